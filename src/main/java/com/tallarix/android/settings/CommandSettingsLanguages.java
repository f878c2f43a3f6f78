/*
 * Builds the language radio buttons on the settings screen from every EnumLanguage value and
 * checks the one whose code matches the stored language setting. Buttons are only built when the
 * erp flag is true. Otherwise an empty list comes back and the radio group is left untouched. The
 * caller keeps the returned list of buttons.
 */
package com.tallarix.android.settings;

import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.lang.EnumLanguage;
import com.tallarix.android.prefs.ControlSettingsSystem;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.common.util.ControlObjectsTallarix;

import java.util.List;

public class CommandSettingsLanguages {

    /**
     * Convenience overload that looks the radio group up through the activity and then delegates
     * to the four-argument version.
     */
    public static List<RadioButton> addLanguages(boolean erp, ActivitySettings activitySettings, SharedPreferences sharedPreferences) {
        RadioGroup radioGroupSettingsLanguage = activitySettings.findRadioGroup(R.id.RadioGroupSettingsLanguage);
        return addLanguages(erp, activitySettings, sharedPreferences, radioGroupSettingsLanguage);
    }

    public static List<RadioButton> addLanguages(boolean erp, ActivitySettings activitySettings, SharedPreferences sharedPreferences,
            RadioGroup radioGroupSettingsLanguage) {
        List<RadioButton> listRadioButton = ControlObjectsTallarix.createListGeneric();
        if (erp) {
        	String language = ControlSettingsSystem.getLanguage(sharedPreferences);
            EnumLanguage[] languages = EnumLanguage.values();
            // Defaults to the first button, so if no language code matches the stored value,
            // position 0 is checked. If several codes match, the last one wins.
            int selected = 0;
            int pos = 0;
            for (EnumLanguage enumLanguage : languages) {
                RadioButton radioButton = ControlAndroidComponents.createRadioButton(activitySettings);
                radioButton.setText(enumLanguage.getName());
                if (enumLanguage.getCode().equals(language)) {
                    selected = pos;
                }
                // Each button's id is its position, so check(selected) below can pass the position
                // straight in as an id. For example, with three languages and a match on the
                // second, the ids are 0, 1 and 2, and check(1) runs.
                radioButton.setId(pos++);
                CommandSettingsFixPadding.addPaddingToRadioButton(activitySettings, radioButton);
                listRadioButton.add(radioButton);
                radioGroupSettingsLanguage.addView(radioButton);
            }
            radioGroupSettingsLanguage.check(selected);
            return listRadioButton;
        } else {
            return listRadioButton;
        }
    }
}
