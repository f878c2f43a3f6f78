/*
 * Inflates the component_adappbrain layout from the viewgp library resources with no parent, so
 * the caller sets layout params and attaches the view.
 */
package com.tallarix.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class ControlAndroidComponentsGp {

	public static View createAppBrainBanner(Context ctx) {
		LayoutInflater layoutInflater = LayoutInflater.from(ctx);
		return layoutInflater.inflate(com.garritia.android.viewgp.R.layout.component_adappbrain, null);
	}
}
