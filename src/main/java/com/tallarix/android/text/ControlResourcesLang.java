/*
 * Chooses the base resource bundle name from the active language and reports whether Cyrillic text
 * applies; ControlResources appends suffixes to that base.
 */
package com.tallarix.android.text;

import com.tallarix.android.lang.ControlCustomLanguage;
import com.tallarix.android.lang.ControlCustomLanguageFactory;
import com.tallarix.android.lang.ControlLanguage;

public class ControlResourcesLang {

	private static final String BUNDLE_NAME = "com.tallarix.android.text.messages"; //$NON-NLS-1$
	private static final String BUNDLE_NAME_CROATIAN = "com.tallarix.android.text.croatian"; //$NON-NLS-1$
	/**
	 * Package-private so other classes here can use it as the fallback bundle and as the template
	 * that EnumSupportedLanguage.getBundle rewrites.
	 */
	final static String BUNDLE_NAME_ENGLISH = "com.tallarix.android.text.english"; //$NON-NLS-1$

	public static boolean isCirilic() {
		boolean result = false;
		if (ControlLanguage.isEnglish()) {
			if (ControlLanguage.isEnglish()) {
				final ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
				if (controlCustomLanguage != null) {
					result = controlCustomLanguage.isCirilic();
				}
			}
		} 
		return result;
	}

	public static String getResourcesName() {
		String result = null;
		// Every branch yields a non-null name: English uses the custom language's name, or the
		// English base when the custom language or its name is absent; Croatian and all other
		// languages map to fixed bases.
		if (ControlLanguage.isEnglish()) {
			final ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();
			if (controlCustomLanguage != null) {
				result = controlCustomLanguage.getResourcesName();
				if (result == null) {
					result = BUNDLE_NAME_ENGLISH;
				}
			} else {
				result = BUNDLE_NAME_ENGLISH;
			}
		} else if (ControlLanguage.isCroatian()) {
			result = BUNDLE_NAME_CROATIAN;
		} else {
			result = BUNDLE_NAME;
		}
		return result;
	}

}
