/*
 * Chooses the layout resource and document handler for a document type, falling back to the common
 * document layout. It forwards handler, share-format and drawable-name lookups to an optional
 * ControlLayoutsCustom implementation, which is loaded by class name each time one is needed. When
 * that class is absent or fails to load, callers get the common layout or null instead of an
 * error.
 */
package com.tallarix.android.layouts;

import android.content.Context;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;

import java.util.List;

/**
 * Allow to have more versions of same android application.
 */
public class ControlLayouts {

	/**
	 * Fixed at false, so getDocumentLayoutHandler consults the custom implementation whenever an
	 * id is given.
	 */
	private static boolean disableLayouts() {
		return false;
	}

	/**
	 * Forwards all arguments unchanged. documentHandler must be non-null, and the common fallback
	 * built by getDocumentLayoutHandler carries a null handler, so callers check it before passing
	 * it here.
	 */
	public static void handle(		
			DocumentHandler documentHandler,
			VisionActivityDocument activity, 
			Long idDocument, 
			DocumentTypeDesc documentTypeDesc, 
			DocumentData documentData, 
			List<IncrItemsView> listItemsView,
			List<IncrItemsEdit> listItemsEdit) {
		documentHandler.handle(activity, idDocument, documentTypeDesc, documentData, listItemsView, listItemsEdit);
	}

	/**
	 * Never returns null. A null id, disabled layouts, a missing custom implementation, or a null
	 * answer from it all produce the common layout with a null handler.
	 */
	public static DocumentLayoutHandler getDocumentLayoutHandler(Long idDocumentType, Context context) {
		DocumentLayoutHandler layout = null;
		if (idDocumentType == null) {
			layout = new DocumentLayoutHandler(getCommonLayoutDocument(), null);
		} else {
			if (disableLayouts()) {
				layout = new DocumentLayoutHandler(getCommonLayoutDocument(), null);
			} else {
				final ControlLayoutsCustom controlLayoutsCustom = getControlLayoutsCustom();
				if (controlLayoutsCustom != null) {
					// Unboxes idDocumentType for the interface's long parameter; the null case was
					// already handled above.
					layout = controlLayoutsCustom.getDocumentLayoutHandler(idDocumentType, context);
					if (layout == null) {
						layout = new DocumentLayoutHandler(getCommonLayoutDocument(), null);
					}
				} else {
					layout = new DocumentLayoutHandler(getCommonLayoutDocument(), null);
				}
			}
		}
		return layout;
	}

	/**
	 * Returns null for a null id or when no custom implementation loads; otherwise returns
	 * whatever the implementation answers.
	 */
	public static CustomDataShare getCustomDataShare(Long idDocumentType, Context context) {
		CustomDataShare customDataShare = null;
		if (idDocumentType != null) {
			final ControlLayoutsCustom controlLayoutsCustom = getControlLayoutsCustom();
			if (controlLayoutsCustom != null) {
				customDataShare = controlLayoutsCustom.getCustomDataShare(idDocumentType, context);
			}
		}
		return customDataShare;
	}

	/**
	 * Retrieve other drawable image, because image exists in new structure, or newer imageName.
	 */
	public static String tryOtherDrawableName(String drawableName) {
		// Null when no custom implementation loads, telling the caller there is no alternative
		// name.
		String tryOtherDrawableName;
		final ControlLayoutsCustom controlLayouts = getControlLayoutsCustom();
		if (controlLayouts != null) {
			tryOtherDrawableName = controlLayouts.tryOtherDrawableName(drawableName);
		} else {
			tryOtherDrawableName = null;
		}
		return tryOtherDrawableName;
	}



	public static int getCommonLayoutDocument() {
		return R.layout.layout_document;
	}
	
	/**
	 * Creates a fresh instance by reflection on each call, which needs a public no-argument
	 * constructor. Every failure, including a missing class or any Throwable, is swallowed and
	 * reported as null.
	 */
	public static ControlLayoutsCustom getControlLayoutsCustom() {
		ControlLayoutsCustom controlLayoutsImpl = null;
		try {
			controlLayoutsImpl = (ControlLayoutsCustom) Class.forName("com.tallarix.android.layouts.ControlLayoutsCustomImpl").newInstance();
		} catch (ClassNotFoundException e) {
		} catch (IllegalAccessException e) {
		} catch (InstantiationException e) {
		} catch (Throwable e) {
		}
		return controlLayoutsImpl;

	}

}
