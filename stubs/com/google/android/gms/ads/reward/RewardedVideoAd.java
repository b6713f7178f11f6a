// Stand-in for Google Mobile Ads RewardedVideoAd: loads at once, counts shows, no network.
package com.google.android.gms.ads.reward;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
	boolean loaded;
	int shows;

	public RewardedVideoAd(Context c) {}

	public void loadAd(String unitId, AdRequest r) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) shows++;
		loaded = false;
	}

	public int getShowCount() {
		return shows;
	}
}
