/*
 * Runnable that detaches the activity's splash view from whatever parent holds it. The view object
 * stays on the activity, so the same splash can be added again later.
 */
package com.lanbevio.game;

import android.view.ViewGroup;

/**
 * Takes the splash view off the screen, if shown.
 */
final class HideSplashTask implements Runnable {

    final MainActivity activity;

    HideSplashTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This test also skips a splash that was built but is already detached.
        if (activity.splashView != null && activity.splashView.getParent() != null) {
            ((ViewGroup) activity.splashView.getParent()).removeView(activity.splashView);
        }
    }
}
