package com.garritia.library.consts;

import com.tallarix.framework.interfaces.document.Entity;

/**
 * Equality rules shared by the entities. Two entities are equal when they are of the same class
 * and carry the same non-null id; an entity without an id is equal only to itself. The hash code
 * follows the same rule, so equal entities hash alike.
 */
public final class ControlEquals {

	private ControlEquals() {
	}

	/**
	 * Equality by id. An id of null counts as "not yet known", so such an entity matches only the
	 * same instance.
	 */
	public static boolean equalsById(Object other, Entity self) {
		if (other == self) {
			return true;
		}
		if (!isSameClass(other, self)) {
			return false;
		}
		// Only this entity's id is tested for null; two different instances that both lack an id
		// are never equal.
		final Long id = self.getId();
		return !ConstMethods.isNull(id) && id.equals(((Entity) other).getId());
	}

	/**
	 * Equality by code, with the same class rule as equalsById. A null code matches only the same
	 * instance.
	 */
	public static boolean equalsByCode(Object other, Entity self) {
		if (other == self) {
			return true;
		}
		if (!isSameClass(other, self)) {
			return false;
		}
		final String code = self.getCode();
		return !ConstMethods.isNull(code) && code.equals(((Entity) other).getCode());
	}

	/**
	 * Hash of the id, or of the instance while the id is null, matching equalsById.
	 */
	public static int hashCode(Entity self) {
		final Long id = self.getId();
		// The hash changes when the id is first set, so an entity put in a hash set before it has
		// an id is not found there afterwards.
		return ConstMethods.isNull(id) ? System.identityHashCode(self) : id.hashCode();
	}

	private static boolean isSameClass(Object other, Entity self) {
		// Exact class match rather than instanceof: a subclass never equals its parent, which
		// keeps equals symmetric.
		return other != null && self != null && other.getClass() == self.getClass();
	}

}
