/*
 * Stand-in for the banner ad SDK's view (ad services can't be had here): an empty View; loading
 * an ad shows nothing, and loading and destroying log the call.
 */
package com.google.ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	/**
	 * The size and ad unit id are dropped here, while the SDK's view requests its ads with them.
	 */
	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
		Log.d("AdView", "loadAd");
	}

	public void destroy() {
		Log.d("AdView", "destroy");
	}
}
