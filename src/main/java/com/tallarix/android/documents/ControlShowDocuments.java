/*
 * Opens a document type either as one document or as a list of documents, filtered by one column
 * value. The three public overloads differ only in how they reach the VisionDbHelper for their
 * kind of activity, then all pass into the private method. That method builds the bundle, queries
 * the matching documents through the shared session bean and picks the activity to start from the
 * count.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.os.Bundle;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityDocumentList;
import com.tallarix.android.core.ActivityVisionCommon;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.activities.VisionActivity;
import com.garritia.android.core.activities.VisionDbListActivity;
import com.garritia.android.core.controls.ControlVisionActivityData;

import java.util.List;

public class ControlShowDocuments {
	public static void showDocumentOrList(VisionActivityDocument vActivity,
			Long dtId, String colName, String colValue) {
		ControlVisionActivityData controlVision = vActivity
				.getControlVisionActivityData();
		VisionDbHelper dbHelper = controlVision.getDbHelper();
		showDocumentOrList(vActivity, vActivity.getVisionActivity(), dtId,
				colName, colValue, dbHelper);
	}

	public static void showDocumentOrList(VisionActivity vActivity,
			Long dtId, String colName, String colValue) {
		ControlVisionActivityData controlVision = vActivity
				.getControlVisionActivityData();
		VisionDbHelper dbHelper = controlVision.getDbHelper();

		showDocumentOrList(vActivity, vActivity.getVisionActivity(), dtId,
				colName, colValue, dbHelper);
	}

	public static void showDocumentOrList(VisionDbListActivity vActivity,
			Long dtId, String colName, String colValue) {
		VisionDbHelper dbHelper = vActivity.getDbHelper();

		// A VisionDbListActivity serves as both the starter and the Activity to start from.
		showDocumentOrList(vActivity, vActivity, dtId, colName,
				colValue, dbHelper);
	}

	private static void showDocumentOrList(ActivityVisionCommon vAppCommon,
			Activity vActivity, Long dtId, String colName, String colValue,
			VisionDbHelper dbHelper) {
		Bundle bundle = ControlDocumentBundle
				.creatBundleShowDocument(dtId, colName, colValue,
						 false);
		PdaDocumentAppSessionBean documentsLastValues = ControlPdaDocumentAppSession
				.getPdaDocumentAppSession();
		documentsLastValues.initLists(false);
		List<PdaDocument> listDocuments = CommandDbDocumentList
				.getListDocument(dbHelper, documentsLastValues, dtId, colName,
						colValue, false, false);
		// Exactly one match opens ActivityDocument; zero or more than one open
		// ActivityDocumentList, both with the same bundle.
		if (listDocuments.size() == 0) {
			vAppCommon.start(vActivity, ActivityDocumentList.class,
					bundle);
		} else if (listDocuments.size() == 1) {
			vAppCommon.start(vActivity, ActivityDocument.class,
					bundle);
		} else {
			vAppCommon.start(vActivity, ActivityDocumentList.class,
					bundle);
		}
	}

}
