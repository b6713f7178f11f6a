// Stand-in for Google Mobile Ads AdView: a grey placeholder view, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	boolean loaded;

	public AdView(Context c) {
		super(c);
		setBackgroundColor(0xFF808080);
	}

	public void setAdUnitId(String id) {}

	public void setAdSize(AdSize s) {}

	public void loadAd(AdRequest r) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}
}
