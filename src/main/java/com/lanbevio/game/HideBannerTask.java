/*
 * Runnable that hides the activity's banner view by setting it to GONE, and does nothing when no
 * banner has been created yet.
 */
package com.lanbevio.game;

import android.view.View;

/**
 * Hides the banner, if any.
 */
final class HideBannerTask implements Runnable {

    final MainActivity activity;

    HideBannerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.bannerView != null) {
            activity.bannerView.setVisibility(View.GONE);
        }
    }
}
