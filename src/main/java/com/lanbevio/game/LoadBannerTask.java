/*
 * Runnable that builds the activity's banner view once, pinned at bottom centre over the content,
 * and then requests a new ad on every run.
 */
package com.lanbevio.game;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Creates the banner at the bottom of the screen when absent, then loads it.
 */
final class LoadBannerTask implements Runnable {

    final MainActivity activity;

    LoadBannerTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The view is created and added only on the first run. Later runs reuse it and only issue
        // a new request, so the banner is never added to the layout twice.
        if (activity.bannerView == null) {
            activity.bannerView = new AdView(activity);
            activity.bannerView.setAdUnitId("YOUR_AD_UNIT_ID");
            activity.bannerView.setAdSize(AdSize.BANNER);
            activity.addContentView(activity.bannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        activity.bannerView.loadAd(new AdRequest.Builder().build());
    }
}
