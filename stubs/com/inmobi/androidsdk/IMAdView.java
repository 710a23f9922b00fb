/*
 * Stand-in for the second ad SDK's banner view (ad services can't be had here): an empty View;
 * loading an ad shows nothing and logs the call.
 */
package com.inmobi.androidsdk;

import android.app.Activity;
import android.util.Log;
import android.view.View;

public class IMAdView extends View {
	/**
	 * The size and app id are dropped here, while the SDK's view requests its banner with them.
	 */
	public IMAdView(Activity activity, int adSize, String appId) {
		super(activity);
	}

	public void setIMAdRequest(IMAdRequest request) {
	}

	public void loadNewAd(IMAdRequest request) {
		Log.d("IMAdView", "loadNewAd");
	}
}
