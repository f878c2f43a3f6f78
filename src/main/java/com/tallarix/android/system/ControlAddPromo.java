/*
 * Opens the market app through VIEW intents, either on one package's details page or on a fixed
 * publisher search, from the activity that the passed object wraps.
 */
package com.tallarix.android.system;

import android.content.Intent;
import android.net.Uri;

import com.tallarix.android.core.ActivityVisionCommon;

public class ControlAddPromo {
	
	public static void addPromo(ActivityVisionCommon activitySystem) {
	}
	
    static void showOnMarket(ActivityVisionCommon activitySystem, String myPackage) {
		try {
			String url = "market://details?id=" + myPackage;
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activitySystem.getVisionActivity().startActivity(browserIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    public static void showApps(ActivityVisionCommon activitySystem) {
		// Unlike showOnMarket, a failure here is dropped without printing anything.
		try {
			String url = "market://search?q=pub:publisher.example";
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activitySystem.getVisionActivity().startActivity(browserIntent);
		} catch (Exception e) {
		}
	}
}
