/*
 * Stand-in for the second ad SDK's request (ad services can't be had here).
 */
package com.inmobi.androidsdk;

public class IMAdRequest {
	/**
	 * Empty here, while the SDK's request keeps the test-mode flag.
	 */
	public void setTestMode(boolean testMode) {
	}
}
