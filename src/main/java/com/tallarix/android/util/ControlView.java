/*
 * Factory that returns the Android-backed CheckNetwork built on the given Context.
 */
package com.tallarix.android.util;

import android.content.Context;

import com.garritia.android.net.CheckNetwork;
import com.garritia.android.net.CheckNetworkAndroid;

public class ControlView {

	public static CheckNetwork createCheckNetwork(Context applicationContext) {
		return new CheckNetworkAndroid(applicationContext);
	}

}
