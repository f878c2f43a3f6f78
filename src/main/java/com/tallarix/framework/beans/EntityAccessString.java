/*
 * Typed accessor for a String column. Reads and writes use the entity's getValueString and
 * setValueString, keyed by the column enum fixed at construction, and text input goes through the
 * inherited convertString.
 */
package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;

public final class EntityAccessString<EntityType extends Entity > extends AbstractEntityAccess<EntityType, String>  {

	private DatabaseColumnEnum columnEnum; 
    
	@Override
	public final DatabaseColumnEnum getDatabaseColumnEnum() {
		return this.columnEnum;
	}

    
    public EntityAccessString(DatabaseColumnEnum columnEnum) { 
        this.columnEnum = columnEnum;
    }

    
    @Override
    public final String getColumnName() {
    	return this.getDatabaseColumnEnum().getColumnName();
    }
    
    @Override
    public final String convert(String value) {
        return convertString(value);
    }
    
    @Override
    public final String getValueReal(EntityType entity) {
        // The entity must be non-null, since it is dereferenced directly.
        return entity.getValueString(this.columnEnum);
    }

    @Override
    public final void setValueReal(String value, EntityType entity) {
        entity.setValueString(this.columnEnum, value);
    }

}
