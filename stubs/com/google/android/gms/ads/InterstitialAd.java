// Stand-in for Google Mobile Ads InterstitialAd: loads at once, counts shows, no network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	boolean loaded;
	int shows;

	public InterstitialAd(Context c) {}

	public void setAdUnitId(String unitId) {}

	public void loadAd(AdRequest r) {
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
