/*
 * Stand-in for the second ad SDK's request (ad services can't be had here).
 */
package com.inmobi.androidsdk;

public class IMAdRequest {
	private boolean testMode;

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}
}
