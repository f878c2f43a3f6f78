/*
 * Builds the read-only, visible descriptor field with id ITEMDESC and an empty label.
 */
package com.tallarix.server.functions;

import com.tallarix.android.data.FieldDesc;

public class ControlFunctions {

	public static FieldDesc createItemDescriptorField() {
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId("ITEMDESC");
		fieldDesc.setLabel("");
		fieldDesc.setEditable(false);
		fieldDesc.setShowable(true);
		fieldDesc.setDescriptor(true);
		return fieldDesc;
	}

}
