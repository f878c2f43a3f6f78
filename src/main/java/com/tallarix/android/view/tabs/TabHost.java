package com.tallarix.android.view.tabs;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The project's tab host, used by name in the settings layouts. It keeps the platform behaviour:
 * the layout must hold a TabWidget with id {@code @android:id/tabs} and a FrameLayout with id
 * {@code @android:id/tabcontent}, and {@link #setup()} must run before the first addTab.
 */
public class TabHost extends android.widget.TabHost {

	/**
	 * This two-argument constructor is the one layout inflation calls, so the class can be named
	 * in XML.
	 */
	public TabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
