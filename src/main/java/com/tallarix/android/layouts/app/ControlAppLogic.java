/*
 * Helpers for app listings: they turn store download ranges into short labels and store ratings
 * into star image paths, and they set up the promotional walls. The label table is built once when
 * the class loads. initAllWalls first starts the shared walls, then shows two Tap4Tap buttons only
 * when a Tap4Tap id is configured. Each button checks the config again when it is clicked.
 */
package com.tallarix.android.layouts.app;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.data.ControlConfigAppsGp;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.ConstTextApps;
import com.garritia.android.core.adds.ControlAppWall;
import com.garritia.android.core.adds.ControlWallsAndMarket;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;
import com.garritia.library.util.ControlConvert;

import java.util.Map;

public class ControlAppLogic {
	
	/**
	 * Built once at class load by init(); a key must match the input text exactly after the
	 * dot-to-comma swap, spaces included.
	 */
	private static Map<String,String> map = init();

	/**
	 * Returns the short label for a known range, or "-" for null or for any text that is not in
	 * the table.
	 */
	public static String convertDownloads(String downloads) {
		if(downloads != null) {
			// 1,000 - 5,000
			downloads = downloads.replace(".",",");
			if(map.containsKey(downloads)) {
				return map.get(downloads);
			}
		}
		return "-";
	}
	
	// maps download ranges to short labels
	private static Map<String, String> init() {
		Map<String,String> map = ControlObjects.createMapGeneric();
		map.put("1 - 5", "1+");
		map.put("5 - 10", "5+");
		map.put("10 - 50", "10+");
		map.put("50 - 100", "50+");
		map.put("100 - 500", "100+");
		map.put("500 - 1,000", "500+");
		map.put("1,000 - 5,000", "1K+");
		map.put("5,000 - 10,000", "5K+");
		map.put("10,000 - 50,000", "10K+");
		map.put("50,000 - 100,000", "50K+");
		map.put("100,000 - 500,000", "100K+");
		map.put("500,000 - 1,000,000", "500K+");
		map.put("1,000,000 - 5,000,000", "1M+");
		map.put("5,000,000 - 10,000,000", "5M+");
		map.put("10,000,000 - 50,000,000", "10M+");
		map.put("50,000,000 - 100,000,000", "50M+");
		map.put("100,000,000 - 500,000,000", "100M+");
		
		// An open-ended bound shares a label with a closed range, e.g. ">250,000" gives "100K+".
		map.put(">250,000", "100K+");
		
		// Range spellings without spaces around the dash map to the same labels as the spaced
		// forms, e.g. "1,000-5,000" gives "1K+", and "<50" counts as "1+".
		map.put("<50", "1+");
		map.put("500-1,000", "500+");
		map.put("50-100", "50+");
		map.put("100-500", "100+");
		map.put("50,000-250,000", "50K+");
		map.put("1,000-5,000", "1K+");
		map.put("5,000-10,000", "5K+");
		map.put("10,000-50,000", "10K+");
		return map;
	}

	/**
	 * Chooses a star image path by thresholds: 4.5 gives star5, 3.6 gives star4 and 1.0 gives
	 * star1. When conversion gives null, or the rating is 0.98 or less, the result is an empty
	 * string, which callers treat as no image.
	 */
	public static String toRatings(String ratingString) {
		Double rating = ControlConvert.toDouble(ratingString);
		if(rating == null) return "";
		
		if(rating > 4.49) return "/visiondesign/star5.png";
		if(rating > 3.49) return "/visiondesign/star4.png";
		if(rating > 2.49) return "/visiondesign/star3.png";
		if(rating > 1.49) return "/visiondesign/star2.png";
		// The lowest step starts just under 1.0, so a rating of exactly 1.0 still gets one star.
		if(rating > 0.98) return "/visiondesign/star1.png";
		return "";
	}
	
	public static void initAllWalls(VisionActivityDocument activityDocument) {
		ControlWallsAndMarket.initAllWalls(activityDocument);
		
		String tap4tapId = ControlConfigAppsGp.getTap4TapId();
		// Without a Tap4Tap id, neither Tap4Tap button is shown or wired here.
		if(ConstMethods.isEmptyOrNull(tap4tapId)) return;
		
		showTapTapWall(activityDocument);
		showTapTapInterstial(activityDocument);
	}

	/**
	 * Shows the wall button with the applications label. Each click reads isShowTap4Tap again and
	 * needs a custom instance before it opens the wall, so the config can turn the wall off after
	 * setup.
	 */
	private static void showTapTapWall(ActivityVisionCommon visionActivity) {
		Button buttonTap4TapWall = visionActivity.findButtonView(R.id.ButtonTap4TapWall);
		if(buttonTap4TapWall != null) {
			buttonTap4TapWall.setVisibility(View.VISIBLE);
			buttonTap4TapWall.setText(ConstTextApps.getStringApplications());
			buttonTap4TapWall.setOnClickListener(new View.OnClickListener() {
				@Override
		    	public void onClick(View v) {
		    		if(ControlConfigAppsGp.isShowTap4Tap()) { 
		    			CommandCustom instance = ControlCustomInstance.getInstance();
		    			if(instance != null) {
		    				Activity activity = visionActivity.getVisionActivity();
					        ControlAppWall.showTap4TapWall(activity);
		    			}
		    		}
				}
			});
		}
	}
	/**
	 * Same pattern as the wall button, but with the promo label, and it opens the Tap4Tap
	 * interstitial.
	 */
	private static void showTapTapInterstial(ActivityVisionCommon visionActivity) {
		Button buttonTap4TapInterstitial = visionActivity.findButtonView(R.id.ButtonTap4TapInterstitial);
		if(buttonTap4TapInterstitial != null) {
			buttonTap4TapInterstitial.setVisibility(View.VISIBLE);
			buttonTap4TapInterstitial.setText(ConstTextApps.getStringPromo());
			buttonTap4TapInterstitial.setOnClickListener(new View.OnClickListener() {
				@Override
		    	public void onClick(View v) {
		    		if(ControlConfigAppsGp.isShowTap4Tap()) { 
		    			CommandCustom instance = ControlCustomInstance.getInstance();
		    			if(instance != null) {
		    				Activity activity = visionActivity.getVisionActivity();
					        ControlAppWall.showTap4TapInterstitial(activity);
		    			}
		    		}
				}
			});
		}
	}

}
