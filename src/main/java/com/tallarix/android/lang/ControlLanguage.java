/*
 * Static language switches for the running app: an explicitly set EnumLanguage, else the custom
 * default. The English and Croatian checks defer to the reflected ControlCustomLanguage.
 */
package com.tallarix.android.lang;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;

public class ControlLanguage {

	private static EnumLanguage enumLanguageStatic = null;

	/**
	 * Passing null restores the fallback to the custom default.
	 */
	public static void setLanguage(EnumLanguage enumLanguageParam) {
		enumLanguageStatic=enumLanguageParam;
	}

	public static EnumLanguage getEnumLanguage() {
		// While no language is set, the default is fetched again on every call and is not stored.
		if (enumLanguageStatic == null) {
			final ControlCustom controlCustom = ControlCustomFactory.getInstance();
			return controlCustom.getDefaultLanguage();
		} else {
			return enumLanguageStatic;
		}
	}

	public static boolean isEnglish() {

		boolean englishData = false;

		String packageName = ControlCustomFactory.getInstance().getPackageName();

		// A package name containing this substring is English no matter what the language
		// implementation says.
		if (packageName.contains("ticketmaster")) {
			englishData=true;
		} else {
			ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();

			// Without a loadable implementation the answer is false, and the factory retries
			// loading on each such call.
			if (controlCustomLanguage!=null) {
				englishData = controlCustomLanguage.isEnglish();
			} else {
				englishData = false;
			}
		}

		return englishData;
	}

	public static boolean isCroatian() {

		ControlCustomLanguage controlCustomLanguage = ControlCustomLanguageFactory.getControlCustomLanguage();

		boolean croatianData = false;

		// Same null fallback as isEnglish: no implementation means false.
		if (controlCustomLanguage!=null) {
			croatianData = controlCustomLanguage.isCroatian();
		} else {
			croatianData = false;
		}

		return croatianData;
	}
}
