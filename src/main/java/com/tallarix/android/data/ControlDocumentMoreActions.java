/*
 * Builds and shows the extra actions menu for a document screen, either as a vertical QuickAction
 * popup or, when the config flag is off, as a list dialog. The popup is filled from the activity's
 * custom menu actions and, when navigation is shown in the bar, a home entry plus one entry per
 * visible document type. Each ActionItem takes its id from a running counter, and a matching
 * IExecuteAction is appended to a parallel list, so the click listener runs an action by using the
 * clicked id as the list index.
 */
package com.tallarix.android.data;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.tallarix.android.ActivitySystem;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.system.ControlDocumentShortcuts;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlIcons;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

public class ControlDocumentMoreActions {

	/**
	 * Only the popup path uses view and documentData; the dialog path reads neither of them.
	 */
	public static void showMoreActions(View view, VisionActivityDocument activityDoc, DocumentData documentData) {
		if (ControlConfigApps.isNewMenuForMoreActions()) {
			showMoreActionsQuick3d(view, activityDoc, documentData);
		} else {
			// dialog with more actions
			activityDoc.showDialogVision(ControlDocumentDialogs.DIALOG_LIST_ACTIONS);	
		}
	}

	/**
	 * The click handler indexes listExecuteActions by actionId, so every ActionItem created here
	 * must take id no++ and be followed by exactly one IExecuteAction, in the same order. An item
	 * added without its action, or a skipped counter step, would run the wrong action or go out of
	 * range.
	 */
	public static void showMoreActionsQuick3d(View view, final VisionActivityDocument activityDoc, final DocumentData documentData) {
		ControlMenu controlMenu = activityDoc.getControlMenuCustom();
		
		List<MenuAction> listMenuAction = controlMenu.getListMenuAction();

		Activity activity = activityDoc.getVisionActivity();

		final QuickAction quickAction = new QuickAction(activity, QuickAction.VERTICAL);

		final List<IExecuteAction> listExecuteActions = ControlObjects.createListGeneric();
		
		// Example: with two menu actions, they take ids 0 and 1, the home entry takes id 2 and the
		// first shown document type takes id 3. Tapping the home entry passes actionId 2, and
		// listExecuteActions.get(2) calls showSystem.
		int no = 0;
		// A null or empty menu list adds no entries; if navigation is also off, the popup is shown
		// with no items.
		if (listMenuAction != null && listMenuAction.size() > 0) { 
			for (final MenuAction menuAction : listMenuAction) {
				String title = menuAction.getTitle();
				
				// The icon is looked up by the action's title and then scaled to the shared action
				// icon size in dip.
				Drawable actionDrawable = ControlIcons.getActionDrawable(activity, title);
				actionDrawable = ControlIcons.resizeDrawableDip(activity, actionDrawable, ActivitySystem.getActionIconSizeDip());
				
				ActionItem actionItem = new ActionItem(no++, title, actionDrawable);
				quickAction.addActionItem(actionItem);				
				
				IExecuteAction executeAction = new IExecuteAction() {
					
					public void execute() {
						menuAction.execute();
					}
				};
				
				listExecuteActions.add(executeAction);
			}
		}
		
		if (ControlConfigApps.isShowNavigationInBar()) {
			Drawable actionDrawableHome = ControlIcons.getIconDrawable(activity, "icon");
			actionDrawableHome = ControlIcons.resizeDrawableDip(activity, actionDrawableHome, ActivitySystem.getActionIconSizeDip());
			
			ActionItem actionItemHome = new ActionItem(no++, ConstText.POČETNA, actionDrawableHome);
			quickAction.addActionItem(actionItemHome);				
		
			IExecuteAction executeActionHome = new IExecuteAction() {
			
				public void execute() {
					ControlDocumentShortcuts.showSystem(activityDoc);
				}
			};
			
			listExecuteActions.add(executeActionHome);
			
			if (documentData != null) {
				List<DocumentType> listDocumentType = documentData.getListDocumentType();
				if (listDocumentType != null) {
					for (final DocumentType documentType : listDocumentType) {
						// Only types flagged show become entries. The translated label is the
						// visible text, while the untranslated label selects the icon.
						if (documentType.isShow()) {
							String label = documentType.getLabelTranslated();
							String labelOriginal = documentType.getLabel();
							Drawable actionDrawable = ControlIcons.getIconDrawable(activity, labelOriginal);
							actionDrawable = ControlIcons.resizeDrawableDip(activity, actionDrawable, ActivitySystem.getActionIconSizeDip());
							
							ActionItem actionItem = new ActionItem(no++, label, actionDrawable);
							quickAction.addActionItem(actionItem);				
							
							IExecuteAction executeAction = new IExecuteAction() {
								
								public void execute() {
									ControlDocumentShortcuts.showDocuments(activityDoc, documentType.getId(), false, documentType.getService(), documentType.isServicelist(), true, documentType.getInitdata());
								}
							};
							
							listExecuteActions.add(executeAction);
						}
						
					}
				}
			}
		}
		

		//
		//Set listener for action item clicked
		//
		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {			
			public void onItemClick(QuickAction source, int pos, int actionId) {				
				
				// actionId, not pos, is used as the index; both follow the order of adding here.
				IExecuteAction executeAction = listExecuteActions.get(actionId);
				executeAction.execute();				
			}
		});

		quickAction.show(view);
		quickAction.setAnimStyle(QuickAction.ANIM_REFLECT);
	}

}
