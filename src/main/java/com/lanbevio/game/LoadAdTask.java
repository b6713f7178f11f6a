/*
 * Builds a fresh ad request and hands it to the activity's interstitial ad through loadAd.
 * MainActivity.loadAd posts this task to the UI thread.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

final class LoadAdTask implements Runnable {

    /**
     * Kept so run can reach interstitialAd. That field is null until MainActivity.onCreate has set
     * it.
     */
    final MainActivity activity;

    LoadAdTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final AdRequest request = new AdRequest.Builder().build();
        activity.interstitialAd.loadAd(request);
    }
}
