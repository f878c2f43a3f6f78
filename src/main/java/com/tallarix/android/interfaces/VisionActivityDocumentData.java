package com.tallarix.android.interfaces;

import android.app.Activity;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.data.CommonDocumentAndListData;
import com.tallarix.android.data.DocumentParams;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.layouts.DocumentLayoutHandler;

/**
 * Data side of a document screen: building its content and getting the hosting activity.
 */
public interface VisionActivityDocumentData extends ActivityVisionCommonCore {

	/**
	 * savedData is the object retained across a configuration change, or null for a fresh load;
	 * its type is left open.
	 */
	public void createData(CommandDbDocument commandDbDocument, Object savedData, DocumentLayoutHandler documentControlLayout, DocumentParams documentParams);

	public CommonDocumentAndListData getCommonDocumentAndListData();

	public void init(DocumentParams documentParams, DocumentLayoutHandler layoutHandler);

	public Activity getVisionActivity();

}
