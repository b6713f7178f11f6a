package com.lanbevio.game;

/**
 * Hides the ads on screen: the banner, if any.
 */
final class CloseAdTask implements Runnable {

    final MainActivity activity;

    CloseAdTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only the banner is hidden; interstitial and rewarded ads are left alone.
        new HideBannerTask(activity).run();
    }
}
