/*
 * Shows a Madvertise banner and decides whether Madvertise can be used at all. useMadvertise
 * accepts a madvertise_site_token in the app manifest meta-data, or a non-empty Madvertise id from
 * online settings when AppBrain settings are on. showMadvertise installs that online id as the
 * token when present and adds a hidden MadvertiseView. The view's load callback either reveals it
 * or hands the layout to the AdMob path in ControlAds.
 */
package com.garritia.android.core.adds;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.tallarix.android.data.ControlConfigAppsGp;
import com.garritia.library.consts.ConstMethods;

import de.madvertise.android.sdk.MadvertiseUtil;
import de.madvertise.android.sdk.MadvertiseView;

public class ControlAdsMadvertise {

	static void showMadvertise(final LinearLayout ll,
			final Activity visionActivity) {
		if (ControlConfigAppsGp.isShowAppBrain()) {
			String madId = ControlSettingsOnlineGp
					.getMadvertiseId(visionActivity);
			if (!ConstMethods.isEmptyOrNull(madId)) {
				MadvertiseUtil.setMadvertiseTokenVision(madId);
			}
		}

		final MadvertiseView madvertiseView = new MadvertiseView(visionActivity);
		// Hidden with GONE so it takes no space until an ad has loaded.
		madvertiseView.setVisibility(View.GONE);

		ll.addView(madvertiseView);

		MadvertiseView.MadvertiseViewCallbackListener listener = new MadvertiseView.MadvertiseViewCallbackListener() {
			@Override
			public void onLoaded(boolean isAd, MadvertiseView madView) {
				if (isAd) {
					madvertiseView.setVisibility(View.VISIBLE);
				} else {
					// Detaching first means later load results no longer reach this listener
					// before the layout is handed to AdMob.
					madvertiseView.removeMadViewCallbackListener();
					ControlAds.showAdMobAd(ll, visionActivity);
				}

			}

			@Override
			public void onIllegalHttpStatusCode(int statusCode, String message) {

			}

			@Override
			public void onError(Exception exception) {

			}

			@Override
			public void onApplicationResume() {

			}

			@Override
			public void onApplicationPause() {

			}

			@Override
			public void onAdClicked() {

			}
		};

		madvertiseView.setMadvertiseViewCallbackListener(listener);
	}

	static boolean useMadvertise(Activity visionActivity) {
		boolean result = false;

		if (haveMadvertiseToken(visionActivity)) {
			result = true;
		} else {
			if (ControlConfigAppsGp.isShowAppBrain()) {
				String madId = ControlSettingsOnlineGp
						.getMadvertiseId(visionActivity);
				if (!ConstMethods.isEmptyOrNull(madId)) {
					result = true;
				}
			}
		}
		return result;
	}

	private static boolean haveMadvertiseToken(Activity visionActivity) {
		boolean result = false;
		try {
			PackageManager packageManager = visionActivity
					.getPackageManager();
			int flags = PackageManager.GET_META_DATA;

			// GET_META_DATA is needed for metaData to be filled; a lookup failure is printed and
			// the result stays false.
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(visionActivity.getPackageName(),
							flags);

			if (applicationInfo != null) {
				Bundle data = applicationInfo.metaData;
				if (data != null) {
					String token = data.getString("madvertise_site_token");
					if (!ConstMethods.isEmptyOrNull(token)) {
						result = true;
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
