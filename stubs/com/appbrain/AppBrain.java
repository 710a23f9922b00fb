/*
 * Stand-in for the offer-wall SDK (ad services can't be had here): each call logs itself and does
 * nothing else.
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {
	static final String TAG = "AppBrain";

	/** Initialises the offer-wall service. */
	public static void init(Context context) {
		Log.d(TAG, "init");
	}

	public static AdService getAds() {
		return new AdService();
	}
}
