/*
 * Receives the activity, document id, type description, data, and the lists of view and edit items
 * for one document. ControlLayouts.handle forwards its arguments here unchanged, and
 * DocumentLayoutHandler pairs an implementation with a layout resource.
 */
package com.tallarix.android.layouts;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;

import java.util.List;

public interface DocumentHandler {

	void handle(		
			VisionActivityDocument activity, 
			Long idDocument, 
			DocumentTypeDesc documentTypeDesc, 
			DocumentData documentData, 
			List<IncrItemsView> listItemsView,
			List<IncrItemsEdit> listItemsEdit);

}
