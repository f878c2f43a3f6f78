/*
 * Resolves a template id to its EnumTemplate by a linear search in declaration order, returning
 * TEMPLATE1 when no id matches.
 */
package com.tallarix.android.custom;

import com.tallarix.android.config.EnumTemplate;

public class ControlTemplates {

	public static EnumTemplate find(int id) {
		
		EnumTemplate[] values = EnumTemplate.values();
		for (EnumTemplate enumTemplate : values) {
			
			int idCurrent = enumTemplate.getId();
			if (id == idCurrent){
				return enumTemplate;
			}
		}
		
		
		
		// For example, an id that no constant carries, such as -1, ends up here.
		return EnumTemplate.TEMPLATE1;
	}

}
