package com.lanbevio.game;

import android.widget.Toast;

/**
 * Shows the how-to-play toast and keeps it so that it can be cancelled.
 */
final class ShowToastTask implements Runnable {

    final MainActivity activity;

    ShowToastTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stored so HideToastTask can cancel it before it times out.
        activity.toast = Toast.makeText(activity, R.string.tap_hint, Toast.LENGTH_LONG);
        activity.toast.show();
    }
}
