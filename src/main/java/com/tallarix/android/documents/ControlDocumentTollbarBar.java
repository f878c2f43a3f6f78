/*
 * Places save, edit/show and more-actions entries on the title action bar of a document activity.
 * Each entry is an anonymous ActionDrawable with a fixed string id. Every method gets the bar
 * through ControlTitle and does nothing when it is null. Otherwise it looks up an entry with the
 * same id and either adds the new one or passes it to reloadActionDrawable, so repeated calls keep
 * one entry per id. Clicks are forwarded to the VisionActivityDocument, which handles saving,
 * switching views and showing the more-actions menu.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.markupartist.android.widget.ActionBar;
import com.markupartist.android.widget.ActionBar.ActionDrawable;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.CommonDocumentData;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentDataAndLayout;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.android.view.title.ControlTitle;

public class ControlDocumentTollbarBar {
	/**
	 * These ids serve both as getId results and as lookup keys, which is how each method finds the
	 * entry it placed on an earlier call.
	 */
	static final String ACTION_EDITSHOW_ID = "editshow";
	static final String ACTION_SAVE_ID = "save";
	static final String ACTION_MOREACTIONS_ID = "moreactions";

	public static void addSaveToBar(
			final VisionActivityDocument activityDocument) {
		final ActionBar actionBarTitle = ControlTitle
				.getActionBar(activityDocument);
		if (actionBarTitle != null) {
			final Activity visionActivity = activityDocument
					.getVisionActivity();
			// The drawable is loaded once here and captured by the anonymous class, so this entry
			// keeps the same save icon for as long as it exists.
			final Drawable saveDrawable = visionActivity.getResources()
					.getDrawable(R.drawable.zapamti);

			ActionDrawable action = new ActionDrawable() {
				@Override
				public Drawable getDrawable() {
					return saveDrawable;
				}

				@Override
				public void performAction(View view) {
					activityDocument.saveDocument();
				}

				@Override
				public String getId() {
					return ACTION_SAVE_ID;
				}
			};
			// The lookup by id decides between first insertion and replacement; without it, each
			// call would append another save entry to the bar.
			ActionDrawable actionOld = actionBarTitle
					.findActionDrawableById(ACTION_SAVE_ID);
			if (actionOld == null) {
				actionBarTitle.addAction(action);
			} else {
				actionBarTitle.reloadActionDrawable(action);
			}
		}
	}

	public static void addEditShowToBar(
			final VisionActivityDocument activityDocument, boolean editNotUsed) {
		final ActionBar actionBarTitle = ControlTitle
				.getActionBar(activityDocument);
		if (actionBarTitle != null) {
			final Activity visionActivity = activityDocument
					.getVisionActivity();
			ActionDrawable action = new ActionDrawable() {

				@Override
				public Drawable getDrawable() {
					CommonDocumentData commonDocumentData = activityDocument
							.getCommonDocumentData();
					DocumentDataAndLayout documentDataAndLayout = commonDocumentData
							.getDocumentDataAndLayout();
					DocumentData documentData = documentDataAndLayout
							.getDocumentData();
					boolean forceView = documentData.isForceView();
					if (forceView) {
						return visionActivity.getResources()
								.getDrawable(R.drawable.izmena);
					} else {
						return visionActivity.getResources()
								.getDrawable(R.drawable.pregled);
					}
				}

				@Override
				public void performAction(View view) {
					// The progress bar is visible only while the changeView call runs. Afterwards
					// this same entry is passed to reloadActionDrawable, so that the icon computed
					// from the new forceView state can be shown.
					actionBarTitle.setProgressBarVisibility(View.VISIBLE);
					activityDocument.changeView();
					actionBarTitle.setProgressBarVisibility(View.GONE);
					actionBarTitle.reloadActionDrawable(this);

				}

				@Override
				public String getId() {
					return ACTION_EDITSHOW_ID;
				}
			};
			// As with save, an existing edit/show entry is reloaded instead of duplicated, so
			// calling this for both edit and show leaves a single shared entry.
			ActionDrawable actionOld = actionBarTitle
					.findActionDrawableById(ACTION_EDITSHOW_ID);
			if (actionOld == null) {
				actionBarTitle.addAction(action);
			} else {
				actionBarTitle.reloadActionDrawable(action);
			}
		}
	}

	public static void addMoreActionsToBar(
			final VisionActivityDocument activityDocument) {
		ActionBar actionBarTitle = ControlTitle.getActionBar(activityDocument);
		if (actionBarTitle != null) {
			Activity visionActivity = activityDocument.getVisionActivity();
			final Drawable drawable;
			// The icon is chosen once, when the entry is built. It is the fixed josakcija resource
			// when the custom factory reports ERP, and otherwise the icon supplied by ControlIcons
			// for this activity.
			if (ControlCustomFactory.getInstance().isErp()) {
				drawable = visionActivity.getResources().getDrawable(
						R.drawable.josakcija);
			} else {
				drawable = ControlIcons.getActionDrawableIcon(visionActivity);
			}
			ActionDrawable action = new ActionDrawable() {
				@Override
				public Drawable getDrawable() {
					return drawable;
				}

				@Override
				public void performAction(View view) {
					activityDocument.showMoreActions(view);
				}

				@Override
				public String getId() {
					return ACTION_MOREACTIONS_ID;
				}
			};
			ActionDrawable actionOld = actionBarTitle
					.findActionDrawableById(ACTION_MOREACTIONS_ID);
			if (actionOld == null) {
				actionBarTitle.addAction(action);
			} else {
				actionBarTitle.reloadActionDrawable(action);
			}
		}
	}

}
