package com.garritia.android.core.activities2;

import android.os.Bundle;

import com.garritia.android.core.activities.VisionDbActivity;

/**
 * Database activity that can be used as it is: it builds no screen and adds no menu actions of
 * its own.
 */
public class VisionDbActivity2 extends VisionDbActivity {

	/**
	 * Both methods are left empty so the class is concrete and can be started directly.
	 */
	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
	}

	@Override
	public void addMenuActions() {
	}
}
