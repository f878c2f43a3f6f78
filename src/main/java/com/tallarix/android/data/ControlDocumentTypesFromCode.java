package com.tallarix.android.data;

import android.content.Context;

public class ControlDocumentTypesFromCode {

	/**
	 * Returns null when no custom types factory result is present, so callers fall back to other
	 * sources.
	 */
	static DocumentType getDocumentTypeFromCode(Context context, long idToFind) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		
		if (controlCustomTypes != null) {
			DocumentType documentType = controlCustomTypes.getDocumentTypeFromCode(context, idToFind);
			return documentType;
		}
			
		return null;
	}
	
	static DocumentTypeDesc getDocumentTypeDescFromCode(String idType) {
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		
		if (controlCustomTypes != null) {
			DocumentTypeDesc documentTypeDesc = controlCustomTypes.getDocumentTypeDescFromCode(idType);
			return documentTypeDesc;
		}
			
		return null;
	}

}
