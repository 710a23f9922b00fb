/*
 * Stand-in for the offer-wall SDK (ad services can't be had here): each call logs itself and does
 * nothing else.
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class b_2 {
	private static final String TAG = "b_2";

	/** Initialises the offer-wall service. */
	public static void b(Context context) {
		Log.d(TAG, "init");
	}

	public static b_2 a() {
		return new b_2();
	}

	/** Opens the offer wall. */
	public void a(Context context) {
		Log.d(TAG, "offer wall");
	}
}
