/*
 * Saves the current document together with the device position, if one arrives. The constructor
 * starts a location request, and the save happens in saveOnUiThread: at once when getLocation
 * reports no wait or throws, or later from the location callback. executeSlow is empty because the
 * save does not run in the slow phase. After saving, the UI update is posted to the UI thread with
 * this object, and updateAfterSlow shows the OK or error dialog from the stored message.
 */
package com.tallarix.android.progress;

import android.app.Activity;
import android.location.Location;

import com.tallarix.android.core.Action;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.documents.ControlSaveDocument;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextErpOther;
import com.tallarix.android.util.DocumentLocation;
import com.tallarix.framework.interfaces.document.Entity;

public class ActionSaveWithLocation<T extends Entity> implements Action {
	private String message;
	
	private final VisionActivityDocument activityDocument;
	
	DocumentLocation myLocation = new DocumentLocation();
	
	/**
	 * Guards saveOnUiThread so the document is saved once even if the constructor path and the
	 * callback both reach it.
	 */
	private boolean alreadySaved = false;	
	
	public  ActionSaveWithLocation( VisionActivityDocument activityDocument ) {
		this.activityDocument = activityDocument;
		
		try {
			DocumentLocation.LocationResult locationResult = createLocation();
			alreadySaved = false;
			
			Activity visionActivity = activityDocument.getVisionActivity();		
			boolean waitForLocation = myLocation.getLocation(visionActivity, locationResult);
			
			// False means no callback will come, so the save runs now with empty coordinates.
			if( !waitForLocation ) {
				saveOnUiThread( "", "" );
			}			
			
		} catch (Exception e) {
			e.printStackTrace();
			saveOnUiThread( "", "" );
		}		
	}
	
	@Override
	public void init() {
	}

	@Override
	public void executeSlow() {
	}

	private DocumentLocation.LocationResult createLocation() {
		DocumentLocation.LocationResult locationResult = new DocumentLocation.LocationResult(){
		    @Override
			public void gotLocation(Location location){
		    	
				String lat = "";
				String lon = "";
				
		    	// A null location saves empty strings, and the save is not skipped.
		    	if( location != null ) {
			    	lat = location.getLatitude()+"";
			    	lon = location.getLongitude()+"";
		    	}		    	

		    	saveOnUiThread( lat, lon );		    	
		    }
		};
		
		return locationResult;
	}
	
	@Override
	public String getMessage() {
        return ConstTextErpOther.МОЛИМО_САЧЕКАЈТЕ_ДОК_СЕ_ПОДАЦИ_СНИМЕ;
	}

	@Override
	public String getTitle() {
		return ConstText.СНИМАМ_ПОДАТКЕ;
	}
	
	@Override
	public void updateAfterSlow() {
		if( this.message == null ) {
			activityDocument.showDialogVision( ControlDocumentDialogs.SAVE_DIALOG_OK );
		} else {
			ControlDocumentDialogs.setMessageError( message );
			activityDocument.showDialogVision( ControlDocumentDialogs.SAVE_DIALOG_ERROR );
		}
	}

	// Saves only once, whether a location arrived or not
	private void saveOnUiThread( final String lat, final String lon ) {
		if( alreadySaved ) {
			return;
		}
		
		alreadySaved = true;
		
		try {		
			// The save runs on the calling thread, either the constructor's thread or the
			// callback's; only the UI update is posted to the UI thread.
			message = ControlSaveDocument.save( activityDocument, lat, lon );
			
			Runnable actionRun = new Runnable(){
				@Override
				public void run(){
					activityDocument.updateAfterActionOnUi( ActionSaveWithLocation.this );
				}
			};
			
		    activityDocument.runOnUiThread( actionRun );
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

}
