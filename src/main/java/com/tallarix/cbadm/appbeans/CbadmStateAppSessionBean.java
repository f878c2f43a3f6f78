/*
 * Session bean for the state codebook: it fills in the inherited generic app-session bean with its
 * table constant, its entity-access setup and a factory for blank CbadmState objects.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmState;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class CbadmStateAppSessionBean extends AbstractTallarixAppSessionBean<CbadmState>
{
	@Override
	public DatabaseTableEnum getDatabaseTableEnum()
	{
		return DatabaseTableEnum.CBADM_CBADM_STATE;
	}
	@Override
	public void initEntityAccess()
	{
		// Hands the inherited lea and the callers built by createListCallers() to the
		// state-specific initializer.
		InitEntityAccessCbadmState.initEntityAccess(lea, createListCallers());
	}
	@Override
	public CbadmState createNew()
	{
		return new CbadmState();
	}
}
