/*
 * Convenience wrappers over ControlCsvCoreFromString; makePdaVersion switches its splitting into
 * PDA mode for all later calls.
 */
package com.tallarix.common.csv;

import com.tallarix.android.util.ControlConfigApps;

public class ControlCsvCommonFromString {
	
	static String[] splitList(String data) {
		return ControlCsvCoreFromString.splitList(data, ControlConfigApps.isSplitByToken());
	}

	public static boolean makePdaVersion(){
		ControlCsvCoreFromString.pdaVersion = true;
		return true;
	}
	
}
