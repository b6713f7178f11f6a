/*
 * Hosts the game on Android and acts as its PlatformBridge. onCreate starts a StemGame with this
 * activity as its bridge, then creates the interstitial ad. Each bridge call is turned into a
 * small Runnable task, built with this activity and posted with runOnUiThread, so view and ad work
 * runs on the UI thread whichever thread made the call. The ad, banner, toast and splash fields
 * are package-visible, and LoadAdTask reads interstitialAd through the activity reference it is
 * given.
 */
package com.lanbevio.game;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.lanbevio.game.callbacks.PlatformBridge;
import com.lanbevio.game.callbacks.StemGame;

public class MainActivity extends AndroidApplication implements PlatformBridge {

    /**
     * Only showPendingInterstitial reads this flag, and it clears the flag before showing, so each
     * time it is set yields at most one interstitial.
     */
    boolean adPending = false;

    InterstitialAd interstitialAd;

    AdView bannerView;

    RewardedVideoAd rewardedAd;

    Toast toast;

    View splashView;

    @Override
    public void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.k = true;
        // Passing this activity to StemGame hands the game its PlatformBridge implementation.
        initialize(new StemGame(this), config);
        // LoadAdTask dereferences this field, so loadAd must not run before onCreate has set it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

    }

    // Runs the UI task that belongs to the requested action code.
    @Override
    public final void runAction(final int choice) {
        // Codes 1 to 8 each post exactly one task, and any other value matches no case and does
        // nothing. For example, choice 6 posts a ShowBannerTask and choice 2 a HideToastTask.
        switch (choice) {
            case 1:
                runOnUiThread(new ShowToastTask(MainActivity.this));
                break;
            case 2:
                runOnUiThread(new HideToastTask(MainActivity.this));
                break;
            case 3:
                runOnUiThread(new ShowSplashTask(MainActivity.this));
                break;
            case 4:
                runOnUiThread(new HideSplashTask(MainActivity.this));
                break;
            case 5:
                runOnUiThread(new ShowScoreTask(MainActivity.this));
                break;
            case 6:
                runOnUiThread(new ShowBannerTask(MainActivity.this));
                break;
            case 7:
                runOnUiThread(new HideBannerTask(MainActivity.this));
                break;
            case 8:
                runOnUiThread(new ShowRewardTask(MainActivity.this));
                break;

        }
    }

    @Override
    public final void showInterstitial() {
        runOnUiThread(new ShowInterstitialTask(MainActivity.this));
    }

    @Override
    public final void showPendingInterstitial() {
        // The check and the clear both happen on the calling thread before the task is posted, so
        // a second call finds the flag false and shows nothing.
        if(adPending) {
            adPending = false;
            showInterstitial();
        }
    }

    @Override
    public final void closeAd() {
        runOnUiThread(new CloseAdTask(MainActivity.this));
    }

    @Override
    public final void loadAd() {
        runOnUiThread(new LoadAdTask(MainActivity.this));
    }

    @Override
    public final void loadBanner() {
        runOnUiThread(new LoadBannerTask(MainActivity.this));
    }
}
