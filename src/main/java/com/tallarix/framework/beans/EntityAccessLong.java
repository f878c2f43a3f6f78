/*
 * Typed accessor for a Long column. Reads and writes go through the entity's getValueLong and
 * setValueLong, keyed by the column enum given at construction, and text input is turned into a
 * Long by the inherited convertLong.
 */
package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;

public final class EntityAccessLong<EntityType extends Entity > extends AbstractEntityAccess<EntityType, Long>  {

	private DatabaseColumnEnum columnEnum; 
    
	@Override
	public final DatabaseColumnEnum getDatabaseColumnEnum() {
		return this.columnEnum;
	}

    
    public EntityAccessLong(DatabaseColumnEnum columnEnum) { 
        this.columnEnum = columnEnum;
    }
    
    
    @Override
    public final String getColumnName() {
    	// The column name comes from the enum, so it is fixed for each instance.
    	return this.getDatabaseColumnEnum().getColumnName();
    }

    @Override
    public final Long convert(String value) {
        return convertLong(value);
    }
    
    @Override
    public final Long getValueReal(EntityType entity) {
        return entity.getValueLong(this.columnEnum);
    }

    @Override
    public final void setValueReal(Long value, EntityType entity) {
        entity.setValueLong(this.columnEnum, value);
    }

}
