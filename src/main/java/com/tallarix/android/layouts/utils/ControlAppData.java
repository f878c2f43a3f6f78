/*
 * Reports whether a package is installed by asking the activity's PackageManager for its
 * PackageInfo; a NameNotFoundException counts as not installed.
 */
package com.tallarix.android.layouts.utils;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ControlAppData {

	public static boolean isAppInstalled(Activity app, String packageName) {
		PackageManager pm = app.getPackageManager();
		boolean installed = false;
		try {
			// Flags of 0 ask only for basic package info, which is enough to prove the package
			// exists.
			PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
			if (packageInfo != null) {
				// Succeeded.
				installed = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}
}
