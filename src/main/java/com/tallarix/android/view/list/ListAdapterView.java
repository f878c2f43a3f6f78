/*
 * Builds one row of an entity list: a vertical layout wraps a list-item container into which the
 * entity's name and description text views are added according to the Dal display settings.
 */
package com.tallarix.android.view.list;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.filter.Dal;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.framework.interfaces.document.Entity;

/**
 * List item view showing the name and description of an entity.
 */
public class ListAdapterView extends LinearLayout {

    private LinearLayout linearLayout;

    public ListAdapterView(Context context, Dal dal, Entity entity) {
        super(context);

        this.setOrientation(LinearLayout.VERTICAL);

        // Created before the add methods, which append to it; when both lines are shown the title
        // comes first.
        linearLayout = ControlAndroidComponents.createListItem(context);
        this.addView(linearLayout);

        // Without Dal settings both lines are shown; otherwise each line is added only when its
        // flag is set, so two false flags leave an empty row.
        if (dal == null) {
            // no list settings - show both
            addTitle(context, entity);
            addDesc(context, entity);
        } else {
            if (dal.isShowName()) {
                addTitle(context, entity);
            }
            if (dal.isShowDescr()) {
                addDesc(context, entity);
            }
        }
    }

    private void addTitle(Context context, Entity entity) {
        TextView textViewHeaderName = ControlAndroidComponents.createTextViewHeaderName(context);
        textViewHeaderName.setText(entity.getName());
        linearLayout.addView(textViewHeaderName);
    }

    private void addDesc(Context context, Entity entity) {
        TextView textViewHeaderDescr = ControlAndroidComponents.createTextViewHeaderDescr(context);
        textViewHeaderDescr.setText(entity.getDescr());
        linearLayout.addView(textViewHeaderDescr);
    }
}
