/*
 * Fills the look page of the settings screen with a header, a description and one entry per colour
 * template, each switching the theme when chosen. Templates marked as system are hidden when the
 * custom setup reports erp, and all are shown otherwise. If the activity has a ListViewTemplates
 * list, the entries go into it through ListTemplatesAdapter. Without that list, a plain button per
 * template is appended to the given layout below the header.
 */
package com.tallarix.android.settings;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.config.EnumTemplate;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.templates.ListTemplatesAdapter;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlStyle;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

/**
 * Templates in settings.
 */
public class CommandSettingsTemplates {

    public static void handleTemplates(final ActivitySettings activitySettings, LinearLayout linearLayoutTemplates) {
        // The flag is read once per call, so the filtered list is fixed for the views built here.
        boolean erp = ControlCustomFactory.getInstance().isErp();
        addExampleTemplate(activitySettings, linearLayoutTemplates);
        EnumTemplate[] templates = EnumTemplate.values();
        final List<EnumTemplate> listEnumTemplates = ControlObjects.createListGeneric();
        for (EnumTemplate enumTemplate : templates) {
            // Keeps a template unless erp is on and the template is a system one. For example, erp
            // true with isSystem true drops it, and any other pair keeps it.
            if ((!erp) || (!enumTemplate.isSystem())) {
                listEnumTemplates.add(enumTemplate);
            }
        }
        ListView listViewTemplates = activitySettings.findListView(R.id.ListViewTemplates);
        if (listViewTemplates != null) {
            ListTemplatesAdapter listTemplatesAdapter = new ListTemplatesAdapter(activitySettings, listEnumTemplates);
            listViewTemplates.setAdapter(listTemplatesAdapter);
            listViewTemplates.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The click position indexes listEnumTemplates directly, and the adapter was
                    // built from that same filtered list, so positions line up.
                    if (listEnumTemplates != null) {
                        EnumTemplate enumTemplate = listEnumTemplates.get(position);
                        int templateId = enumTemplate.getId();
                        ControlStyle.changeToTheme(activitySettings, templateId);
                    }
                }
            });
        } else {
            // Fallback when the activity has no list view. Each button captures its own template,
            // so the theme switch uses that template's id.
            for (final EnumTemplate enumTemplate : listEnumTemplates) {
                Button button = ControlAndroidComponents.createButton(activitySettings);
                String name = enumTemplate.getName();
                button.setText(name);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        int id = enumTemplate.getId();
                        ControlStyle.changeToTheme(activitySettings, id);
                    }
                });
                linearLayoutTemplates.addView(button);
            }
        }
    }

    /**
     * Adds the header and description texts. Because it runs before the templates, they sit above
     * any buttons appended in the fallback.
     */
    private static void addExampleTemplate(final ActivitySettings activitySettings, LinearLayout linearLayoutTemplates) {
        TextView textViewHeader = ControlAndroidComponents.createTextViewHeaderName(activitySettings);
        textViewHeader.setText(ConstText.ПРОМЕНА_ИЗГЛЕДА);
        linearLayoutTemplates.addView(textViewHeader);
        TextView textViewText = ControlAndroidComponents.createTextViewHeaderDescr(activitySettings);
        textViewText.setText(ConstText.ИЗАБЕРИ_КОМБИНАЦИЈУ_БОЈА);
        linearLayoutTemplates.addView(textViewText);
    }
}
