/*
 * Loads filter records from the local database through the CommandDbCommon helpers and the filter
 * app-session beans. getFilter fetches one filter by id, then loads its filter values and links
 * each value back to the filter. getListFilter returns the available filters, narrowed to one user
 * when a positive user id is given. Both methods call ControlConfigurationBean.setLoadData(false)
 * and then initLists(false) on each session bean before querying.
 */
package com.tallarix.android.db;

import com.tallarix.cbpda.appbeans.CbpdaFilterAppSessionBean;
import com.tallarix.cbpda.appbeans.CbpdaFiltervalueAppSessionBean;
import com.tallarix.cbpda.appbeans.ControlCbpdaFilterAppSession;
import com.tallarix.cbpda.appbeans.ControlCbpdaFiltervalueAppSession;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.beans.ControlConfigurationBean;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;

import java.util.List;

public class CommandDbFilter {
	
	/**
	 * Value the AVAILABLE column must equal for a filter to be listed by getListFilter.
	 */
	private static final String AVAILABLE = "Y";
	
	public CbpdaFilter getFilter(VisionDbHelper visionDbHelper, Long fltrId) {
		ControlConfigurationBean.setLoadData(false);
		CbpdaFilterAppSessionBean cbpdaFilterAppSessionBean = ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
		cbpdaFilterAppSessionBean.initLists(false);
		CbpdaFilter cbpdaFilter = CommandDbCommon.getEntity(cbpdaFilterAppSessionBean, visionDbHelper, fltrId);
		    
		CbpdaFiltervalueAppSessionBean cbpdaFiltervalueAppSessionBean = ControlCbpdaFiltervalueAppSession.getCbpdaFiltervalueAppSession();
		cbpdaFiltervalueAppSessionBean.initLists(false);
			
		DatabaseColumnEnum databaseColumn = DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_FLTRID;
		// When no filter matches fltrId, the null result is returned as is and no filter values
		// are queried.
		if (cbpdaFilter != null) {
			Long id = cbpdaFilter.getId();
			// Selects the values whose FLTRID column equals the filter's id, passing the NO column
			// name as the last argument.
			List<CbpdaFiltervalue> cbpdaFiltervalueList = CommandDbCommon.getListEntity(
					cbpdaFiltervalueAppSessionBean, visionDbHelper, 
					databaseColumn, id, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO.getColumnName());
			// Sets the parent on every value so each one points back to the filter that owns the
			// list.
			for (CbpdaFiltervalue cbpdaFiltervalue : cbpdaFiltervalueList) {
				cbpdaFiltervalue.setCbpdaFilter(cbpdaFilter);
			}
			cbpdaFilter.setCbpdaFiltervalueList(cbpdaFiltervalueList);
		return cbpdaFilter; 
		}
		return cbpdaFilter; 
	}
	
	public List<CbpdaFilter> getListFilter(VisionDbHelper visionDbHelper, Long loggedUserId) {
		List<CbpdaFilter> list = null;
		try {
			ControlConfigurationBean.setLoadData(false);
			CbpdaFilterAppSessionBean cbpdaFilterAppSessionBean = ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
			cbpdaFilterAppSessionBean.initLists(false);
			// Null, zero or negative ids take the else branch, so loggedUserId 0 lists every
			// available filter of all users.
			if(loggedUserId != null && loggedUserId > 0) {
				list = CommandDbCommon.getListEntity(
						cbpdaFilterAppSessionBean, visionDbHelper, 
						DatabaseColumnEnum.CBPDA_CBPDA_FILTER_USERID, loggedUserId, 
						DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE, AVAILABLE, 
						DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO.getColumnName());
			} else {
				list = CommandDbCommon.getListEntity(
						cbpdaFilterAppSessionBean, visionDbHelper, 
						DatabaseColumnEnum.CBPDA_CBPDA_FILTER_AVAILABLE, AVAILABLE, 
						DatabaseColumnEnum.CBPDA_CBPDA_FILTER_NO.getColumnName());
			}
			return list;
		} catch(Exception e) {
			// Any exception while querying yields a fresh list from
			// ControlObjectsTallarix.createListGeneric instead of propagating.
			list = ControlObjectsTallarix.createListGeneric();
		}
		return list; 
	}
}
