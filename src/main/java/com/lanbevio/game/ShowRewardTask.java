package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Shows the rewarded ad when it is loaded, else creates it if needed and loads it.
 */
final class ShowRewardTask implements Runnable {

    final MainActivity activity;

    ShowRewardTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Created lazily, on the first request.
        if (activity.rewardedAd == null) {
            activity.rewardedAd = new RewardedVideoAd(activity);
        }
        // A request that finds nothing loaded only starts a load. The ad then shows on a later
        // request, not by itself.
        if (activity.rewardedAd.isLoaded()) {
            activity.rewardedAd.show();
        } else {
            activity.rewardedAd.loadAd("YOUR_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }
}
