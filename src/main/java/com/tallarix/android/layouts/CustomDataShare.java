/*
 * Converts one document's data, given its type id and activity, into a single string.
 */
package com.tallarix.android.layouts;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;

public interface CustomDataShare {

	String toData(long idDocumentType, VisionActivityDocument activity, DocumentData documentData);

}
