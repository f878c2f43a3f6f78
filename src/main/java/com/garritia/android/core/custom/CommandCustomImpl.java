/*
 * Implements CommandCustom by handing each hook to static helpers in the ads package, mostly gated
 * by flags from ControlConfigAppsGp and by online settings. The class holds no fields, so each
 * call works from whatever those helpers report at that moment.
 */
package com.garritia.android.core.custom;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.garritia.android.core.adds.ControlAds;
import com.garritia.android.core.adds.ControlAppWall;
import com.garritia.android.core.adds.ControlAppWallsToToolbar;
import com.garritia.android.core.adds.ControlSettingsOnlineGp;
import com.garritia.android.core.adds.ControlWallsAndMarket;

public class CommandCustomImpl implements CommandCustom {

	@Override
	public boolean isHandleBackPressed() {

		// This is the same flag that initDocument checks before setting up walls.
		return ControlConfigAppsGp.isShowAppBrain();
	}

	@Override
	public String getSettingsValue(Context context, String title){

		return ControlSettingsOnlineGp.getSettingsValue(context, title);
	}

	@Override
	public void onBackPressed(Activity activity) {

		// An exit interstitial needs three things: a build not flagged as without Google Play, the
		// config exit flag, and one of two online settings.
		boolean isVersionGpVersion = !ControlConfigAppsGp
				.isVersionWithoutGooglePlay();

		if (isVersionGpVersion) {

			boolean isShowOnExit = ControlConfigAppsGp
					.isShowAppBrainOnExit();

			if (isShowOnExit) {

				boolean isAlwaysShowAdsOnExit = ControlSettingsOnlineGp
						.isShowOnExitAppAlways(activity);
				// The always setting takes precedence and shows the interstitial directly; only
				// when it is false does isShowOnExitApp lead to maybeShowInterstitial instead.
				if (isAlwaysShowAdsOnExit) {
					ControlAppWall.showInterstitial(activity);
				} else {

					boolean isShowOnExit1 = ControlSettingsOnlineGp
							.isShowOnExitApp(activity);
					if (isShowOnExit1) {
						ControlAppWall.maybeShowInterstitial(activity);
					}
				}
			}
		}
	}

	@Override
	public void initCustom(Activity context) {
		ControlAppWall.initAppBrain(context);
		ControlAppWall.initTap4Tap(context);
	}

	@Override
	public void addCustomView(LinearLayout linearLayout, Activity activity) {
		ControlAds.addAdMob(linearLayout, activity);
	}

	@Override
	public void addCustomMenu(Activity activity) {
		boolean isOldErpVersion = ControlCustomFactory.getInstance().isErp();
		// The menu entry is added only when isErp() returns false.
		if (!isOldErpVersion) {
			ControlAppWallsToToolbar.addAppWallToMenuAndCheck(activity);
		}
	}

	@Override
	public void destroyCustom(Activity visionActivity) {

		try {
			// The ad view is found by its configured id, and a missing view means there is nothing
			// to tear down.
			int adId = ControlConfigAppsGp.getAdId();
			View viewAds = visionActivity.findViewById(adId);

			boolean isViewAdsNull = (viewAds == null);
			if (isViewAdsNull) {
				return;
			}

			// Only an AdView is destroyed and emptied; any other view with that id is left alone.
			boolean isViewAdsMob = viewAds instanceof AdView;
			if (isViewAdsMob) {

				AdView adView = (AdView) viewAds;

				adView.destroy();
				adView.removeAllViews();
			}
		} catch (Throwable e) {
		}
	}

	@Override
	public void initDocument(VisionActivityDocument context) {

		boolean isGpShowAppBrain = ControlConfigAppsGp.isShowAppBrain();

		if (isGpShowAppBrain) {
			ControlWallsAndMarket.initWalls(context);
		}
	}

	@Override
	public void addPromoSystem(ActivityVisionCommon context) {

		ControlWallsAndMarket.init(context);
	}
}
