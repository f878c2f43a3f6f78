/*
 * Declares the hooks through which an activity gets app-specific behaviour: back-press handling,
 * settings lookup, extra views and menu entries, and setup and teardown of custom parts. Which of
 * these steps act, and when, is decided by the implementing class.
 */
package com.garritia.android.core.custom;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.interfaces.VisionActivityDocument;

public interface CommandCustom {

	boolean isHandleBackPressed();

	String getSettingsValue(Context context, String title);

	void onBackPressed(Activity activity);

	void initCustom(Activity context);

	void addCustomView(LinearLayout linearLayout, Activity activity);

	void addCustomMenu(Activity context);

	void destroyCustom(Activity context);

	void initDocument(VisionActivityDocument context);

	void addPromoSystem(ActivityVisionCommon context);
}
