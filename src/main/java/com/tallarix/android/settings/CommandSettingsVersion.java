/*
 * Appends the installed package's version name, centred, to the templates group on the settings
 * screen. This only happens when erp is true and the activity finds that group.
 */
package com.tallarix.android.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;

/**
 * Versions in settings.
 */
public class CommandSettingsVersion {

    public static void addVersion(boolean erp, final ActivitySettings activitySettings) {
        if (erp) {
            LinearLayout linearLayoutInput = activitySettings.findLinearLayout(R.id.LinearLayoutTemplatesGroup);
            if (linearLayoutInput != null) {
                // Any failure reading package info, such as the package name not being found, is
                // caught and printed to standard output, and no version line is added.
                try {
                    PackageManager manager = activitySettings.getPackageManager();
                    PackageInfo info = manager.getPackageInfo(activitySettings.getPackageName(), 0);
                    TextView textViewVersion = ControlAndroidComponents.createTextViewHeaderName(activitySettings);
                    textViewVersion.setText("-> " + info.versionCode);
                    TextView textViewVersionName = ControlAndroidComponents.createTextViewHeaderName(activitySettings);
                    // Concatenating with an empty string shows the text null instead of throwing
                    // if versionName is null.
                    textViewVersionName.setText("" + info.versionName);
                    textViewVersionName.setGravity(Gravity.CENTER);
                    linearLayoutInput.addView(textViewVersionName);
                } catch (Exception e) {
                    System.out.println(" Exception in onCreate() : e = " + e);
                }
            }
        }
    }
}
