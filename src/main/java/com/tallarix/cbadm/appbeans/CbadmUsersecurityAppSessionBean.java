/*
 * Session bean for user security records: it gives the inherited generic bean the user-security
 * table constant, the matching entity-access setup and new empty CbadmUsersecurity objects.
 */
package com.tallarix.cbadm.appbeans;

import com.tallarix.cbadm.entity.CbadmUsersecurity;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUsersecurity;
import com.tallarix.framework.beans.AbstractTallarixAppSessionBean;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

public class CbadmUsersecurityAppSessionBean extends AbstractTallarixAppSessionBean<CbadmUsersecurity>
{
	@Override
	public DatabaseTableEnum getDatabaseTableEnum()
	{
		return DatabaseTableEnum.CBADM_CBADM_USERSECURITY;
	}
	@Override
	public void initEntityAccess()
	{
		// Passes the inherited lea and the callers from createListCallers() to the user-security
		// initializer.
		InitEntityAccessCbadmUsersecurity.initEntityAccess(lea, createListCallers());
	}
	@Override
	public CbadmUsersecurity createNew()
	{
		return new CbadmUsersecurity();
	}
}
