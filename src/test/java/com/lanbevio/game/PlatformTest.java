/*
 * Checks the activity side of the game's bridge: runAction codes and the interstitial, banner and
 * rewarded ad calls. Results are read back through Robolectric's toast and view shadows and the
 * ads' counters. Each action lets 16 ms of main-looper time pass, so work posted to the UI thread
 * has run before the asserts.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What the game asks of the activity through its bridge. */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    final Play play = new Play();
    MainActivity activity;

    private void action(int code) {
        activity.runAction(code);
        play.run("wait 16");
    }

    @Test
    public void actionCodesShowAndHideToastsSplashBannerAndReward() {
        activity = play.activity();
        // Codes 1 and 2 show the help toast and cancel it; 3 and 4 attach and detach the splash
        // view.
        action(1);
        assertEquals("Tap to jump, tap again in the air to jump twice", ShadowToast.getTextOfLatestToast());
        action(2);
        assertTrue(shadowOf(activity.toast).isCancelled());
        action(3);
        assertNotNull(activity.splashView.getParent());
        action(4);
        assertNull(activity.splashView.getParent());
        // Code 5 reads maxlevel from the preferences into its toast.
        Play.prefs().edit().putInt("maxlevel", 7).commit();
        action(5);
        assertEquals("Best level: 7", ShadowToast.getTextOfLatestToast());
        // 6 shows and loads the banner, and 7 hides it.
        action(6);
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        assertTrue(activity.bannerView.isLoaded());
        action(7);
        assertEquals(View.GONE, activity.bannerView.getVisibility());
        // Two code 8 calls show the rewarded ad only once.
        action(8);
        action(8);
        assertEquals(1, activity.rewardedAd.getShowCount());
        // Codes 0 and 9 change nothing: no new toast, the banner still gone, the splash still
        // detached.
        int toasts = ShadowToast.shownToastCount();
        action(0);
        action(9);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(View.GONE, activity.bannerView.getVisibility());
        assertNull(activity.splashView.getParent());
    }

    @Test
    public void interstitialWaitsUntilLoadedAndIsShownOnce() {
        activity = play.activity();
        // Before any load, showInterstitial only sets adPending.
        activity.showInterstitial();
        assertTrue(activity.adPending);
        assertEquals(0, activity.interstitialAd.getShowCount());
        // The pending ad is shown by the first call only; the second finds nothing pending.
        activity.showPendingInterstitial();
        activity.showPendingInterstitial();
        assertEquals(1, activity.interstitialAd.getShowCount());
        // Once loaded, showInterstitial shows at once and leaves nothing pending.
        activity.loadAd();
        assertTrue(activity.interstitialAd.isLoaded());
        activity.showInterstitial();
        assertEquals(2, activity.interstitialAd.getShowCount());
        assertFalse(activity.adPending);
    }

    @Test
    public void bannerLoadsAndCloseAdHidesIt() {
        activity = play.activity();
        activity.loadBanner();
        assertTrue(activity.bannerView.isLoaded());
        assertEquals(View.VISIBLE, activity.bannerView.getVisibility());
        activity.closeAd();
        assertEquals(View.GONE, activity.bannerView.getVisibility());
    }
}
