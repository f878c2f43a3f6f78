/*
 * Static entry point that returns the session bean for generic UnknownEntity objects through the
 * inherited controller.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.framework.AbstractControlApplicationBeanForPda;

public class ControlUnknownEntityAppSession extends AbstractControlApplicationBeanForPda<UnknownEntityAppSessionBean>
{
	public ControlUnknownEntityAppSession(Class<UnknownEntityAppSessionBean> clazz)
	{
		super(clazz);
	}
	public static UnknownEntityAppSessionBean getUnknownEntityAppSession()
	{
		// Each call builds a fresh controller, so any reuse of the bean depends on
		// getOrCreateSessionBean.
		ControlUnknownEntityAppSession controlBean = new ControlUnknownEntityAppSession(UnknownEntityAppSessionBean.class);
		return controlBean.getOrCreateSessionBean();
	}
}
