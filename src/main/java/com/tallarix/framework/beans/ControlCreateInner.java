package com.tallarix.framework.beans;

import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * Control which is about generic proxy handling.
 * 
 * 
 */
public class ControlCreateInner {

	/**
	 * Creation of new EntityAccess from the one that is given.
	 * 
	 * @param entityGetChild
	 *            .
	 * @param entityAccess
	 *            .
	 * @return eai entity access inner.
	 */
	public static <T extends Entity, V extends Entity, P> EntityAccess<T, P> createEAInner(EntityGetChild<T, V> entityGetChild,
			EntityAccess<V, P> entityAccess) {
		// The given access decides the concrete wrapper; in AbstractEntityAccess it is an
		// EntityAccessProxy over this access.
		EntityAccess<T, P> entityAccessInner = entityAccess.connect(entityGetChild);

		return entityAccessInner;
	}

}
