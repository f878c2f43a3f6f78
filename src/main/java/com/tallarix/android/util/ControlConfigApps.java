/*
 * Answers app configuration questions by combining fixed answers, the package name from the
 * ControlCustom singleton and the optional ControlCustomTypes object. Most methods fetch
 * ControlCustomTypes on each call and fall back to a built-in default when it is null, so each
 * query has an answer without customization. ERP installs, detected through isErp, decide several
 * settings outright. Two package-name checks take precedence over the custom values for service
 * links and sync naming.
 */
package com.tallarix.android.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ControlCustomTypes;
import com.tallarix.android.data.ControlCustomTypesFactory;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.garritia.library.util.ControlConvert;

public class ControlConfigApps {
	public static boolean isShowYouTubeInActivity() {
		return false;
	}

	public static boolean isShowHtmlInTextView() {
		return true;
	}

	private static boolean isPromo(String packageName) {
		return false;
	}

	/**
	 * Parses the platform SDK string and returns null instead of throwing when it is not a number.
	 */
	public static Integer getApiLevel() {
		Integer integer = null;
		try {
			integer = Integer.valueOf(Build.VERSION.SDK);
		} catch (java.lang.NumberFormatException e) {
			// ignored
		}
		return integer;
	}

	public static boolean isVersionForPhonesWithoutMarket() {
		return false;
	}

	public static boolean isNewMenuForMoreActions() {
		return true;
	}

	/**
	 * True only when isVersionForPhonesWithoutMarket and isBefore21 are both false, the install is
	 * not ERP, and ControlCustomTypes exists and enables online settings.
	 */
	public static boolean isHaveOnlineSettings() {
		boolean ret = false;
		if(!isVersionForPhonesWithoutMarket() && !isBefore21()) {
			ControlCustom controlCustom = ControlCustomFactory.getInstance();
			if(!controlCustom.isErp()) {
				ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
				if(controlCustomTypes != null) {
					ret = controlCustomTypes.isHaveOnlineSettings();
				}
			}
		}
		return ret;
	}

	public static boolean isBefore21() {
		Integer apiLevel = ControlConvert.toInteger(Build.VERSION.SDK);
		return apiLevel != null ? apiLevel < 7 : false;
	}

	/**
	 * ERP installs always use the database; others follow ControlCustomTypes, defaulting to false
	 * when it is absent.
	 */
	public static boolean isDbUsed() {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		boolean ret;
		if(controlCustom.isErp()) {
			ret = true;
		} else {
			ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
			ret = controlCustomTypes != null ? controlCustomTypes.isDbUsed() : false;
		}
		return ret;
	}

	public static boolean isShowLabelIfItems() {
		return isTicketMaster();
	}

	/**
	 * Matches a fixed substring anywhere in the package name, while isNasaPatrola requires an
	 * exact name; in both, a null package name would throw.
	 */
	public static boolean isTicketMaster() {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		String packageName = controlCustom.getPackageName();
		return packageName.contains("ticketmaster");
	}
	
	public static boolean isNasaPatrola() {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		String packageName = controlCustom.getPackageName();
		return packageName.equals("com.tallarix.nasapatrola");
	}

	public static boolean isStandAlone() {
		return false;
	}

	public static boolean isSystemWithoutIcons() {
		return false;
	}

	public static boolean isSpecificFormatting() {
		return isTicketMaster();
	}

	/**
	 * The exact-package match gets its own service name first. Otherwise a split-by-token setup
	 * gives "sync2" and everything else "sync". That package also makes isSplitByToken true, but
	 * the first test wins.
	 */
	public static String getSyncServiceName() {
		String ret;
		ret = isNasaPatrola() ? "sync.php" : (isSplitByToken() ? "sync2" : "sync");
		return ret;
	}

	/**
	 * The two package checks return fixed service roots. All other installs use ControlCustomTypes
	 * and get null without it, so callers must handle a missing link.
	 */
	public static String getLinkServicesReal() {
		String ret = null;
		if(isTicketMaster()) {
			ret = "http://services.example:8080/wmr/seam/resource/rs";
		} else if(isNasaPatrola()) {
			ret = "http://www.appservice.example/kodovi";
		} else {
			ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
			ret = controlCustomTypes != null ? controlCustomTypes.getLinkServicesReal() : null;
		}
		return ret;
	}

	public static boolean isSplitByToken() {
		boolean ret = false;
		if(isNasaPatrola()) {
			ret = true;
		} else {
			ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
			ret = controlCustomTypes != null ? controlCustomTypes.isSplitByToken() : false;
		}
		return ret;
	}

	public static boolean isHideSearchFilter() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isHideSearchFilter() : false;
	}

	public static boolean isHideSearchDocumentList() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isHideSearchDocumentList() : false;
	}

	/**
	 * With isPromo returning false, this is true whenever showProvider is set or the install is
	 * not ERP, and false only for ERP without showProvider.
	 */
	public static boolean isFooterMain(boolean showProvider) {
		boolean ret = false;
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if(showProvider || !controlCustom.isErp()) {
			String packageName = controlCustom.getPackageName();
			boolean promo = isPromo(packageName);
			ret = !promo;
		}
		return ret;
	}

	public static boolean isHideFooters() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isHideFooters() : false;
	}

	/**
	 * Without custom types, a host is picked at random on each call. Math.random() * 200 truncates
	 * to 0..199, and 101..199 selects the first host. Example: 0.6 gives 120, the first host, and
	 * 0.4 gives 80, the second.
	 */
	public static String getLinkForFooter() {
		String ret;
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		if(controlCustomTypes != null) {
			ret = controlCustomTypes.getLinkForFooter();
		} else {
			double random = Math.random() * 200D;
			int intRandom = (int)random;
			ret = intRandom > 100 ? "www.vendor.example" : "www.portal.example";
		}
		return ret;
	}

	/**
	 * With isPromo returning false, this yields false for every install.
	 */
	public static boolean isFooterPromoAndMain() {
		boolean ret = false;
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if(!controlCustom.isErp()) {
			String packageName = controlCustom.getPackageName();
			boolean promo = isPromo(packageName);
			ret = promo;
		}
		return ret;
	}

	/**
	 * The custom Boolean is three-valued: an explicit true or false wins, while null or missing
	 * custom types fall back to isShowFavoritesAll.
	 */
	public static boolean isShowNavigationInBar() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		boolean ret;
		if(controlCustomTypes != null) {
			Boolean customShow = controlCustomTypes.isShowNavigationInBar();
			if(customShow != null) {
				ret = customShow;
			} else {
				ret = isShowFavoritesAll();
			}
		} else {
			ret = isShowFavoritesAll();
		}
		return ret;
	}

	/**
	 * ERP installs get false; others need the custom flag, which defaults to false.
	 */
	public static boolean isShowFavoritesAll() {
		boolean ret = false;
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if(!controlCustom.isErp()) {
			ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
			ret = controlCustomTypes != null ? controlCustomTypes.isShowFavoritesAll() : false;
		}
		return ret;
	}

	public static boolean isShowShare() {
		boolean ret = false;
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if(!controlCustom.isErp()) {
			ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
			ret = controlCustomTypes != null ? controlCustomTypes.isShowShare() : false;
		}
		return ret;
	}

	public static boolean isReloadDataAfterAction() {
		return ControlCustomFactory.getInstance().isErp();
	}

	public static boolean isCreateTableInDocument() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isCreateTableInDocument() : false;
	}

	public static boolean isActionWithoutIcon(String name) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isActionWithoutIcon(name) : false;
	}

	public static boolean isActionWithIcons(String name) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isActionWithIcons(name) : false;
	}

	public static boolean isCenterSystemRow() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isCenterSystemRow() : false;
	}

	public static String getLinkServicesDebug() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.getLinkServicesDebug() : "localhost";
	}

	/**
	 * Defaults to true, unlike most flags here, so labels get a colon unless custom types say
	 * otherwise.
	 */
	public static boolean isShowColonAfterLabel() {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.isShowColonAfterLabel() : true;
	}

	/**
	 * Without custom types nothing is added to tableLayout and false is returned.
	 */
	public static boolean addCustomView(ViewGroup tableLayout, View fieldsView, boolean labelFormat, boolean item, boolean isOnTheLeft, FieldDesc fieldDesc) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		return controlCustomTypes != null ? controlCustomTypes.addCustomView(tableLayout, fieldsView, labelFormat, item, isOnTheLeft, fieldDesc) : false;
	}

	/**
	 * Without custom types the URL comes back unchanged.
	 */
	public static String changeImageUrl(String data) {
		String ret;
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		ret = controlCustomTypes != null ? controlCustomTypes.changeImageUrl(data) : data;
		return ret;
	}

	/**
	 * Both this and getCustomView return null when no custom types exist, so callers need their
	 * own fallback.
	 */
	public static Bitmap getImageBitmap(String data, Resources resources) {
		Bitmap ret = null;
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		ret = controlCustomTypes != null ? controlCustomTypes.getImageBitmap(data, resources) : null;
		return ret;
	}

	public static View getCustomView(ItemDesc itemDesc, Context context, long id) {
		View ret = null;
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		ret = controlCustomTypes != null ? controlCustomTypes.getCustomView(itemDesc, context, id) : null;
		return ret;
	}
}
