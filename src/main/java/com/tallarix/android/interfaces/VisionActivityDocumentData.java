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
	 * idObj identifies the document to load; its type is left open.
	 */
	public void createData(CommandDbDocument commandDbDocument, Object idObj, DocumentLayoutHandler documentControlLayout, DocumentParams documentParams);

	public CommonDocumentAndListData getCommonDocumentAndListData();

	public void init(DocumentParams documentParams, DocumentLayoutHandler layoutHandler);

	public Activity getVisionActivity();

}
