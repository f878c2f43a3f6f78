/*
 * Resolves text keys against resource bundles chosen by language, each bundle name being a base
 * name from ControlResourcesLang plus a suffix such as erp, map, specific or login. Five bundles
 * are loaded once into static fields when the class initializes, in declaration order, and the
 * key-based getters read only those cached bundles. For a non-null key, every lookup falls back to
 * returning the key itself, so a missing entry, empty text or absent bundle never produces null.
 */
package com.tallarix.android.text;

import com.tallarix.android.lang.ControlCustomLanguage;
import com.tallarix.android.lang.ControlCustomLanguageFactory;
import com.garritia.library.consts.ConstMethods;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ControlResources{
	
	/**
	 * Fixed at class initialization; a later language change affects only the getResources
	 * methods, which look the bundle up again on each call, not these fields.
	 */
	private final static ResourceBundle RESOURCE_BUNDLE = getResources(); 
	
	private final static ResourceBundle RESOURCE_BUNDLE_ERP = getResourcesErp(); 
	
	private final static ResourceBundle RESOURCE_BUNDLE_MAP = getResourcesMap(); 
	
	private final static ResourceBundle RESOURCE_BUNDLE_SPECIFIC = getResourcesSpecific();
	
	private final static ResourceBundle RESOURCE_BUNDLE_LOGIN = getResourcesLogin();
	
	public static ResourceBundle getResources() {
		return getResources(ControlResourcesLang.getResourcesName(), "");
	}
	
	public static ResourceBundle getResourcesCameras() {
		return getResources(ControlResourcesLang.getResourcesName(), "cameras");
	}
	
	public static ResourceBundle getResourcesErp() {
		return getResources(ControlResourcesLang.getResourcesName(), "erp");
	}
	
	public static ResourceBundle getResourcesMap() {
		return getResources(ControlResourcesLang.getResourcesName(), "map");
	}
	
	public static ResourceBundle getResourcesSpecific() {
		return getResources(ControlResourcesLang.getResourcesName(), "specific");
	}
	
	public static ResourceBundle getResourcesLogin() {
		return getResources(ControlResourcesLang.getResourcesName(), "login");
	}
	
	public static ResourceBundle getResourcesLabels() {
		return getResources(ControlResourcesLang.getResourcesName(), "labels");
	}
	
	/**
	 * The bundle name is the base name with the suffix appended. For example,
	 * "com.tallarix.android.text.english" plus "erp" gives "com.tallarix.android.text.englisherp".
	 */
	public static ResourceBundle getResources(String bundle, String suffix) {
		ResourceBundle result = null;
		try {
			final String bundleName = bundle + suffix;
			result = ResourceBundle.getBundle(bundleName);
		}catch (MissingResourceException e) {
			// fall back to the English bundle with the same suffix
			try {
			// Only a MissingResourceException triggers this English retry; if the retry fails too,
			// null is returned, and a static field assigned from it stays null.
			result = ResourceBundle.getBundle(ControlResourcesLang.BUNDLE_NAME_ENGLISH + suffix);
			}catch (Exception ee) {
				result = null;
			}
		}	
		return result;
	}
	
	
	public static String getString(String key) {
		return getString(RESOURCE_BUNDLE, key);
	}
	
	public static String getStringErp(String key) {
		return getString(RESOURCE_BUNDLE_ERP, key);
	}
	
	/**
	 * The key is tried in the erp bundle first. The system bundle is used if that lookup finds no text.
	 */
	public static String getStringErpOrSystem(String key) {
		String result = key;
		try {
			result = getStringErp(key);
			// getString returns the key itself on a miss, so equality with the key signals that
			// the erp bundle had no usable text; an erp entry whose text equals its key also falls
			// through to the system bundle.
			if (result == null || result.equals(key)) {
				result = getString(key);
			}
		}catch (Exception e) {
			result = getString(key);
		}
		return result;
	}
	
	public static String getStringMap(String key) {
		return getString(RESOURCE_BUNDLE_MAP, key);
	}
	
	public static String getStringSpecific(String key) {
		return getString(RESOURCE_BUNDLE_SPECIFIC, key);
	}
	
	public static String getStringLogin(String key) {
		return getString(RESOURCE_BUNDLE_LOGIN, key);
	}
	
	
	public static String getStringDynamic(String key) {
		String result = key;
		try {
			final ControlCustomLanguage ccl = ControlCustomLanguageFactory.getControlCustomLanguage();
			if (ccl != null) {
				final String temp = ccl.getStringDynamic(result);
				if (!ConstMethods.isEmptyOrNull(temp)) {
					result = temp;
				}
			}
		}catch (Exception e) {
		}
		return result;
	}
	
	public static String getString(ResourceBundle bundle, String key) {
		String result = key;
		try {
			// A null bundle throws here and is caught like a missing key, so the key is returned
			// unchanged; an empty value is likewise ignored.
			final String temp = bundle.getString(result);
			if (!ConstMethods.isEmptyOrNull(temp)) {
				result = temp;
			}
		}catch (Exception e) {
		}
		return result;
	}

}
