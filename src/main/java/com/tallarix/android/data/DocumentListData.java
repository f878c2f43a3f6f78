/*
 * List-screen counterpart of DocumentData: it keeps the favorites flags from DocumentParams and
 * the document list exactly as passed, the same reference createDocumentListData built.
 */
package com.tallarix.android.data;

import com.tallarix.pda.entity.PdaDocument;

import java.util.List;

public class DocumentListData extends AbstractDocumentData{
	private final Boolean favorites;
	private final boolean favoritesAll;
	private final List<PdaDocument> listPdaDocument;

	public DocumentListData(DocumentParams dp, List<PdaDocument> listPdaDocument) {
		super(dp);
		this.favorites = dp.getFavorites();
		this.favoritesAll = dp.isFavoritesAll();
		this.listPdaDocument = listPdaDocument;
	}

	public Boolean getFavorites() {
		return favorites;
	}

	public Boolean getFavoritesAll() {
		return favoritesAll;
	}

	public List<PdaDocument> getListPdaDocument() {
		return listPdaDocument;
	}

}
