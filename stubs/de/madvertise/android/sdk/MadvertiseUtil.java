/*
 * Stand-in for the madvertise Android SDK utilities (de.madvertise.android.sdk.MadvertiseUtil).
 * It does nothing: the token is not used, since no ad is ever requested, and no call throws.
 */
package de.madvertise.android.sdk;

/**
 * SDK settings; does nothing.
 */
public class MadvertiseUtil {

	public static void setMadvertiseTokenVision(String token) {
	}
}
