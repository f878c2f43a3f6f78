/*
 * Maps an app's package name to the languages it supports and picks a bundle name or a Cyrillic
 * flag from that list, defaulting to the English base. getAppResourcesName takes the first listed
 * language, while getResourceName and isCirilic match the device locale's three-letter code
 * against each language's codes in list order.
 */
package com.tallarix.android.text;

import com.tallarix.android.custom.ControlCustomFactory;
import com.garritia.library.consts.ControlObjects;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ControlResourcesLangCustom {
	
    private static Map<String, EnumAppLanguages> mapAppLanguages = initMap(); 
	
	private static Map<String, EnumAppLanguages> initMap() {
		final Map<String, EnumAppLanguages> result = ControlObjects.createMapGeneric();
		final EnumAppLanguages[] all = EnumAppLanguages.values();
		for (EnumAppLanguages app : all) {
			// A later enum constant with the same package name would replace an earlier one in the
			// map.
			result.put(app.getPackageName(), app);
		}
		return result;
	}
	
	public static String getAppResourcesName(String packageName) {
		String result = ControlResourcesLang.BUNDLE_NAME_ENGLISH;
		final EnumAppLanguages appLang = mapAppLanguages.get(packageName);
		if (appLang != null) {
			final List<EnumSupportedLanguage> list = appLang.getListSupportedLanguage();
			if (list != null) {
				// only the first supported language is used
				for (EnumSupportedLanguage l : list) {
					result = l.getBundle();
					break;
				}
			}
		}
		return result;
	}
	
	public static String getResourceName() {
		String result = ControlResourcesLang.BUNDLE_NAME_ENGLISH;
		
		
		final String packageName = ControlCustomFactory.getInstance().getPackageName();
		final String isoLang = Locale.getDefault().getISO3Language();
		final EnumAppLanguages appLang = mapAppLanguages.get(packageName);
		if (appLang != null) {
			final List<EnumSupportedLanguage> list = appLang.getListSupportedLanguage();
			if (list != null) {
				l1: for (EnumSupportedLanguage l : list) {
					final List<String> langs = l.getLanguageCodes();
					for (String lang : langs) {
						// The match ignores case, and the first language listed for the app wins.
						// Example: for the Switzerland entry with locale code "ita", FRANCE and
						// GERMANY are skipped and "com.tallarix.android.text.italy" is returned.
						if (lang.equalsIgnoreCase(isoLang)) {
							result = l.getBundle();
							break l1;
						}
					}
				}
			}
		}
		
		return result;
	}
	
	
	public static boolean isCirilic() {
		boolean result = false;
		
		final String packageName = ControlCustomFactory.getInstance().getPackageName();
		final String isoLang = Locale.getDefault().getISO3Language();
		final EnumAppLanguages appLang = mapAppLanguages.get(packageName);
		if (appLang != null) {
			final List<EnumSupportedLanguage> list = appLang.getListSupportedLanguage();
			if (list != null) {
				l1: for (EnumSupportedLanguage l : list) {
					final List<String> langs = l.getLanguageCodes();
					for (String lang : langs) {
						// Unlike getResourceName, a matching language without the Cyrillic flag
						// does not stop the search; a later matching Cyrillic language still
						// yields true.
						if (lang.equalsIgnoreCase(isoLang) && l.isCyrilic()) {
							result = true;
							break l1;
						}
					}
				}
			}
		}
		
		return result;
	}
	
}
