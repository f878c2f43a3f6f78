/*
 * Pairs a layout resource id with its DocumentHandler in final fields. The handler is null for the
 * common fallback layout built by ControlLayouts.
 */
package com.tallarix.android.layouts;

public class DocumentLayoutHandler {

	private final int layout;
	private final DocumentHandler documentHandler;

	public DocumentLayoutHandler(int layout, DocumentHandler documentHandler) {
		this.layout = layout;
		this.documentHandler = documentHandler;
	}

	public int getLayout() {
		return layout;
	}

	public DocumentHandler getDocumentHandler() {
		return documentHandler;
	}

}
