package com.lanbevio.game.callbacks;

/**
 * Requests the game makes of the platform that hosts it: UI actions and ads.
 */
public interface PlatformBridge {

	void runAction(int choice);

	void showInterstitial();

	/**
	 * Shows the interstitial an earlier showInterstitial left pending, if there is one.
	 */
	void showPendingInterstitial();

	void closeAd();

	void loadAd();

	void loadBanner();
}
