package com.lanbevio.game;

/**
 * Shows the interstitial when loaded; else loads it and marks it pending, so that
 * showPendingInterstitial shows it once later.
 */
final class ShowInterstitialTask implements Runnable {

    final MainActivity activity;

    ShowInterstitialTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // interstitialAd must already exist here; unlike the rewarded ad, it is not created on
        // demand.
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();
        } else {
            // Set before loading, so the ad is still marked pending when the load finishes.
            activity.adPending = true;
            new LoadAdTask(activity).run();
        }
    }
}
