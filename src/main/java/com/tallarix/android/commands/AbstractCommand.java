/*
 * Base for commands that holds the injected activity and the response message a subclass sets in
 * execute. setVisionDbActivity must be called before getUrlBase or getUserIdForPhone, since both
 * read settings through that activity. The accessors for activity, response, URL and user id are
 * final, so subclasses cannot change them.
 */
package com.tallarix.android.commands;

import com.tallarix.android.core.ActivityVisionCommonCore;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.params.CommandParam;
import com.tallarix.android.prefs.ControlSettingsServer;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.server.common.util.ResponseMessage;

import java.util.List;

public abstract class AbstractCommand implements Command {
	private static final long serialVersionUID = 1L;
	
	//=========================================================================
	
	//injected components
	protected ActivityVisionCommonCore visionDbActivity;
	
	//result
	protected ResponseMessage responseMessage;
	
	//=========================================================================	
	
	/* (non-Javadoc)
	 * @see com.tallarix.android.commands.Command#getVisionDbActivity()
	 */
	@Override
	public final ActivityVisionCommonCore getVisionDbActivity() {
		return visionDbActivity;
	}

	/* (non-Javadoc)
	 * @see com.tallarix.android.commands.Command#setVisionDbActivity(com.tallarix.android.core.ActivityVisionCommonCore)
	 */
	@Override
	public final void setVisionDbActivity(ActivityVisionCommonCore visionDbActivity) {
		this.visionDbActivity = visionDbActivity;
	}
	
	/* (non-Javadoc)
	 * @see com.tallarix.android.commands.Command#getResponseMessage()
	 */
	@Override
	public final ResponseMessage getResponseMessage() {
		return responseMessage;
	}
	
	/* (non-Javadoc)
	 * @see com.tallarix.android.commands.Command#getListCommandParam()
	 */
	@Override
	public List<CommandParam> getListCommandParam() {
		// Defaults to null; a subclass that takes parameters has to override this.
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.tallarix.android.commands.Command#getUrlBase()
	 */
	@Override
	public final String getUrlBase() {
		// If the custom factory reports the app as updateable, the public base URL is read using
		// the core activity itself. Otherwise the regular base URL is read using its underlying
		// VisionActivity.
		return ControlCustomFactory.getInstance().isUpdateable()?
			ControlSettingsServer.getUrlPublicBase(visionDbActivity):
			ControlSettingsServer.getUrlBase(visionDbActivity.getVisionActivity());
	}
	
	/* (non-Javadoc)
	 * @see com.tallarix.android.commands.Command#getUserIdForPhone()
	 */
	@Override
	public final Long getUserIdForPhone() {
		return ControlSettingsUser.getUserIdForPhone(visionDbActivity.getVisionActivity());
	}
}
