/*
 * Stand-in for the banner ad SDK's request (ad services can't be had here).
 */
package com.google.ads;

public class AdRequest {
}
