/*
 * Shared format constants: the field separator, the single-character separator for token
 * splitting, and the marker line between documents and items.
 */
package com.tallarix.common.csv;

import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.entity.PdaDocumentitem;

public class ControlCsvConst {

	public static final String SEPARATOR_CHAR = "\u00ac";
	public static final String SEPARATOR = "#@##@#";

	static final String ITEMS = "ITEMS";

	/**
	 * Returns an empty string when the item has no type.
	 */
	public static String getItemTypeId(PdaDocumentitem pdaDocumentitem){
		Entity entity = pdaDocumentitem.getCbadmDocitemtype()
				;
		return (entity==null) ? "" :	entity.getId().toString();
	}


}
