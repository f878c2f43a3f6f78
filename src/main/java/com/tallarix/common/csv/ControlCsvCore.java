/*
 * Builds documents from parsed lines and attaches item lines to them. Each document gets an empty
 * item list; then loadItems looks up each item's document by id and adds the item there.
 */
package com.tallarix.common.csv;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;

import java.util.List;
import java.util.Map;

public class ControlCsvCore {

	/**
	 * If two documents share an id, the later one replaces the earlier in the map.
	 */
	public static Map<Long, PdaDocument> toMapById(List<PdaDocument> listDocument) {
		Map<Long, PdaDocument> mapDocument = ControlObjectsTallarix.createMapGeneric();
		for (PdaDocument pdaDocument : listDocument) {
			mapDocument.put(
					pdaDocument.getId(),
					pdaDocument
			);
		}
		return mapDocument;
	}

	public static void loadItems(
			Map<Long, PdaDocument> mapDocument,
			List<String> listData, boolean splitByToken
	) {
		for (String data :listData){
			if (ConstMethods.isEmptyOrNull(data)) {
				continue;
			}

			PdaDocumentitem documentItem = ControlCsvCoreFromString.stringToDocumentItem(data, true, splitByToken);

			// The parsed item carries only a stub document holding the id; it is used for the
			// lookup and replaced below by the loaded document.
			PdaDocument pdaDocument = documentItem.getPdaDocument();
			Long id = pdaDocument.getId();
			PdaDocument mappedDocument = mapDocument.get(id);

			// Items whose document was not loaded are reported on standard output and dropped.
			if (mappedDocument==null) {
				System.out.println("Nema dokumenta za koji postoje stavke "+id);
				continue;
			}
			
			mappedDocument.addPdaDocumentitem(documentItem);

			documentItem.setPdaDocument(mappedDocument);
		}
	}

	public static List<PdaDocument> loadDocuments(List<String> listData, boolean splitByToken){
		List<PdaDocument> listDocument = ControlObjectsTallarix.createListGeneric();
		for(String data:listData){
			if (ConstMethods.isEmptyOrNull(data)){
				continue;
			}

			PdaDocument document = ControlCsvCoreFromString.stringToDocument(data, true, splitByToken);

			// Set here so loadItems can add items and sort can run on every document.
			List<PdaDocumentitem> listItems = ControlObjectsTallarix.createListGeneric();
			document.setPdaDocumentitemList(listItems);

			listDocument.add(document);
		}
		
		return listDocument;
	}


}
