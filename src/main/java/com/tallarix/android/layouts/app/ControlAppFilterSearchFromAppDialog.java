/*
 * Overrides the filter search dialog's search so that submitting it opens the app filter
 * navigation page for the given app set and document type, carrying the typed search string.
 */
package com.tallarix.android.layouts.app;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.appfilter.ControlAppFilterNavigation;
import com.tallarix.android.layouts.appfilter.ControlAppFilterSearchDialog;

public class ControlAppFilterSearchFromAppDialog extends ControlAppFilterSearchDialog {

	@Override
	protected void search(VisionActivityDocument activityDocument, EnumAndroidCountryApps enumAndroidApps,
			DocumentTypeDesc docTypeDesc, DocumentData documentData, String searchString) {
		// Always opens page 1; documentData is not passed on, and the other arguments get empty
		// strings and "All".
		ControlAppFilterNavigation.showPage(activityDocument, enumAndroidApps, docTypeDesc,
				1, "", searchString, "All", "");
	}

}
