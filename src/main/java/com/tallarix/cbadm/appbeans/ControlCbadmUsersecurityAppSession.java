/*
 * Static entry point that returns the user-security session bean through the inherited
 * controller's get-or-create logic.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlCbadmUsersecurityAppSession extends AbstractControlApplicationBeanForPda<CbadmUsersecurityAppSessionBean>
{
	public ControlCbadmUsersecurityAppSession(Class<CbadmUsersecurityAppSessionBean> clazz)
	{
		super(clazz);
	}
	public static CbadmUsersecurityAppSessionBean getCbadmUsersecurityAppSession()
	{
		// A new controller is built per call, so reuse of the bean rests entirely on
		// getOrCreateSessionBean.
		ControlCbadmUsersecurityAppSession controlBean = new ControlCbadmUsersecurityAppSession(CbadmUsersecurityAppSessionBean.class);
		return controlBean.getOrCreateSessionBean();
	}
}
