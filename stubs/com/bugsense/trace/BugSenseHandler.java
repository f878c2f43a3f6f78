/*
 * Stand-in for the BugSense crash-report handler (com.bugsense.trace.BugSenseHandler).
 * It does nothing: no session is started and no report is sent, and no call throws.
 */
package com.bugsense.trace;

import android.content.Context;

/**
 * Crash reports; every call does nothing.
 */
public class BugSenseHandler {

	public static void initAndStartSession(Context context, String apiKey) {
	}

	public static void sendException(Exception exception) {
	}

	public static void sendExceptionMessage(String key, String value, Exception exception) {
	}
}
