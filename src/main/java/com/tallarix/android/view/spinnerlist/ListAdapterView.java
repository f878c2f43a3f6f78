/*
 * Builds one row of a spinner list that shows the document item's col2 value, and reports a
 * position taken from the item's col20 when that converts to an integer, otherwise the adapter
 * position.
 */
package com.tallarix.android.view.spinnerlist;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

public class ListAdapterView extends LinearLayout {
    private final int position;
    private final PdaDocumentitem pdaDocumentitem;

    final private LinearLayout linearLayout;

    public ListAdapterView(Context context, PdaDocumentitem pdaDocumentitem, int pos) {
        super(context);
        position = pos;

        this.setOrientation(LinearLayout.VERTICAL);
        this.pdaDocumentitem = pdaDocumentitem;

        linearLayout = ControlAndroidComponents.createListItem(context);
        this.addView(linearLayout);

        addDocumentDescription(context, this.pdaDocumentitem);
    }

    private void addDocumentDescription(Context context, PdaDocumentitem pdaDocumentitem) {
        TextView textViewHeaderName = ControlAndroidComponents.createTextViewHeaderName(context);
        // col2 is shown as is; null or empty values are not replaced.
        final String text = pdaDocumentitem.getCol2();
        textViewHeaderName.setText(text);
        linearLayout.addView(textViewHeaderName);
    }

    public int getPosition() {
        final String positionOriginal = this.pdaDocumentitem.getCol20();

        final int result;
        // Empty or null col20 falls back to the adapter position; for example, col20 "7" gives 7
        // and "" gives pos.
        if (ConstMethods.isEmptyOrNull(positionOriginal)) {
            result = position;
        } else {
            final Integer aInteger = ControlConvert.toInteger(positionOriginal);
            // When toInteger returns null the adapter position is used instead, so the result is
            // never null.
            result = (aInteger == null) ? position : aInteger;
        }
        return result;
    }
}
