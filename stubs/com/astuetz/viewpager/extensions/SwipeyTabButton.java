/*
 * Replacement for the SwipeyTabButton of astuetz "android-viewpagerextensions"
 * (com.astuetz.viewpager.extensions.SwipeyTabButton).
 */
package com.astuetz.viewpager.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * One tab of a SwipeyTabsView, styled by the layout that inflates it; the strip marks it selected
 * while its page is shown.
 */
public class SwipeyTabButton extends Button {

	/**
	 * Used when a layout inflates the tab.
	 */
	public SwipeyTabButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
