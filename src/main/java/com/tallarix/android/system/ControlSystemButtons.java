/*
 * Builds the buttons that open filters and document types, both on the system dashboard and on a
 * document screen. Dashboard buttons are created with a label and height, given a click listener
 * that captures the filter or document type data, and handed to ControlSystemDashboard.addButton
 * with the target layout. Dashboard document clicks go through
 * ControlDocumentShortcuts.showDocuments with fromBar false, while the bar and shortcut listeners
 * pass true. The document-screen addDocuments adds the custom menu and, unless the type hides its
 * toolbar, the more-actions toolbar.
 */
package com.tallarix.android.system;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tallarix.android.ActivityFilter;
import com.tallarix.android.ActivitySystem;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.documents.ControlDocumentToolbar;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;

import java.util.List;

public class ControlSystemButtons {
	
	public static void addButtonFilters(final ActivitySystem activitySystem, final List<CbpdaFilter> listFilters, Integer height, LinearLayout linearLayoutData, ControlSystemDashboard controlSystemDashboard) {
		// A null list adds no buttons. Otherwise each filter gives one button, in list order.
		if(listFilters != null) {
			for(CbpdaFilter filter : listFilters) {
				ControlSystemButtons.addButtonFilter(activitySystem, filter.getName(), filter.getId(), height, linearLayoutData, controlSystemDashboard);
			}
		}
	}
	
	private static void addButtonFilter(final ActivitySystem activitySystem, String text, final long filterId, Integer height, LinearLayout linearLayoutData
			, ControlSystemDashboard controlSystemDashboard) {
		Button buttonDocuments = ControlAndroidComponents.createButtonSystemMain(activitySystem, text, height);
		// The filter name is set again as the visible text after the button is created.
		buttonDocuments.setText(text);
		buttonDocuments.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				// The filter id is captured when the button is built, so a click opens the filter
				// this button was made for.
				Bundle bundle = ControlDocumentBundle.createBundleShowFilter(filterId);
				activitySystem.start(activitySystem, ActivityFilter.class, bundle);
			}
		});
		controlSystemDashboard.addButton(buttonDocuments, linearLayoutData, activitySystem);
	}
	
	public static void addDocuments(final ActivitySystem activitySystem, final List<DocumentType> listDocumentTypes, Integer height, LinearLayout linearLayoutData, ControlSystemDashboard controlSystemDashboard) {
		if(listDocumentTypes != null) {
			for(DocumentType documentType : listDocumentTypes) {
				// Types whose isShow is false get no regular button.
				if(documentType.isShow())
					ControlSystemButtons.addButtonDocuments(activitySystem, documentType.getLabelTranslated(), documentType.getId(), false, documentType.getService(), documentType.isServicelist(), documentType.getLabel(), documentType.getInitdata(), height, linearLayoutData, controlSystemDashboard);
			}
		}
	}

	public static void addDocumentsFavorites(final ActivitySystem activitySystem, final List<DocumentType> listDocumentTypes, Integer height, LinearLayout linearLayoutData, ControlSystemDashboard controlSystemDashboard) {
		ControlCustom controlCustom = ControlCustomFactory.getInstance();
		// When the custom configuration turns favorites off, no favorite buttons are added, even
		// for a non-null list.
		boolean isFav = controlCustom.showFavorites();
		if(isFav) {
			if(listDocumentTypes != null) {
				for(DocumentType documentType : listDocumentTypes) {
					// Each type not marked nofavorites gets an extra button with the favorites
					// suffix on both labels and favorites set to true. With that flag,
					// showDocuments opens the document list for the type.
					if(!documentType.isNofavorites()){
						String suffixFav = ConstText.ОМИЉЕНИ_СУФИКС;
						ControlSystemButtons.addButtonDocuments(activitySystem, documentType.getLabelTranslated()+suffixFav, documentType.getId(), true, documentType.getService(), documentType.isServicelist(), documentType.getLabel()+suffixFav, documentType.getInitdata(), height, linearLayoutData, controlSystemDashboard);
					}
				}
			}
		}
	}
	
	private static void addButtonDocuments(final ActivitySystem activitySystem, String labelTranslated, final Long dtid, final boolean favorites, final String service, final boolean servicelist, String label, final String initdata, Integer height, LinearLayout linearLayoutData,
			ControlSystemDashboard controlSystemDashboard
			) {
		// The untranslated label goes to the button factory, while the translated label becomes
		// the visible text. For favorites, both labels carry the suffix.
		Button buttonDocuments = ControlAndroidComponents.createButtonSystemMain(activitySystem, label, height);
		buttonDocuments.setText(labelTranslated);
		buttonDocuments.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Dashboard buttons always pass fromBar false.
				ControlDocumentShortcuts.showDocuments(activitySystem, dtid, favorites, service, servicelist, false, initdata);
			}
		});
		controlSystemDashboard.addButton(buttonDocuments, linearLayoutData, activitySystem);
	}

	
	
	/**
	 * This overload serves a document screen and adds no document buttons itself.
	 */
	public static void addDocuments(VisionActivityDocument activityDocument, List<DocumentType> listDocumentTypes) {
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if(commandCustom != null) {
			Activity visionActivity = activityDocument.getVisionActivity();
			// The custom menu is added only when a custom command instance exists.
			commandCustom.addCustomMenu(visionActivity);
		}
		
		DocumentTypeDesc documentTypeDesc = activityDocument.getDocumentData().getDocumentTypeDesc();
		// A type without a description counts as showing the toolbar. The toolbar is then added
		// only if navigation in the bar is enabled.
		if(documentTypeDesc == null || !documentTypeDesc.isHideToolbar()) {
			if(ControlConfigApps.isShowNavigationInBar()) {
				ControlDocumentToolbar.addMoreActionsToolbar(activityDocument);
			}
		}
	}

	public static void addButtonDocumentsToBar(VisionActivityDocument activityDocument, LinearLayout linearLayoutDocumentShortcuts, String label,
			Long dtid, boolean favorites, String service, boolean servicelist, String initdata) {
		ImageButton button = ControlAndroidComponents.createButtonShortcut(activityDocument.getVisionActivity());
		// The label picks the small icon, and the image button gets no text.
		ControlIcons.setImageSmall(button, label, activityDocument.getVisionActivity());
		addDocumentShortcutListener(activityDocument, dtid, favorites, service, servicelist, initdata, button);
		// The button is appended after any shortcuts already in the bar.
		linearLayoutDocumentShortcuts.addView(button);
	}
	
	
	/**
	 * This overload and the Button one below attach the same click behaviour, and both pass
	 * fromBar true. The document screen is passed straight to showDocuments, which takes it as an
	 * ActivityVisionCommonCore.
	 */
	public static void addDocumentShortcutListener(
			final VisionActivityDocument activityDocument, final Long dtid,
			final boolean favorites, final String service,
			final boolean servicelist, final String initdata,
			ImageButton button) {
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ControlDocumentShortcuts.showDocuments(activityDocument, dtid, favorites, service, servicelist, true, initdata);
			}
		});
	}

	/**
	 * Same behaviour as the ImageButton overload, for text buttons.
	 */
	public static void addDocumentShortcutListener(
			final VisionActivityDocument activityDocument, final Long dtid,
			final boolean favorites, final String service,
			final boolean servicelist, final String initdata,
			Button button) {
		button.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				ControlDocumentShortcuts.showDocuments(activityDocument, dtid, favorites, service, servicelist, true, initdata);
			}
		});
	}

	
}
