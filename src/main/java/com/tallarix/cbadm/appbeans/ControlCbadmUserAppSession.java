/*
 * Static entry point that returns the user session bean through the inherited controller.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlCbadmUserAppSession extends AbstractControlApplicationBeanForPda<CbadmUserAppSessionBean>
{
	public ControlCbadmUserAppSession(Class<CbadmUserAppSessionBean> clazz)
	{
		super(clazz);
	}
	public static CbadmUserAppSessionBean getCbadmUserAppSession()
	{
		// Each call builds a throwaway controller, so any reuse of the bean comes from
		// getOrCreateSessionBean.
		ControlCbadmUserAppSession controlBean = new ControlCbadmUserAppSession(CbadmUserAppSessionBean.class);
		return controlBean.getOrCreateSessionBean();
	}
}
