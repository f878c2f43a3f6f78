/*
 * Stand-in for the Flurry Analytics agent (com.flurry.android.FlurryAgent).
 * It does nothing: no session is started and no event is sent, and no call throws.
 */
package com.flurry.android;

import android.content.Context;

import java.util.Map;

/**
 * Analytics sessions and events; every call does nothing.
 */
public final class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId) {
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
	}
}
