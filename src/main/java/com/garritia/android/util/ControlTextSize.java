package com.garritia.android.util;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * Text sizes shared by the screens, given in scaled pixels so they follow the user's font scale.
 */
public class ControlTextSize {

	public static void setCommonTextSize(TextView textView, int size) {
		// A null view is ignored, so callers may pass the result of a lookup that failed.
		if (textView != null) {
			// The size is taken as scaled pixels, e.g. 16 means 16 sp.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		}
	}
}
