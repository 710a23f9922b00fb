/*
 * Stand-in for the offer-wall SDK's ad service (ad services can't be had here): it logs the call
 * and does nothing else.
 */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AdService {
	/** Opens the offer wall. */
	public void showOfferWall(Context context) {
		Log.d(AppBrain.TAG, "offer wall");
	}
}
