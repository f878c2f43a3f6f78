/*
 * Static entry point that returns the state session bean through the inherited controller's
 * get-or-create logic.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlCbadmStateAppSession extends AbstractControlApplicationBeanForPda<CbadmStateAppSessionBean>
{
	public ControlCbadmStateAppSession(Class<CbadmStateAppSessionBean> clazz)
	{
		super(clazz);
	}
	public static CbadmStateAppSessionBean getCbadmStateAppSession()
	{
		// A new controller is built on every call, so whether the bean is reused depends on
		// getOrCreateSessionBean.
		ControlCbadmStateAppSession controlBean = new ControlCbadmStateAppSession(CbadmStateAppSessionBean.class);
		return controlBean.getOrCreateSessionBean();
	}
}
