/*
 * Runs one IServerAction with its context as a two-phase Action. executeSlow runs the server
 * action and keeps its error text when the result is not OK. updateAfterSlow then shows that
 * error, if any, and reloads the document view. It must run after executeSlow, since it reads the
 * message that executeSlow leaves.
 */
package com.tallarix.android.progress;

import com.tallarix.android.core.Action;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlLog;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.framework.interfaces.document.Entity;

public class ActionHolder<T extends Entity> implements Action {
	/**
	 * Error text from the last executeSlow; null after a successful run or before any run.
	 */
	private String message;
	
	private final VisionActivityDocument activityDocument;
	private final IServerAction<T> serverAction;
	private final IActionContext<T> actionContext;
	
	public  ActionHolder( VisionActivityDocument activityDocument, IServerAction<T> serverAction, IActionContext<T> actionContext ) {
		this.activityDocument = activityDocument;
		this.serverAction = serverAction;
		this.actionContext = actionContext;
	}
	
	@Override
	public void init() {
	}

	@Override
	public void executeSlow() {
		ControlLog.info(ControlLog.ACTION_EXECUTE, "pocinjem akciju "+this.serverAction.getName());
		ResponseActionAll responseActionAll = this.serverAction.execute( this.actionContext );
		// Success is tested by identity against the OK constant; any other result takes its text
		// from getMessage.
		if( responseActionAll == ResponseActionAll.OK ) {
			ControlLog.info(ControlLog.ACTION_EXECUTE, "uspesno izvedena akcija holdera "+this.serverAction.getName() );
			this.message = null;
		} else {
			this.message = responseActionAll.getMessage();
			ControlLog.info(ControlLog.ACTION_EXECUTE, "neuspesno izvedena holdera "+this.serverAction.getName()+" akcija sa greskom "+this.message );
		}
	}
	
	@Override
	public String getMessage() {
		// Progress text shown while the action runs; it does not return the stored error held in
		// message.
		return ConstTextpartSpecific.ИЗВРШАВАМ_АКЦИЈУ+" "+this.serverAction.getName();
	}
	
	@Override
	public String getTitle() {
		return ConstTextpartSpecific.ИЗВРШАВАМ_АКЦИЈУ;
	}
	
	@Override
	public void updateAfterSlow() {
		if( this.message != null ) {
			ControlDocumentDialogs.setMessageError( this.message );
			activityDocument.showDialogVision( 1 );
		}
		
		// The view reloads on both paths, so the document shows current data even after a failed
		// action.
		activityDocument.reloadView();
	}
	
}
