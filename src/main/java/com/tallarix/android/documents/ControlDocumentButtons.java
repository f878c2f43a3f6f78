/*
 * Sets up the buttons and title on a document screen. The save, show, edit and more-actions
 * buttons are added through ControlDocumentToolbar, and the share button comes from ControlCss.
 * When the document is not editable, addSaveEdit hides the save and actions buttons instead of
 * adding them.
 */
package com.tallarix.android.documents;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.garritia.android.core.activities.VisionActivity;

public class ControlDocumentButtons {

    /**
     * Adds save, then show, then the more-actions button, in that order.
     */
    public static void addSaveAndShow(VisionActivityDocument visionActivity) {
        ControlDocumentToolbar.addSave(visionActivity);
        ControlDocumentToolbar.addShow(visionActivity);
        ControlDocumentToolbar.addMoreActionsDocument(visionActivity);
    }

    /**
     * Дугме са иконицом дељења
     */
    public static void addShare(VisionActivity visionActivity, View.OnClickListener onClick) {
        // formatButtonShare can return null, and in that case the click listener is not attached.
        ImageButton buttonShare = ControlCss.formatButtonShare(visionActivity);
        if (buttonShare != null) {
            buttonShare.setOnClickListener(onClick);
        }
    }

    public static void addSaveEdit(VisionActivityDocument visionActivity, DocumentTypeDesc documentTypeDesc, boolean editable) {
        // Non-editable screens get View.GONE rather than INVISIBLE, so the hidden buttons also
        // give up their layout space. The edit button is always passed the editable flag.
        if (editable) {
            ControlDocumentToolbar.addSave(visionActivity);
        } else {
            Button buttonSave = visionActivity.findButtonView(R.id.ButtonDocumentSave);
            if (buttonSave != null) {
                buttonSave.setVisibility(View.GONE);
            }
        }
        ControlDocumentToolbar.addEdit(visionActivity, editable);
        if (editable) {
            ControlDocumentToolbar.addMoreActionsDocument(visionActivity);
        } else {
            Button buttonActions = visionActivity.findButtonView(R.id.ButtonDocumentActions);
            if (buttonActions != null) {
                buttonActions.setVisibility(View.GONE);
            }
        }
    }

    public static void hideBack(VisionActivityDocument visionActivity) {
    }

    public static void hideSaveAndShow(VisionActivityDocument visionActivity) {
    }

    public static void addTitle(VisionActivity visionActivity, String title) {
        // Does nothing if the layout has no system title view; otherwise it sets the text and
        // forces the view visible.
        TextView textViewTitle = visionActivity.findTextView(R.id.TextViewTitleSystem);
        if (textViewTitle != null) {
            textViewTitle.setText(title);
            textViewTitle.setVisibility(View.VISIBLE);
        }
    }
}
