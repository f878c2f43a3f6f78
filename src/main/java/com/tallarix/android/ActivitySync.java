/*
 * Bare activity reporting server number 1 from getNoOfServer.
 */
package com.tallarix.android;

import android.app.Activity;

public class ActivitySync extends Activity {

	public int getNoOfServer() {
		return 1;
	}
}
