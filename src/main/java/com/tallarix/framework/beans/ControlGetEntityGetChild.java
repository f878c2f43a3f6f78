package com.tallarix.framework.beans;

import com.tallarix.framework.interfaces.document.Entity;

public class ControlGetEntityGetChild
{
	
	/**
	 * @param entityAccessProxy : entity access proxy instance for which entity get child is taken out.
	 * 
	 * @param <T1>
	 * @param <T2>
	 * @param <T3>
	 * @return e get child.
	 */
	static <T1 extends Entity, T2 extends Entity, T3> EntityGetChild<T1, T2> getEntityGetChild(
			EntityAccessProxy<T1, T2, T3> entityAccessProxy)
	{
		// Package-private helper; returns whatever the proxy reports, possibly null.
		EntityGetChild<T1, T2> entityGetChild = entityAccessProxy.getEntityGetChild();
		
		return entityGetChild;
	}
	
	
}
