package com.garritia.android.core.custom;

import android.content.Context;

/**
 * Service ids read from the online settings of the build (CommandCustom#getSettingsValue). An empty
 * or missing value turns the service off.
 */
public class ControlSettingsOnline {

	/**
	 * Online settings key of the Flurry analytics id, short like the other keys ("amid", "madid").
	 */
	private static final String KEY_FLURRY_ID = "flid";

	/**
	 * Online settings key of the BugSense crash-report id.
	 */
	private static final String KEY_BUGSENSE_ID = "bsid";

	public static String getSettingsValueFlurryId(Context context) {
		// A null or empty result means analytics stays off.
		return getSettingsValue(context, KEY_FLURRY_ID);
	}

	public static String getSettingsValueBugSenseId(Context context) {
		// A null or empty result means crash reporting stays off.
		return getSettingsValue(context, KEY_BUGSENSE_ID);
	}

	/**
	 * Null when the build has no custom hooks or the value is not available.
	 */
	private static String getSettingsValue(Context context, String key) {
		// The instance is fetched again on every read instead of being kept here.
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom == null) {
			return null;
		}
		return commandCustom.getSettingsValue(context, key);
	}
}
