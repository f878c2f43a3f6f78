/*
 * Chooses, for each document toolbar action, between the action-bar version in
 * ControlDocumentTollbarBar and the button version in ControlDocumentTollbarButtons, based on
 * ControlTitle.useActionBar. Because isSaveCancelInBar returns true, every combined condition here
 * reduces to useActionBar alone. handleBottomButtons hides the bottom save/cancel table in the
 * same case in which save goes to the bar.
 */
package com.tallarix.android.documents;

import android.view.View;
import android.widget.TableLayout;

import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.R;
import com.tallarix.android.view.title.ControlTitle;

public class ControlDocumentToolbar {

	/**
	 * This is a constant true, so save, edit, show and more-actions go to the bar whenever the bar
	 * is in use.
	 */
	public static boolean isSaveCancelInBar() {
		return true;
	}

	public static void addMoreActionsToolbar(
			final VisionActivityDocument activityDocument) {
		boolean useActionBar = ControlTitle.useActionBar();
		if (useActionBar) {
			ControlDocumentTollbarBar.addMoreActionsToBar(activityDocument);
		} else {
			ControlDocumentTollbarButtons
					.addMoreActionsToButtons(activityDocument);
		}
	}

	public static void addMoreActionsDocument(
			final VisionActivityDocument activityDocument) {
		boolean useActionBar = ControlTitle.useActionBar();
		if (useActionBar && isSaveCancelInBar()) {
			ControlDocumentTollbarBar
					.addMoreActionsToBar(activityDocument);
		} else {
			ControlDocumentTollbarButtons
					.addMoreActionsDocumentToButtons(activityDocument);
		}
	}

	public static void addSave(final VisionActivityDocument activityDocument) {
		boolean useActionBar = ControlTitle.useActionBar();
		if (useActionBar && isSaveCancelInBar()) {
			ControlDocumentTollbarBar.addSaveToBar(activityDocument);
		} else {
			ControlDocumentTollbarButtons.addSaveToButtons(activityDocument);
		}
	}

	public static void addEdit(VisionActivityDocument activityDocument,
			boolean editable) {
		boolean useActionBar = ControlTitle.useActionBar();
		if (useActionBar && isSaveCancelInBar()) {
			// With the bar, a non-editable document gets no edit entry at all. With buttons, the
			// flag is passed on so the button can hide itself.
			if (editable) {
				ControlDocumentTollbarBar.addEditShowToBar(activityDocument,
						true);
			}
		} else {
			ControlDocumentTollbarButtons.addEditToButtons(activityDocument,
					editable);
		}
	}

	public static void addShow(
			final VisionActivityDocument activityDocument) {
		boolean useActionBar = ControlTitle.useActionBar();
		if (useActionBar && isSaveCancelInBar()) {
			// Show reuses the shared edit/show bar entry. Its icon comes from forceView, not from
			// the boolean passed here.
			ControlDocumentTollbarBar.addEditShowToBar(activityDocument,
					false);
		} else {
			ControlDocumentTollbarButtons.addShowToButtons(activityDocument);
		}
	}


	public static void handleBottomButtons(
			VisionActivityDocument visionActivityDocument) {
		boolean useActionBar = ControlTitle.useActionBar();
		// When save is placed in the bar, the bottom save/cancel table is hidden with GONE. A
		// screen without that table is ignored.
		if (useActionBar && isSaveCancelInBar()) {
			TableLayout tableLayoutDocumentSaveCancel = visionActivityDocument
					.findTableLayout(R.id.TableLayoutDocumentSaveCancel);
			if (tableLayoutDocumentSaveCancel != null) {
				tableLayoutDocumentSaveCancel.setVisibility(View.GONE);
			}
		}

	}

}
