/*
 * Sets up the lower part of the system screen. For non-ERP configurations it shows the bottom
 * layout. It lets the complex custom configuration fill the promo place. It then picks the footer
 * and lets the custom command add its promo and custom view. initFooterAll is public and takes
 * only an ActivityVisionCommon, so it can also run on its own without the first two steps.
 */
package com.tallarix.android.system;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlFooter;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;

public class ControlFooterPromo {

	public static void initAll(ActivitySystem activitySystem) {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		if(!controlCustom.isErp()) {
			LinearLayout linearLayoutSystemBottom = activitySystem.findLinearLayout(R.id.LinearLayoutSystemBottom);
			// A screen without this view is skipped. The view is only ever made visible here,
			// never hidden.
			if(linearLayoutSystemBottom != null)
				linearLayoutSystemBottom.setVisibility(View.VISIBLE);
		}
		initPromoSpecific(activitySystem);
		initFooterAll(activitySystem);
	}

	private static void initPromoSpecific(ActivitySystem activitySystem) {
		// Errors from the custom front-page handling are printed and swallowed, so the footer
		// setup that follows still runs.
		try {
			ControlCustomComplex controlCustomComplex =	ControlCustomFactoryComplex.getInstance();
			if(controlCustomComplex != null) {
				LinearLayout linearLayoutPromo = activitySystem.findLinearLayout(R.id.LinearLayoutPromoPlace);
				if (linearLayoutPromo != null) {
					controlCustomComplex.handleFrontPage(activitySystem, linearLayoutPromo);
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public static void initFooterAll(ActivityVisionCommon activitySystem) {
		ControlFooter.chooseFooterSystem(activitySystem);
		ControlAddPromo.addPromo(activitySystem);
		Activity visionActivity = activitySystem.getVisionActivity();
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		// Without a custom command instance, only the footer choice and addPromo run.
		if(commandCustom != null) {
			commandCustom.addPromoSystem(activitySystem);
			commandCustom.addCustomView(activitySystem.findLinearLayout(R.id.LinearLayoutSystemCustomView), visionActivity);
		}
	}

}
