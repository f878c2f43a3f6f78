package com.tallarix.framework;

import com.tallarix.framework.interfaces.beans.IEntityAccess;

import java.util.List;

/**
 * Class that casts list from one to another, possibly using some kind of interface base class inheritance.
 */
public class ControlCastList {
	/**
	 * Casts the list to a list of the interface type, without copying.
	 * 
	 * @return listInterface
	 */
	public static List<IEntityAccess> toInterfaceList(List<? extends IEntityAccess> lea) {
		// Unchecked cast of the same list object; adding an IEntityAccess of another subtype
		// through the result also puts it into the caller's original list.
		return (List<IEntityAccess>) lea;
	}

}
