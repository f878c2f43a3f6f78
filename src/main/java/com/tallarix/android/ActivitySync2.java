/*
 * ActivitySync variant whose getNoOfServer reports server number 2.
 */
package com.tallarix.android;

public class ActivitySync2 extends ActivitySync {

	@Override
	public int getNoOfServer() {
		return 2;
	}

}
