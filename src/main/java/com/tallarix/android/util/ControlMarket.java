package com.tallarix.android.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.control.ControlAndroidComponents;

public class ControlMarket {

	private static final String MARKET_DETAILS_ID = "market://details?id=";

	public static void showOnMarketOld(Activity activity) {
		try {
			String packageName = ControlCustomFactory.getInstance()
					.getPackageName();
			String link = MARKET_DETAILS_ID + packageName;

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			activity.startActivity(intent);
		} catch (Exception e) {
			try {
				Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE,
						Toast.LENGTH_LONG).show();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	public static void showOnMarket(Activity activity) {
		try {
			String packageName = ControlCustomFactory.getInstance()
					.getPackageName();
			// This overload catches its own failures, so the catch below handles errors from
			// reading the package name.
			showOnMarket(activity, packageName);
		} catch (Exception e) {
			Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE,
					Toast.LENGTH_LONG).show();
		}
	}

	public static void showOnMarket(Activity activity, String packageName) {
		try {
			String link = MARKET_DETAILS_ID + packageName;

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			activity.startActivity(intent);
		} catch (Exception e1) {
			// bez Market aplikacije otvara se veb strana
			try {
				String link = MARKET_DETAILS_ID + packageName;
				// The market link is rewritten by fixGooglePlayLink before it is opened as a URL.
				link = ControlAndroidComponents.fixGooglePlayLink(link);
				ControlAndroidComponents.openUrl(activity, link);
			} catch (Exception e) {
				// The toast is wrapped in its own try, so a failure to show it is only printed.
				try {
					Toast.makeText(activity, ConstText.GRESKA_PRILIKOM_STARTOVANJA_STRANE,
							Toast.LENGTH_LONG).show();
				} catch (Exception e11) {
					e11.printStackTrace();
				}
			}
		}
	}

	/**
	 * Unwraps the Activity from visionActivity and uses the package-name lookup path.
	 */
	public static void showOnMarket(ActivityVisionCommon visionActivity) {
		Activity activity = visionActivity.getVisionActivity();
		showOnMarket(activity);
	}
}
