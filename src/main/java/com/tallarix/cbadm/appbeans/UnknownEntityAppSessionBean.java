/*
 * Session bean for plain UnknownEntity objects: it supplies the inherited bean with a table
 * constant, the generic entity-access setup and blank UnknownEntity instances.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class UnknownEntityAppSessionBean extends AbstractTallarixAppSessionBean<UnknownEntity>
{
	@Override
	public DatabaseTableEnum getDatabaseTableEnum()
	{
		// Reports the same table constant that CbadmStateAppSessionBean uses.
		return DatabaseTableEnum.CBADM_CBADM_STATE;
	}
	@Override
	public void initEntityAccess()
	{
		// Passes the inherited lea and a new caller list to the generic initializer.
		InitEntityAccessUnknownEntity.initEntityAccess(lea, createListCallers());
	}
	@Override
	public UnknownEntity createNew()
	{
		return new UnknownEntity();
	}
}
