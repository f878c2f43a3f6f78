/*
 * Queries PdaConn link rows through CommandDbCommon, using the shared PdaConn session bean. Before
 * every query, data loading is switched off in ControlConfigurationBean and the bean's lists are
 * reset. Each filtered query joins two Long-column conditions with AND and orders by one column.
 * getConnectedItems follows the links of one item to the linked document items through
 * CommandDbDocumentItem.
 */
package com.tallarix.android.db;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.beans.ControlConfigurationBean;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.appbeans.ControlPdaConnAppSession;
import com.tallarix.pda.appbeans.PdaConnAppSessionBean;
import com.tallarix.pda.entity.PdaConn;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * 
 * operacije nad vezama (PdaConn)
 *
 */
public class CommandDbConn {
	
	/**
	 * The empty selection returns every link row, ordered by the DID column.
	 */
	public List<PdaConn> getListConn(VisionDbHelper visionDbHelper) {
		// Every query here makes this call and initLists(false) on the bean before it reads.
		ControlConfigurationBean.setLoadData(false);
		PdaConnAppSessionBean appSessionBean = ControlPdaConnAppSession.getPdaConnAppSession();
		appSessionBean.initLists(false);
		return CommandDbCommon.getListEntity(
				appSessionBean, visionDbHelper, "", DatabaseColumnEnum.PDA_PDA_CONN_DID.getColumnName());
	}
		
	public List<PdaConn> getListConn(VisionDbHelper visionDbHelper, Long did, Long dtid) {
		ControlConfigurationBean.setLoadData(false);
		PdaConnAppSessionBean appSessionBean = ControlPdaConnAppSession.getPdaConnAppSession();
		appSessionBean.initLists(false);
		String where = createWhereConn(did, dtid);
		return CommandDbCommon.getListEntity(
				appSessionBean, visionDbHelper, 
				where, DatabaseColumnEnum.PDA_PDA_CONN_DID.getColumnName());
	}
	
	/**
	 * Filters on DIID and DITGID like getListConnItemByDiid; the two differ only in sorting, this
	 * one by DGID.
	 */
	public List<PdaConn> getListConnItemByDgid(VisionDbHelper visionDbHelper, Long idItem, Long idType) {
		return getListConnItemCommon(visionDbHelper, idItem, idType, DatabaseColumnEnum.PDA_PDA_CONN_DGID);
	}
	
	public List<PdaConn> getListConnItemByDiid(VisionDbHelper visionDbHelper, Long idItem, Long idType) {
		return getListConnItemCommon(visionDbHelper, idItem, idType, DatabaseColumnEnum.PDA_PDA_CONN_DIID);
	}


	private List<PdaConn> getListConnItemCommon(VisionDbHelper visionDbHelper, Long idItem,
			Long idType, DatabaseColumnEnum orderByColumn) {
		ControlConfigurationBean.setLoadData(false);
		PdaConnAppSessionBean appSessionBean = ControlPdaConnAppSession.getPdaConnAppSession();
		appSessionBean.initLists(false);
		
		String where = createWhereConnItem(idItem, idType);
		return CommandDbCommon.getListEntity(
				appSessionBean, visionDbHelper, 
				where, orderByColumn.getColumnName());
	}


	
	/**
	 * The type argument is matched against the DITGID column.
	 */
	private String createWhereConnItem(Long idItem, Long dtid) {
		String where1 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DIID, idItem);
		String where2 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DITGID, dtid);
		return CommandDbCommon.createWhereAnd(where1, where2);
	}

	/**
	 * Filters by document id and DTGID, e.g. 3 and 9 give "<did>=3 AND <dtgid>=9".
	 */
	private String createWhereConn(Long id, Long dtid) {
		String where1 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DID, id);
		String where2 = CommandDbCommon.createWhereString(DatabaseColumnEnum.PDA_PDA_CONN_DTGID, dtid);
		return CommandDbCommon.createWhereAnd(where1, where2);
	}

	
	/**
	 * samo za odabranu poziciju iz veze 
	 */
	public static List<PdaDocumentitem> getConnectedItems (VisionDbHelper dbHelper, long tgid, Long diid) {

		// The order of the arguments switches here: diid is passed as the item id and tgid as the
		// type id.
		CommandDbConn db = new CommandDbConn();
		List<PdaConn> listConnItem = db.getListConnItemByDiid(dbHelper, diid, tgid);
				
		List<PdaDocumentitem> listItems = ControlObjectsTallarix.createListGeneric();
		
		for (PdaConn pdaConn : listConnItem) {
			// Each link's DIGID is looked up as a document item, so the result has one entry per
			// link, in DIID order.
			Long itemDetailId = pdaConn.getDigid(); 
			PdaDocumentitem pdaDocumentitemDetails = CommandDbDocumentItem.getDocumentItem(dbHelper, itemDetailId);
			listItems.add(pdaDocumentitemDetails);
		}
		
		return listItems; 
			
	}

}
