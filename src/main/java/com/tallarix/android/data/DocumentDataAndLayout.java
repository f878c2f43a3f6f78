/*
 * Pairs a DocumentData with its DocumentLayoutHandler so that one value can carry both between
 * callers; each reference is set once in the constructor and never replaced.
 */
package com.tallarix.android.data;

import com.tallarix.android.layouts.DocumentLayoutHandler;

public class DocumentDataAndLayout {
    private final DocumentData documentData;
    private final DocumentLayoutHandler documentLayoutHandler;

    public DocumentDataAndLayout(DocumentData documentData, DocumentLayoutHandler documentLayoutHandler) {
        this.documentData = documentData;
        this.documentLayoutHandler = documentLayoutHandler;
    }

    public DocumentData getDocumentData() {
        return documentData;
    }

    public DocumentLayoutHandler getDocumentLayoutHandler() {
        return documentLayoutHandler;
    }
}
