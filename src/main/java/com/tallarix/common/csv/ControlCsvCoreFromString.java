/*
 * Parses one text line into a document or an item. The line is split into fields, and each field
 * is assigned by position. In full mode the first field is the type id; next come the ids, then up
 * to 20 columns. Any field after that is the code for a document or the item type for an item. The
 * static pdaVersion flag decides whether token splitting may be used.
 */
package com.tallarix.common.csv;

import com.tallarix.cbadm.entity.CbadmDocitemtype;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.util.ControlDocumentCols;
import com.tallarix.server.actions.util.ControlItem;

import java.util.regex.Pattern;

public class ControlCsvCoreFromString {

	// set by makePdaVersion; only then may splitting by token be used
	public static boolean pdaVersion = false;
	/**
	 * The separator has no regex metacharacters, so it matches literally.
	 */
	private static Pattern patternSeparator = Pattern.compile(ControlCsvConst.SEPARATOR);

	public static PdaDocument stringToDocument(String data, boolean full, boolean splitByToken) {
		PdaDocument pdaDocument = new PdaDocument();

		String[] listData = splitList(data, splitByToken);
		int i=1;
		boolean typeSet = false;
		boolean idSet = false;

		for(String valueData:listData) {

			String value = ControlStrings.intern(valueData);


			// i only advances on the column branch, so it reaches 21 after col20 and every later
			// field lands here; with several extra fields, the last one wins.
			if (i>20) {

				pdaDocument.setCode(value);

			} else if (full && !typeSet) {

				typeSet = true;

				Long id = ControlItem.toLong(value);

				UnknownEntity cbadmDocumenttype = ControlDocumentType.createDocumentType(id);

				pdaDocument.setCbadmDocumenttype(cbadmDocumenttype);

			} else if (!idSet) {

				idSet = true;

				Long id = ControlItem.toLong(value);
				pdaDocument.setId(id);

				// The code defaults to the id text and is overwritten only if a field follows
				// col20.
				pdaDocument.setCode(String.valueOf(id));

			} else {

				ControlDocumentCols.setCol(pdaDocument, i, value);

				i++;

			}
		}

		return pdaDocument;
	}

	static String[] splitListByToken(String data){
		StringTokenizer tokenizer = new StringTokenizer(data, ControlCsvConst.SEPARATOR_CHAR);
		// Empty tokens are kept so a blank column still takes its position.
		tokenizer.setReturnEmptyTokens(true);
		return tokenizer.toArray();
	}

	static String[] splitListBySeparator(String data){
		return patternSeparator.split(data);
	}

	/**
	 * Uses the SEPARATOR regex unless pdaVersion and splitByToken are both set, and any exception
	 * from token splitting falls back to the separator. Pattern.split drops trailing empty fields,
	 * so a line ending in empty columns yields fewer fields and those fields are never set.
	 */
	static String[] splitList(String data, boolean splitByToken) {
		String[] ss = null;

		try {
			if (!pdaVersion){
				ss = splitListBySeparator(data);
			}else if (splitByToken){
				ss = splitListByToken(data);
			}else{
				ss = splitListBySeparator(data);
			}
		} catch (Exception e) {
			ss = splitListBySeparator(data);
		}

		return ss;
	}


	public static PdaDocumentitem stringToDocumentItem(
			String data,
			boolean full,
			boolean splitByToken
	){

		PdaDocumentitem pdaDocumentitem = new PdaDocumentitem();

		String value;
		String[] listData;

		boolean typeSet = false;
		boolean idSet = false;
		boolean idItemSet = false;

		listData = splitList(data, splitByToken);
		int i=1;
		for(String valueData:listData){

			value = ControlStrings.intern(valueData);


			if (i>20) {


				Long id = ControlItem.toLong(value);
				CbadmDocitemtype cbadmDocitemtype = ControlDocumentitemType.createDocumentitemType(id);
				pdaDocumentitem.setCbadmDocitemtype(cbadmDocitemtype);

			} else if (full && !typeSet) {

				// The document type field of a full item line is read past and not kept.
				typeSet = true;

			} else if (!idSet) {

				idSet = true;

				Long id = ControlItem.toLong(value);
				PdaDocument pdaDocument = new PdaDocument();
				pdaDocument.setId(id);
				pdaDocumentitem.setPdaDocument(
						pdaDocument
				);

			} else if (!idItemSet) {	

				idItemSet = true;

				Long id = ControlItem.toLong(value);
				pdaDocumentitem.setId(id);

			} else {

				ControlItem.setCol(pdaDocumentitem, i, value);

				i++;

			}
		}
		return pdaDocumentitem;
	}




	
}
