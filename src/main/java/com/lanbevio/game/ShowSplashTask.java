/*
 * Runnable that builds a full-screen text view showing the app name on a solid background, then
 * adds it over the content when it is not already attached.
 */
package com.lanbevio.game;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Covers the game with a splash view showing the app name.
 */
final class ShowSplashTask implements Runnable {

    final MainActivity activity;

    ShowSplashTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The view is built once and kept on the activity, so a splash that was removed earlier
        // can be shown again.
        if (activity.splashView == null) {
            final TextView view = new TextView(activity);
            view.setText(R.string.app_name);
            view.setTextColor(Color.WHITE);
            view.setTextSize(48);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(0xff4caf50);
            activity.splashView = view;
        }
        // This guard keeps the same view from being added twice, which Android rejects for a view
        // that already has a parent.
        if (activity.splashView.getParent() == null) {
            activity.addContentView(activity.splashView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
