package com.tallarix.android.layouts;

import android.content.Context;

/**
 * Optional per-build customisation loaded by name from ControlLayouts; implementations need a
 * public no-argument constructor.
 */
public interface ControlLayoutsCustom {

	/**
	 * May return null to request the common layout.
	 */
	public DocumentLayoutHandler getDocumentLayoutHandler(long idDocumentType, Context context);

	public CustomDataShare getCustomDataShare(long idDocumentType, Context context);

	public String tryOtherDrawableName(String drawableName);

}
