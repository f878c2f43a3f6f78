/*
 * Registers column accessors for an entity class. Each method asks ControlCheckAccess.isValid
 * whether the column is allowed for the given callers and class, and only then appends a new typed
 * accessor to the shared list. The list therefore holds only permitted columns.
 */
package com.tallarix.framework.beans;

import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class ControlInitField  {
	
    /**
     * Calling this twice for the same column adds two accessors, since nothing checks for
     * duplicates.
     */
    public static <T extends Entity > void initFieldString(List<EntityAccess<T, ? extends Object>> lea, List< Class< ? extends Entity>> listCallers,
	    DatabaseColumnEnum columnEnum, Class<T> clazz) {
	if (ControlCheckAccess.isValid(listCallers, clazz, columnEnum)) {
	    EntityAccess<T, String> entityAccess = new EntityAccessString<T>(columnEnum);
	    ControlCastList.toInterfaceList(lea).add(entityAccess);
	}
    }

    public static <T extends Entity> void initFieldLong(List<EntityAccess<T, ? extends Object>> lea, List< Class< ? extends Entity>> listCallers,
	    DatabaseColumnEnum columnEnum, Class<T> clazz) {
	if (ControlCheckAccess.isValid(listCallers, clazz, columnEnum)) {
	    EntityAccess<T, Long> entityAccess = new EntityAccessLong<T>(columnEnum);
	    ControlCastList.toInterfaceList(lea).add(entityAccess);
	}
    }

}
