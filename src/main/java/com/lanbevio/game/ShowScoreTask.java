package com.lanbevio.game;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows the best level reached, as saved by the game's settings, in a toast.
 */
final class ShowScoreTask implements Runnable {

    final MainActivity activity;

    ShowScoreTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Defaults to 1 when nothing has been saved yet.
        final int best = activity.getSharedPreferences("stemgrasshopper.prefs", Context.MODE_PRIVATE)
                .getInt("maxlevel", 1);
        // Kept in activity.toast so HideToastTask can cancel it. This replaces any earlier toast
        // reference.
        activity.toast = Toast.makeText(activity, activity.getString(R.string.best_level, best),
                Toast.LENGTH_SHORT);
        activity.toast.show();
    }
}
