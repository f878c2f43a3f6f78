/*
 * Forwards document type lookups to the ControlCustomTypes instance supplied by
 * ControlCustomTypesFactory, and gives null when the factory supplies none.
 */
package com.tallarix.android.data;

import android.content.Context;

public class ControlDocumentTypesFromCode {

	/**
	 * ControlDocumentTypes tries this after its cached list and before the network.
	 */
	static DocumentType getDocumentTypeFromCode(Context context, long idToFind) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		
		if (controlCustomTypes != null) {
			return controlCustomTypes.getDocumentTypeFromCode(context, idToFind);
		}
			
		return null;
	}
	
	static DocumentTypeDesc getDocumentTypeDescFromCode(String idType) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		
		if (controlCustomTypes != null) {
			return controlCustomTypes.getDocumentTypeDescFromCode(idType);
		}
			
		return null;
	}

}
