/*
 * Resolves a custom layout template for an item or a document type, but only when the described
 * object carries a non-empty template string; otherwise both methods return null without touching
 * the factory. The actual resolution is delegated to the ControlCustomTypes instance that
 * ControlCustomTypesFactory returns.
 */
package com.tallarix.android.documents;

import com.tallarix.android.data.ControlCustomTypes;
import com.tallarix.android.data.ControlCustomTypesFactory;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.garritia.library.consts.ConstMethods;

public class ControlLayoutTemplates {

	/**
	 * Null item, null template and empty template all give null; a non-empty template passes the
	 * whole item, not just the string, to the delegate.
	 */
	static Integer findLayotItemTemplate(ItemDesc item) {
		Integer rs = null;
		if (item == null) {
			return rs;
		}
		String templateFromServer = item.getTemplate();
		if (ConstMethods.isEmptyOrNull(templateFromServer)){
			return rs;
		}
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		rs = controlCustomTypes.findLayotItemTemplate(item);
		return rs;
	}

	static Integer findLayotFieldsTemplate(DocumentTypeDesc typeDoc) {
		Integer rs = null;
		if (typeDoc == null) {
			return rs;
		}
		String templateFromServer = typeDoc.getTemplate();
		if (ConstMethods.isEmptyOrNull(templateFromServer)){
			return rs;
		}
		ControlCustomTypes controlCustomTypes = ControlCustomTypesFactory.getControlCustomTypes();
		rs = controlCustomTypes.findLayotFieldsTemplate(typeDoc);
		return rs;
	}

}
