/*
 * Link from an entity to one related entity: it can read the related entity, attach it, open a
 * session bean for the related type, and name the join column that groups proxies sharing this
 * link.
 */
package com.tallarix.framework.beans;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.ITallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

public interface EntityGetChild<EntityType extends Entity, ColumnType extends Entity> extends IEntityGetChild {

	public ColumnType getValue(EntityType value);
	public void setValue(EntityType value, ColumnType valueChild);
	public ITallarixAppSessionBean createAppSession();
 	DatabaseColumnEnum getDatabaseColumnEnum();


}
