/*
 * Wires the settings toolbar's save and cancel actions to the passed activity. Save calls
 * saveSettings and cancel calls cancelSettings.
 */
package com.tallarix.android.settings;

import android.view.View;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.view.title.ControlToolbarActions;

/**
 * SaveCancel button.
 */
public class CommandSettingsSaveCancel {

    /**
     * Both listeners capture the same activity that receives the toolbar actions, so each click
     * acts on that activity.
     */
    public static void handleSaveCancel(final ActivitySettings appSettings) {
        View.OnClickListener listenerSave = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                appSettings.saveSettings();
            }
        };
        ControlToolbarActions.addSaveSettings(appSettings, listenerSave);
        View.OnClickListener listenerCancel = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                appSettings.cancelSettings();
            }
        };
        ControlToolbarActions.addCancelSettings(appSettings, listenerCancel);
    }
}
