/*
 * Declares the hooks an app variant uses to add its own document menu entries and its own
 * dashboard buttons.
 */
package com.tallarix.android.custom;

import android.widget.LinearLayout;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.system.ControlSystemDashboard;

public interface ControlCustomViews {

	public void addMenu(ControlMenu controlMenu, DocumentData documentData,VisionActivityDocument visionActivityDocument);	
	/**
	 * The linearLayout is the container buttons would be added to; the shown implementation adds
	 * none.
	 */
	public void addCustomButtons(ActivitySystem activitySystem,ControlSystemDashboard controlSystem,LinearLayout linearLayout);
	

}
