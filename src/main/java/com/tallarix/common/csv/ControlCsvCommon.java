/*
 * Reads a block of text lines into documents with their items: lines before the ITEMS marker are
 * document lines, and lines after it are item lines. Documents are parsed first and indexed by id.
 * Items are then attached to their document, and finally each document's items are sorted by id.
 */
package com.tallarix.common.csv;

import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ControlCsvCommon {

	static final String ITEMS = "ITEMS";
	public static final String SEPARATOR = "#@##@#";
	public static final String SEPARATOR_CHAR = "\u00ac";

	public static List<PdaDocument> loadDocumentsAll(List<String> listData) {

		List<String> listDataDocuments = ControlObjectsTallarix.createListGeneric();
		List<String> listDataDocumentItems = ControlObjectsTallarix.createListGeneric();

		boolean document = true;
		for(String data:listData){
			// The marker line itself is not stored; every line after the first marker goes to the
			// item list.
			if (ControlCsvConst.ITEMS.equals(data)){
				document = false;
				continue;
			}
			if (document){
				listDataDocuments.add(data);
			}else{
				listDataDocumentItems.add(data);
			}
		}

		// Read once, so documents and items are split the same way.
		boolean splitByToken = ControlConfigApps.isSplitByToken();
		List<PdaDocument> listDocument =
				ControlCsvCore.loadDocuments(
						listDataDocuments,
						splitByToken
				);

		Map<Long, PdaDocument> mapDocument = ControlCsvCore.toMapById(listDocument);

		ControlCsvCore.loadItems(
				mapDocument,
				listDataDocumentItems,
				splitByToken
		);

		for(PdaDocument pdaDocument:listDocument){
			sort(pdaDocument);
		}

		return listDocument;
	}


	/**
	 * Sorts the item list in place by id; every item needs a non-null id, since the ids are
	 * unboxed to subtract.
	 */
	public static void sort(PdaDocument pdaDocument){

		List<? extends PdaDocumentitem> pdaDocumentitemList = pdaDocument.getPdaDocumentitemList();

		// orders the items by ascending id
		Comparator<PdaDocumentitem> comparator = new Comparator<PdaDocumentitem>() {
			@Override
			public int compare(PdaDocumentitem o1, PdaDocumentitem o2) {
				Long id = o1.getId();
				Long id2 = o2.getId();

				long diff = id - id2;

				return (int)diff;
			}
		};

		Collections.sort(
				pdaDocumentitemList,
				comparator
		);
	}
}
