/*
 * Session bean for the user codebook: it supplies the inherited generic bean with the user table
 * constant, the user entity-access setup and new empty CbadmUser instances.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class CbadmUserAppSessionBean extends AbstractTallarixAppSessionBean<CbadmUser>
{
	@Override
	public DatabaseTableEnum getDatabaseTableEnum()
	{
		return DatabaseTableEnum.CBADM_CBADM_USER;
	}
	@Override
	public void initEntityAccess()
	{
		// Passes the inherited lea and a freshly built caller list to the user-specific
		// initializer.
		InitEntityAccessCbadmUser.initEntityAccess(lea, createListCallers());
	}
	@Override
	public CbadmUser createNew()
	{
		return new CbadmUser();
	}
}
