/*
 * Picks the application title. For an ERP build it uses one of two ConstTextErpOther constants,
 * chosen by whether the package name ends in "komercijalist"; otherwise it uses the string
 * resource passed as appName.
 */
package com.tallarix.android.prefs;

import android.content.Context;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.text.ConstTextErpOther;

public class ControlAppTitle {

	public static String getAppTitle(Context context, int appName) {

		String text = "";

		try {
			ControlCustom controlCustom = ControlCustomFactory.getInstance();

			if (controlCustom.isErp()) {
				if (controlCustom.getPackageName().endsWith("komercijalist")) {
					text = ConstTextErpOther.ПЕРГАМЕНТ_КОМЕРЦИЈАЛИСТ;
				} else {
					text = ConstTextErpOther.ПЕРГАМЕНТ_ВЕНДО;
				}
			} else {
				text = context.getResources().getString(appName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return text;
	}

}
