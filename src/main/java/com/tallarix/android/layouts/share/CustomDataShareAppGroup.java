/*
 * Implements the CustomDataShare hook by returning an empty string on every call, whatever id,
 * activity document or document data it receives.
 */
package com.tallarix.android.layouts.share;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.CustomDataShare;

public class CustomDataShareAppGroup implements CustomDataShare {

	@Override
	public String toData(long dtid, VisionActivityDocument activityDocument,
			DocumentData documentData) {
		return "";
	}

}
