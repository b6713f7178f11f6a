package com.lanbevio.game;

import android.view.View;

/**
 * Makes the banner visible, creating and loading it first when absent.
 */
final class ShowBannerTask implements Runnable {

    final MainActivity activity;

    ShowBannerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // LoadBannerTask sets bannerView, so the next line never sees null.
        if (activity.bannerView == null) {
            new LoadBannerTask(activity).run();
        }
        // A banner that already exists is shown as it is, with no new load.
        activity.bannerView.setVisibility(View.VISIBLE);
    }
}
