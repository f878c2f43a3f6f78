/*
 * Saves the current document as a two-phase Action with no location. executeSlow stores the result
 * of ControlSaveDocument.save, and updateAfterSlow opens the OK or error dialog from that result,
 * so it must run second.
 */
package com.tallarix.android.progress;

import com.tallarix.android.core.Action;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.documents.ControlSaveDocument;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextErpOther;
import com.tallarix.framework.interfaces.document.Entity;

public class ActionSave<T extends Entity> implements Action {
	/**
	 * Result of the save: null for success, otherwise the error text for the dialog.
	 */
	private String message;
	
	private final VisionActivityDocument activityDocument;
	
	public  ActionSave( VisionActivityDocument activityDocument ) {
		this.activityDocument = activityDocument;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void executeSlow() {
		// Latitude and longitude are passed as null because this action records no position.
		this.message = ControlSaveDocument.save( this.activityDocument, null, null );
	}
	
	@Override
	public String getMessage() {
		return ConstTextErpOther.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
	}

	@Override
	public String getTitle() {
		return ConstText.СНИМАМ_ПОДАТКЕ;
	}
	
	/**
	 * A null message from the save means success and opens dialog SAVE_DIALOG_OK; otherwise the
	 * error text is set before dialog SAVE_DIALOG_ERROR opens.
	 */
	@Override
	public void updateAfterSlow() {
		if( this.message == null ) {
			activityDocument.showDialogVision( ControlDocumentDialogs.SAVE_DIALOG_OK );
		} else {
			ControlDocumentDialogs.setMessageError( this.message );
			activityDocument.showDialogVision( ControlDocumentDialogs.SAVE_DIALOG_ERROR );
		}
	}
	
}
