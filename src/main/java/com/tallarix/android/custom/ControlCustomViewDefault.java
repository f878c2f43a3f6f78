/*
 * Fallback views implementation that adds neither menu entries nor dashboard buttons.
 * ControlCustomFactoryView uses it when no specific views class can be loaded.
 */
package com.tallarix.android.custom;

import android.widget.LinearLayout;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.system.ControlSystemDashboard;

public class ControlCustomViewDefault implements ControlCustomViews {

		
	@Override
	public void addMenu(ControlMenu controlMenu, DocumentData documentData,
			VisionActivityDocument visionActivityDocument) {
		
		
	}

	/**
	 * Leaves the dashboard layout unchanged.
	 */
	@Override
	public void addCustomButtons(ActivitySystem activitySystem,
			ControlSystemDashboard controlSystem, LinearLayout linearLayout) {		
		
	}
	

}
