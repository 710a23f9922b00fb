/*
 * Stand-in for the analytics SDK (analytics services can't be had here): each call logs itself and
 * does nothing else.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {
	private static final String TAG = "a_2";

	/** The screen paused. */
	public static void a(Context context) {
		Log.d(TAG, "pause");
	}

	/** The screen resumed. */
	public static void b(Context context) {
		Log.d(TAG, "resume");
	}
}
