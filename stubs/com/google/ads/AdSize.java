/*
 * Stand-in for the banner ad SDK's ad size (ad services can't be had here).
 */
package com.google.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
