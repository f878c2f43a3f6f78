/*
 * Stand-in for the AdRequest of the Google AdMob Ads SDK (com.google.ads, legacy 6.x).
 * It does nothing: the request is never sent, and no call throws.
 */
package com.google.ads;

/**
 * An ad request that is never sent; test devices are ignored.
 */
public class AdRequest {

	/** Test device id that stands for the emulator. */
	public static final String TEST_EMULATOR = "emulator";

	public AdRequest() {
	}

	public void addTestDevice(String testDevice) {
	}
}
