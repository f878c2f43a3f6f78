/*
 * Subclass of VisionDbActivity2 that adds only a constructor calling super.
 */
package com.tallarix.android;

import com.garritia.android.core.activities2.VisionDbActivity2;

public class ActivitySystem2 extends VisionDbActivity2 {
	public ActivitySystem2() {
		super();
	}
}
