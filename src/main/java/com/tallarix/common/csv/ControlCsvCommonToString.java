/*
 * Turns documents and their items into single text lines, with fields joined by
 * ControlCsvConst.SEPARATOR; this is the reverse of the parsing in ControlCsvCoreFromString. Each
 * String-returning method fills a fresh buffer through its StringBuffer overload, and the Full
 * variants prefix the document type id. documentToStringAll writes a complete block: the document
 * line, the ITEMS marker line, then one line per item, which is the layout loadDocumentsAll reads
 * back.
 */
package com.tallarix.common.csv;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;
import java.util.regex.Pattern;

public class ControlCsvCommonToString {

	/**
	 * Matches a run of two or more whitespace characters, or a single newline or carriage return.
	 * changeIt replaces each match with one space, so "a", two spaces, "b", a newline, "c" becomes
	 * "a b c".
	 */
	private static final String REPLACE = "\\s\\s+|\\n|\\r";
	private static Pattern P_REPLACE = Pattern.compile(REPLACE);
	private static final String SEPARATOR = ControlCsvConst.SEPARATOR;
	
	public static String documentToStringFull(PdaDocument pdaDocument) {
		StringBuffer sb = ControlObjectsTallarix.createStringBuffer();
		documentToStringFull(pdaDocument, sb);
		return sb.toString();
	}

	public static String itemToStringFull(PdaDocumentitem pdaDocumentitem, PdaDocument pdaDocument) {
		StringBuffer sb = ControlObjectsTallarix.createStringBuffer();
		itemToStringFull(
				pdaDocumentitem,
				pdaDocument,
				sb
		);
		return sb.toString();
	}


	public static String documentToString(PdaDocument pdaDocument) {
		StringBuffer sb = ControlObjectsTallarix.createStringBuffer();
		documentToString(pdaDocument, sb);
		return sb.toString();
	}


	public static String itemToString(PdaDocumentitem pdaDocumentitem, PdaDocument pdaDocument) {
		StringBuffer sb = ControlObjectsTallarix.createStringBuffer();
		itemToString(
				pdaDocumentitem,
				pdaDocument,
				sb
		);
		return sb.toString();
	}


	/**
	 * Writes 22 fields: id, col1 to col20, then code. The id and code are appended as they are, so
	 * a null one appears as the text null, while each column goes through changeIt.
	 */
	public static void documentToString(PdaDocument pdaDocument, StringBuffer sb) {

		sb.append(pdaDocument.getId());
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol1()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol2()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol3()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol4()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol5()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol6()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol7()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol8()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol9()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol10()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol11()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol12()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol13()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol14()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol15()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol16()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol17()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol18()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol19()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocument.getCol20()));
		sb.append(SEPARATOR);
		sb.append(pdaDocument.getCode());
	}

	/**
	 * Writes 23 fields: document id, item id, col1 to col20, and the item type id, which is empty
	 * when the item has no type.
	 */
	public static void itemToString(
			PdaDocumentitem pdaDocumentitem,
			PdaDocument pdaDocument,
			StringBuffer sb) {

		sb.append(pdaDocument.getId());
		sb.append(SEPARATOR);
		sb.append(pdaDocumentitem.getId());
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol1()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol2()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol3()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol4()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol5()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol6()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol7()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol8()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol9()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol10()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol11()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol12()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol13()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol14()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol15()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol16()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol17()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol18()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol19()));
		sb.append(SEPARATOR);
		sb.append(changeIt(pdaDocumentitem.getCol20()));
		sb.append(SEPARATOR);
		sb.append(ControlCsvConst.getItemTypeId(pdaDocumentitem));
	}

	/**
	 * Prepends the document type id, or nothing when the document has no type, plus a separator,
	 * so the field count matches what stringToDocumentItem expects with full set.
	 */
	public static void itemToStringFull(
			PdaDocumentitem pdaDocumentitem,
			PdaDocument pdaDocument,
			StringBuffer sb) {

		UnknownEntity cbadmDocumenttype = pdaDocument.getCbadmDocumenttype();
		if (cbadmDocumenttype!=null) {
			sb.append(cbadmDocumenttype.getId());
		}

		sb.append(SEPARATOR);

		itemToString(
				pdaDocumentitem,
				pdaDocument,
				sb
		);
	}

	/**
	 * A null document writes nothing at all, not even a separator; otherwise the type id field
	 * comes first, matching the parser's full mode.
	 */
	public static void documentToStringFull(PdaDocument pdaDocument, StringBuffer sb) {

		if (pdaDocument!=null) {
			UnknownEntity cbadmDocumenttype = pdaDocument.getCbadmDocumenttype();
			if (cbadmDocumenttype!=null) {
				sb.append(cbadmDocumenttype.getId());
			} else {
				sb.append("");
			}
			sb.append(SEPARATOR);
			documentToString(pdaDocument, sb);
		}
	}

	/**
	 * Needs a non-null document, since its item list is read after the header line; a null item
	 * list gives just the header and marker lines.
	 */
	public static String documentToStringAll(PdaDocument pdaDocument) {
		StringBuffer sb = ControlObjectsTallarix.createStringBuffer();
		documentToStringFull(pdaDocument, sb);
		sb.append("\n");
		sb.append(ControlCsvConst.ITEMS);
		sb.append("\n");
		List<? extends PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();

		if (pdaDocumentitemList!=null) {
			for(PdaDocumentitem pdaDocumentitem:pdaDocumentitemList) {
				itemToStringFull(pdaDocumentitem, pdaDocument, sb);
				sb.append("\n");
			}
		}
		return sb.toString();
	}


	/**
	 * Null and the text null in any case both become empty, so such a column is written as an
	 * empty field. Other values get line breaks and multiple spaces collapsed by P_REPLACE.
	 */
	public static String changeIt(String col) {

		if (col==null) {
			return "";
		}

		if ("null".equalsIgnoreCase(col)) {
			return "";
		}
		String data = P_REPLACE.matcher(col).replaceAll(" ");
		return data;
	}
	
	/**
	 * Same as changeIt under a descriptive name.
	 */
	public static String replaceMultipleSpacesAndNewLines(String data) {
		return changeIt(data);
	}
	
}
