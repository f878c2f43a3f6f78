/*
 * Reads the platform SDK level from the Build string and treats levels above 3 as compatible; a
 * level that does not parse is reported through ControlBugs and counts as not compatible.
 */
package com.garritia.android.core.controls;

import android.content.Context;
import android.os.Build;

public class ControlOsVersion {

	public static boolean isCompatible(Context context) {
		boolean isCompatible = false;
		Integer apiLevel = ControlOsVersion.getApiLevel();
		if (apiLevel == null) {
			ControlBugs.sendVisionExceptionNull(context, ControlOsVersion.class, "ApiLevel" + ControlOsVersion.getSdkData());
		} else {
			isCompatible = apiLevel > 3;
		}
		return isCompatible;
	}

	public static Integer getApiLevel() {
		Integer res = null;
		try {
			// An empty or non-numeric SDK string makes valueOf throw; the exception is caught, so
			// the method returns null.
			res = Integer.valueOf(getSdkData());
		} catch (NumberFormatException exception) {
		}
		return res;
	}

	public static String getSdkData() {
		String sdk = Build.VERSION.SDK;
		if (sdk == null) {
			sdk = "";
		}
		return sdk;
	}

}
