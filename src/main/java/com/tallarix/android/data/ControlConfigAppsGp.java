package com.tallarix.android.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

/**
 * Switches of this build: the AppBrain app wall and the rate and share panel shown; no exit ads, no
 * Tap for Tap, no EverBadge, no database; favourites and sharing shown; content comes from the app's
 * service on this machine.
 */
public class ControlConfigAppsGp {

	/**
	 * Java system property that points the service at another port on this machine. It is read at
	 * each call, so a run or test may set it at any time.
	 */
	private static final String PROPERTY_SERVICE_PORT = "thememusicians.service.port";

	/**
	 * Whatever text the property holds is used as the port, as it is.
	 */
	private static final String SERVICE_PORT_DEFAULT = "8080";

	/**
	 * View id given to the ad view, outside the range of the generated resource ids.
	 */
	private static final int AD_ID = 0x0AD00001;

	public static boolean isShowAppBrain() {
		return true;
	}

	public static boolean isShowAppBrainOnExit() {
		return false;
	}

	public static boolean isVersionWithoutGooglePlay() {
		return false;
	}

	public static boolean isShowTap4Tap() {
		return false;
	}

	public static boolean isShowEverBadge() {
		return false;
	}

	public static boolean isShowMarketLike() {
		return true;
	}

	public static boolean isHideMarketWallsOnSystem() {
		return false;
	}

	public static boolean isHideOnlyAdWallsOnSystem() {
		return false;
	}

	/**
	 * The same value on every call, so lookups by this id keep finding the ad view.
	 */
	public static int getAdId() {
		return AD_ID;
	}

	/**
	 * Empty: no Tap4Tap.
	 */
	public static String getTap4TapId() {
		return "";
	}

	public static String getEverBadgeUrl() {
		// Null: this build has no EverBadge.
		return null;
	}

	public static String getFacebookPageUrl() {
		// Null: this build links to no Facebook page.
		return null;
	}

	/**
	 * This build ships no database: the content comes from the service.
	 */
	public static boolean isDbUsed() {
		return false;
	}

	/**
	 * Base address of the service, without a trailing slash, because callers append "/" and the
	 * path. Port 8080 of this machine unless the property PROPERTY_SERVICE_PORT names another.
	 */
	public static String getLinkServicesReal() {
		String port = System.getProperty(PROPERTY_SERVICE_PORT, SERVICE_PORT_DEFAULT);
		// Loopback address: only a service on the same machine is reached.
		return "http://127.0.0.1:" + port;
	}

	public static boolean isSplitByToken() {
		return false;
	}

	public static boolean isCenterSystemRow() {
		return false;
	}

	public static boolean isShowColonAfterLabel() {
		return true;
	}

	public static boolean isHideSearchFilter() {
		return false;
	}

	public static boolean isHideSearchDocumentList() {
		return false;
	}

	/**
	 * Hidden, as this build has no footer link.
	 */
	public static boolean isHideFooters() {
		return true;
	}

	public static String getLinkForFooter() {
		// Null, in line with isHideFooters returning true.
		return null;
	}

	/**
	 * Null: the navigation follows isShowFavoritesAll.
	 */
	public static Boolean isShowNavigationInBar() {
		return null;
	}

	public static boolean isShowFavoritesAll() {
		return true;
	}

	public static boolean isShowShare() {
		return true;
	}

	public static boolean isCreateTableInDocument() {
		return false;
	}

	/**
	 * The same answer for every action; the argument is not read.
	 */
	public static boolean isActionWithoutIcon(String action) {
		return false;
	}

	public static boolean isActionWithIcons(String action) {
		return false;
	}

	/**
	 * No custom views: false tells the caller to add the view itself.
	 */
	public static boolean addCustomView(ViewGroup viewGroup, View view, boolean table, boolean item, boolean fieldperrow, FieldDesc field) {
		// Every argument is ignored.
		return false;
	}

	public static String changeImageUrl(String url) {
		// Image links are used unchanged.
		return url;
	}

	public static Bitmap getImageBitmap(String imageUrl, Resources res) {
		// Null: this build supplies no bitmap of its own.
		return null;
	}

	public static View getCustomView(ItemDesc item, Context context, long id) {
		// Null: this build has no custom item views.
		return null;
	}

}
