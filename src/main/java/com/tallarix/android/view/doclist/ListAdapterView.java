/*
 * Builds one row of a document list: a vertical layout wraps a list-item container holding one
 * header text view, whose text ControlIsDebugSpecific derives from the document and its one-based
 * position.
 */
package com.tallarix.android.view.doclist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.util.ControlIsDebugSpecific;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.pda.entity.PdaDocument;

public class ListAdapterView extends LinearLayout {
    /**
     * Zero-based adapter position, assigned before addDocumentDescription runs because that method
     * reads it.
     */
    private final int position;

    private LinearLayout linearLayout;

    public ListAdapterView(Context context, PdaDocument pdaDocument, int pos) {
        super(context);
        position = pos;

        this.setOrientation(LinearLayout.VERTICAL);

        // The inner container must exist before addDocumentDescription appends the text view to
        // it.
        linearLayout = ControlAndroidComponents.createListItem(context);
        this.addView(linearLayout);

        addDocumentDescription(context, pdaDocument);
    }

    private void addDocumentDescription(Context context, PdaDocument pdaDocument) {
        TextView textViewHeaderName = ControlAndroidComponents.createTextViewHeaderName(context);
        // Numbering shown to the user is one-based: position 0 displays "1".
        final String positionText = String.valueOf(position + 1);
        String text = getText(pdaDocument, positionText);
        textViewHeaderName.setText(text);
        linearLayout.addView(textViewHeaderName);
    }

    private String getText(PdaDocument pdaDocument, String positionText) {
        return ControlIsDebugSpecific.getDocumentDescriptionForList(pdaDocument, positionText);
    }
}
