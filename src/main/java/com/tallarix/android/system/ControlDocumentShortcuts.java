/*
 * Opens the documents of one type from the dashboard or a shortcut bar, and returns to the start
 * screen. showDocuments builds one bundle for the type and then picks the target. For favorites it
 * opens the document list. When no service is set, it counts the documents of that type in the
 * database. When a service is set, servicelist chooses between the list and a single document. Any
 * exception shows a long toast instead of opening a screen.
 */
package com.tallarix.android.system;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.ActivityDocumentList;
import com.tallarix.android.ActivityStart;
import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.db.CommandDbDocumentList;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextErpOther;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlDocumentShortcuts {

	public static void showDocuments(ActivityVisionCommonCore activitySystem, Long documentTypeId, boolean favorites, String service, boolean servicelist, boolean fromBar, String initdata) {
		try {
			// The same bundle goes to every target below, and service data is added to it only in
			// the service branch.
			Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(documentTypeId, false, favorites, initdata);
			if (favorites) {
				activitySystem.start(activitySystem.getVisionActivity(), ActivityDocumentList.class, bundle);
			} else {
				if(ConstMethods.isEmptyOrNull(service)) {
					// The shared session's lists are initialised before the query, which loads the
					// documents of this type.
					PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
					pdaDocumentAppSession.initLists(false);
					List<PdaDocument> listDocuments = CommandDbDocumentList.getListDocument(activitySystem.getDbHelper(), pdaDocumentAppSession, documentTypeId, false);
					// Exactly one document opens ActivityDocument directly. For example, two
					// documents, or none, open ActivityDocumentList instead.
					if(listDocuments.size() == 1) {
						if (fromBar) {
							startActivity(activitySystem, ActivityDocument.class, bundle, fromBar);
						} else 
							startActivity(activitySystem, ActivityDocument.class, bundle, fromBar);
					}
					else
						startActivity(activitySystem, ActivityDocumentList.class, bundle, fromBar);
					
				} else {
					ControlDocumentBundle.addServiceToBundle(bundle, service, servicelist);
					if(servicelist)
						startActivity(activitySystem, ActivityDocumentList.class, bundle, fromBar);
					else {
						if (fromBar) {
							startActivity(activitySystem, ActivityDocument.class, bundle, fromBar);
						} else 
							startActivity(activitySystem, ActivityDocument.class, bundle, fromBar);
					}
				}
			}
		} catch(Exception e) {
			// Reached on any exception in the bundle building, the database lookup or the activity
			// start. No screen is opened.
			Toast.makeText(activitySystem.getVisionActivity(), ConstTextErpOther.ГРЕШКА_ВЕРОВАТНО_НИЈЕ_ЈОШ_УБЕК_ИНСТАЛИРАНА_БАЗА_ИЛИ_НЕМА_ДОКУМЕНАТА_ТРАЖЕНОГ_ТИПА, Toast.LENGTH_LONG).show();
		}
	}

	private static void startActivity(ActivityVisionCommonCore activitySystem, Class<? extends Activity> classActivityToCall, Bundle bundle, boolean fromBar) {
		activitySystem.start(activitySystem.getVisionActivity(), classActivityToCall, bundle);
	}
	
	public static void showSystem(VisionActivityDocument activityDocument) {
		// The bundle stays empty, so the start screen gets no extras.
		Bundle bundle = new Bundle();

		Intent intent = new Intent(activityDocument.getVisionActivity(),  ActivityStart.class);
		// With CLEAR_TOP and SINGLE_TOP, an ActivityStart already in the task is brought back with
		// the activities above it closed, and it receives the intent instead of a new instance
		// being created. If no ActivityStart exists, a new one starts.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtras(bundle);
		activityDocument.getVisionActivity().startActivity(intent);
	}

}
