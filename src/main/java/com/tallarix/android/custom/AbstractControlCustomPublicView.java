/*
 * Base for ControlCustomViews implementations that adds no menu entries. It leaves
 * addCustomButtons to each subclass.
 */
package com.tallarix.android.custom;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.ControlMenu;

public abstract class AbstractControlCustomPublicView implements ControlCustomViews {

	/**
	 * Does nothing, so subclasses that do not override this add nothing to the document menu.
	 */
	@Override
	public void addMenu(ControlMenu controlMenu, DocumentData documentData,
			VisionActivityDocument visionActivityDocument) {
		
		
	}


}
