/*
 * Reads a user by user name from the local database and attaches that user's security rows. The
 * user is fetched through CommandDbCommon.getEntity on the USERNAME column. Only when a user is
 * found are the security rows with a matching USERID loaded and linked in both directions.
 */
package com.tallarix.android.db;

import com.tallarix.cbadm.appbeans.CbadmUserAppSessionBean;
import com.tallarix.cbadm.appbeans.CbadmUsersecurityAppSessionBean;
import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.appbeans.ControlCbadmUsersecurityAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entity.CbadmUsersecurity;
import com.tallarix.framework.beans.ControlConfigurationBean;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;

import java.util.List;

public class CommandDbUser {
	
	public CbadmUser getUser(VisionDbHelper visionDbHelper, String userName) {
		ControlConfigurationBean.setLoadData(false);
		CbadmUserAppSessionBean cbadmUserAppSessionBean = ControlCbadmUserAppSession.getCbadmUserAppSession();
		cbadmUserAppSessionBean.initLists(false);
		CbadmUser cbadmUser = CommandDbCommon.getEntity(cbadmUserAppSessionBean, visionDbHelper, 
				DatabaseColumnEnum.CBADM_CBADM_USER_USERNAME, userName);
		    
		CbadmUsersecurityAppSessionBean cbadmUsersecurityAppSessionBean = ControlCbadmUsersecurityAppSession.getCbadmUsersecurityAppSession();
		cbadmUsersecurityAppSessionBean.initLists(false);
			
		DatabaseColumnEnum databaseColumn = DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_USERID;
		// An unknown user name returns null and skips the security query.
		if (cbadmUser != null) {
			Long id = cbadmUser.getId();
			List<CbadmUsersecurity> cbadmUsersecurityList = CommandDbCommon.getListEntity(
					cbadmUsersecurityAppSessionBean, visionDbHelper, 
					databaseColumn, id, DatabaseColumnEnum.CBADM_CBADM_USERSECURITY_CODE.getColumnName());
			
			// Each row gets the user as its parent, and setCbadmUsersecurity is called once per
			// row, so after the loop the user holds the last row in list order; with no rows it is
			// never called.
			for (CbadmUsersecurity cbadmUsersecurity : cbadmUsersecurityList) {
				cbadmUsersecurity.setCbadmUser(cbadmUser);
				cbadmUser.setCbadmUsersecurity(cbadmUsersecurity);
			}
		return cbadmUser; 
		}
		return cbadmUser; 
	}
}
