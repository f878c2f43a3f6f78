/*
 * Stand-in for the AdSize of the Google AdMob Ads SDK (com.google.ads, legacy 6.x).
 * It does nothing: it only names a banner size that no ad is ever loaded into.
 */
package com.google.ads;

/**
 * A banner size; only the smart banner is used.
 */
public final class AdSize {

	/** Full-width banner whose height follows the screen. */
	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
