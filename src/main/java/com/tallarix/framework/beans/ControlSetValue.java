/*
 * Copies one row of text values from an EntityAccessSource into the current entity of a session
 * bean, walking its full accessor list in order. Two counters run side by side: one over the
 * source values, which moves only when a value is consumed, and one over every accessor. Plain
 * accessors pass their value on by accessor position. For proxy accessors, only the first accessor
 * of each join column consumes a value, which is read as the id of a new related entity attached
 * to the current entity.
 */
package com.tallarix.framework.beans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.EntityAccessSource;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.ControlExceptionCheck;

import java.util.List;
import java.util.Map;

public class ControlSetValue {
    
	public final static <EntityType extends Entity> void setValue( 
		EntityAccessSource entityAccessSource
    	, AbstractTallarixAppSessionBean<EntityType> appSessionBeanMain 
    	) {
	// Example: with accessors [name, cityId via join X, cityName via join X, age] and source [n,
	// 5, 30], name reads 0, X reads 1 as id 5, cityName is skipped, and age reads 2 at accessor
	// position 3.
	int indexSimpleColumn = 0;
    int indexAllColumn = 0;

    DatabaseColumnEnum columnEnum = null;
    // join columns already handled, so each joined entity is set only once
    Map<DatabaseColumnEnum, DatabaseColumnEnum> mapDatabaseColumnEnum = ControlObjectsTallarix.createMapGenericNew(columnEnum, columnEnum);

    
    List<EntityAccess<EntityType, ? extends Object>> leaAll = appSessionBeanMain.getLeaAll();
    for (EntityAccess<? extends Entity, ? extends Object> entityAccess2 : leaAll ) {
    	boolean proxy = entityAccess2.isProxy();
    	if (proxy) {
    		DatabaseColumnEnum databaseColumnEnum2 = entityAccess2.getJoinDatabaseColumnEnum();
        	if (!mapDatabaseColumnEnum.containsKey(databaseColumnEnum2)) {
        		mapDatabaseColumnEnum.put(databaseColumnEnum2, databaseColumnEnum2);
        		String value = entityAccessSource.getValue(indexSimpleColumn);
        		EntityAccessProxy<Entity, Entity, Object> entityAccessProxy = (EntityAccessProxy) entityAccess2;
        		EntityGetChild<Entity, Entity> entityGetChild = ControlGetEntityGetChild.getEntityGetChild(entityAccessProxy);
        		TallarixAppSessionBean<? extends Entity> appSessionBean = entityAccess2.getAppSessionBean();
        		Entity entityCurrent = appSessionBean.getEntityCurrent();
        		
        		TallarixAppSessionBean<? extends Entity> tallarixAppSessionBean = (TallarixAppSessionBean) entityGetChild.createAppSession();
        		
        		Entity entity = tallarixAppSessionBean.createNew();
        		try {
        			long childId = Long.parseLong(value);
        			entity.setId(childId );
        			entityGetChild.setValue(entityCurrent, entity);
				} catch (NumberFormatException e) {
					// A non-numeric id leaves the new entity unattached, but the source index
					// still advances.
					ControlExceptionCheck.check(e);
				}
        		
        		indexSimpleColumn++;
        	}
    	}
    	else {
    		String value = entityAccessSource.getValue(indexSimpleColumn);
    		appSessionBeanMain.setValueAtCurrentForAll(value, indexAllColumn);
    		indexSimpleColumn++;
    	}
    	indexAllColumn++;
    }
    

}

}
