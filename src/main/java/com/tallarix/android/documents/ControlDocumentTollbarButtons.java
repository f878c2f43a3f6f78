/*
 * Wires the bottom-toolbar buttons of a document screen to the same VisionActivityDocument
 * operations as the action-bar entries: save, switching between edit and view, and the
 * more-actions menu. Each method looks up its view by resource id and does nothing when the
 * current layout lacks it. Most methods then set a click listener, a label from ConstText and a
 * top icon through ControlIcons.
 */
package com.tallarix.android.documents;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;

public class ControlDocumentTollbarButtons {
	public static void addSaveToButtons(
			final VisionActivityDocument activityDocument) {
		Button buttonDocumentSave = activityDocument
				.findButtonView(R.id.ButtonDocumentSave);
		if (buttonDocumentSave != null) {
			buttonDocumentSave.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activityDocument.saveDocument();
				}
			});
			// Label and icon are applied after the listener but only inside the null check, so a
			// layout without this button is left untouched.
			buttonDocumentSave.setText(ConstText.ЗАПАМТИ);
			ControlIcons.addIconTop(activityDocument.getVisionActivity(),
					buttonDocumentSave, R.drawable.zapamti);
		}
	}

	public static void addEditToButtons(final VisionActivityDocument activityDocument, boolean editable) {
		// Edit and show both use the ButtonDocumentShow view, so whichever method runs last
		// decides its label and listener.
		Button buttonDocumentEdit = activityDocument
				.findButtonView(R.id.ButtonDocumentShow);
		if (buttonDocumentEdit != null) {
			buttonDocumentEdit.setText(ConstText.ИЗМЕНА);
			ControlIcons.addIconTop(activityDocument.getVisionActivity(),
					buttonDocumentEdit, R.drawable.izmena);
			// Label and icon are set even when the document is not editable. In that case no
			// listener is attached, and the button is removed from the layout with GONE instead of
			// being left visible.
			if (editable) {
				buttonDocumentEdit
						.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								activityDocument.changeView();
							}
						});
			} else {
				buttonDocumentEdit.setVisibility(View.GONE);
			}
		}

	}

	public static void addShowToButtons(
			final VisionActivityDocument activityDocument) {
		Button buttonDocumentShow = activityDocument
				.findButtonView(R.id.ButtonDocumentShow);
		if (buttonDocumentShow != null) {
			buttonDocumentShow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					activityDocument.changeView();
				}
			});

			buttonDocumentShow.setText(ConstText.ПРЕГЛЕД);
			// The show button receives the izmena icon, the same drawable the edit method uses,
			// while its label is ПРЕГЛЕД.
			ControlIcons.addIconTop(activityDocument.getVisionActivity(),
					buttonDocumentShow, R.drawable.izmena);
		}
	}


	public static void addMoreActionsDocumentToButtons(
			final VisionActivityDocument activityDocument) {
		Button buttonDocumentActions = activityDocument
				.findButtonView(R.id.ButtonDocumentActions);
		if (buttonDocumentActions != null) {
			buttonDocumentActions.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					activityDocument.showMoreActions(view);
				}
			});
			buttonDocumentActions.setText(ConstText.ЈОШ_АКЦИЈА);
			ControlIcons.addIconTop(activityDocument.getVisionActivity(),
					buttonDocumentActions, R.drawable.josakcija);
		}
	}

	public static void addMoreActionsToButtons(
			final VisionActivityDocument activityDocument) {
		// The shortcuts layout works as the gate here: the toolbar image button is looked up and
		// wired only when this layout exists on the current screen.
		LinearLayout linearLayoutDocumentShortcuts = activityDocument.findLinearLayout(R.id.LinearLayoutDocumentsShortcuts);
		if(linearLayoutDocumentShortcuts != null){
			ImageButton imageButtonDocumentActions = activityDocument
					.findImageButtonView(R.id.ButtonDocumentActionsInToolbar);
			// Styling is delegated to ControlCss, which receives the whole activity instead of the
			// button found above.
			ControlCss.formatButtonMoreActions(activityDocument);
			imageButtonDocumentActions
					.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							activityDocument.showMoreActions(view);
						}
					});
		}
	}



}
