package com.tallarix.android.view.control;

import com.tallarix.android.layouts.ControlLayouts;
import com.tallarix.android.text.ControlTranslate;

public class ControlIconNames {

	/**
	 * Fixes the icon name and looks up an alternative drawable name for it.
	 * @param iconName
	 * @return the alternative name, or the fixed name when none is found
	 */
	public static String tryOtherDrawableName(String iconName) {
		
		// The name is normalised first, and the alternative lookup runs on that normalised form;
		// with no alternative the normalised name is returned, not the original.
		String fixed = ControlTranslate.fixIconName(iconName);
		
		String val = ControlLayouts.tryOtherDrawableName(fixed);
		if (val == null) {
			val = fixed;
		}
		
		return val;
	
	}
}
