package com.tallarix.android.layouts.common;

import android.app.Activity;

import com.tallarix.android.data.CommonDocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;

/**
 * Sets the content view before the document layout init, which likely needs the views to exist.
 */
public class ControlInitView {

	/**
	 * Setup layout to activity and initialize related document layout
	 * 
	 * @param activityDocument
	 * @param viewId
	 */
	public static void initView(VisionActivityDocument activityDocument, int viewId){
		Activity visionActivity = activityDocument.getVisionActivity();
		visionActivity.setContentView(viewId);
		CommonDocumentData commonDocumentData = activityDocument.getCommonDocumentData();
		commonDocumentData.initDocumentLayoutCore();
	}
	
}
