/*
 * Fills a filter's value list from stored documents of the filter's document type. loadValues
 * builds a where clause for that type and ANDs in the caller's optional extra condition. It then
 * fetches the strings of the filter's column, ordered by the Dal's order column. Each string
 * becomes a CbpdaFiltervalue attached to the filter.
 */
package com.tallarix.android.filter;

import com.tallarix.android.db.CommandDbCommon;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;

import java.util.List;

public class ControlFilter {

	public static void loadValues(CbpdaFilter filter, Dal dal, VisionDbHelper dbHelper, String filterWhere) {

		final Long dtid = filter.getCbadmDocumenttype().getId();

		final String colname = filter.getColname();

		PdaDocumentAppSessionBean pdaDocumentAppSession = ControlPdaDocumentAppSession.getPdaDocumentAppSession();
		// Runs on the shared session before the column query, which receives that same session.
		pdaDocumentAppSession.initLists(false);

		String where = CommandDbDocument.createWhereDocumentByType(dtid);

		// A null filterWhere leaves the document-type condition as the only condition.
		if (filterWhere!=null) {
			where=CommandDbCommon.createWhereAnd(where, filterWhere);
		}
		List<String> listColumnGroupBy = CommandDbCommon.getListColumnGroupBy(pdaDocumentAppSession, dbHelper, where, colname, dal.getOrderBy());

		List<CbpdaFiltervalue> listFiltervalue = ControlObjectsTallarix.createListGeneric();

		for (String data : listColumnGroupBy) {
			CbpdaFiltervalue cbpdaFiltervalue = new CbpdaFiltervalue();

			// Every value gets id 1 and no 1, so only the strings tell values apart. The same
			// string fills code, name, descr and colvalue.
			cbpdaFiltervalue.setId(1L);
			cbpdaFiltervalue.setCode(data);
			cbpdaFiltervalue.setName(data);
			cbpdaFiltervalue.setDescr(data);
			cbpdaFiltervalue.setColvalue(data);
			cbpdaFiltervalue.setNo(1L);
			cbpdaFiltervalue.setCbpdaFilter(filter);

			listFiltervalue.add(cbpdaFiltervalue);
		}

		// Replaces any earlier list; an empty query result leaves the filter with an empty list.
		filter.setCbpdaFiltervalueList(listFiltervalue);

	}

}
