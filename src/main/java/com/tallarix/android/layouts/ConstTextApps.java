/*
 * Holds display strings for the apps screens. Most are translated once through
 * ControlTranslate.getValueLabel when the class is initialized, while the applications and promo
 * texts come from ControlResources.getStringDynamic on every call.
 */
package com.tallarix.android.layouts;

import com.tallarix.android.text.ControlResources;
import com.tallarix.android.text.ControlTranslate;

public class ConstTextApps {


	public static final String INSTALLED = ControlTranslate.getValueLabel("Installed");
	public static final String DOMAIN_FOR_IMAGES = "http://www.app-images.example";
	/**
	 * Built at class initialization from the dynamic promo string plus a translated label, so it
	 * keeps the promo text current at that moment. Calling a static method declared further down
	 * is allowed here.
	 */
	public static final String PROMO_APPS = getStringPromo()+" - "+ControlTranslate.getValueLabel("Applications");

	public static String getStringApplications() {
		return ControlResources.getStringDynamic("Applications");
	}

	public static String getStringPromo() {
		return ControlResources.getStringDynamic("Promo");
	}
	
	public static final String ALL = ControlTranslate.getValueLabel("All");
	public static final String NEW = ControlTranslate.getValueLabel("New");
	public static final String INFO = ControlTranslate.getValueLabel("Info");
	public static final String DESCRIPTION = ControlTranslate.getValueLabel("Description");
	public static final String PERMISSIONS = ControlTranslate.getValueLabel("Permissions");
	public static final String VERSION = ControlTranslate.getValueLabel("Version");
	public static final String CATEGORIES = ControlTranslate.getValueLabel("Categories");
	public static final String INTERESTIAL = ControlTranslate.getValueLabel("Interestial");

	/**
	 * Each of these four prefixes ends with one space, so a caller can append text without adding
	 * a separator.
	 */
	public static final String APP_BRAIN = "AppBrain ";
	public static final String LEAD_BOLT = "LeadBolt ";
	public static final String EVERBADGE = "Everbadge ";
	public static final String TAP4_TAP = "Tap4Tap ";

}
