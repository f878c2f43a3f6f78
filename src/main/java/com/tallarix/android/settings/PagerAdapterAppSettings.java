/*
 * Supplies the settings pager's pages: look, server addresses, users and language. Each page is
 * inflated when the pager asks for its position, filled through the CommandSettings helpers from
 * the activity's shared preferences, and added to the ViewPager. The inflated layout is itself the
 * key returned to the pager, which isViewFromObject compares by identity and destroyItem removes.
 * The page count is fixed by the constructor, and no adapter state is saved or restored.
 */
package com.tallarix.android.settings;

import android.content.SharedPreferences;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;

import java.util.List;

public class PagerAdapterAppSettings extends PagerAdapter {

    /**
     * Number of pages reported to the pager. Any position other than 0, 1 or 2 gets the language
     * page.
     */
    private int mLength = 0;
    protected transient ActivitySettings activitySettings;

    public PagerAdapterAppSettings(ActivitySettings activitySettings, int length) {
        this.activitySettings = activitySettings;
        this.mLength = length;
    }

    @Override
    public int getCount() {
        return mLength;
    }

    @Override
    public Object instantiateItem(View collection, int position) {
        final LayoutInflater layoutInflater = activitySettings.getLayoutInflater();
        LinearLayout layout;
        if (position == 0) {
            layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_settings_look, null);
            ((ViewPager) collection).addView(layout, 0);
            // On the look page, the layout is added to the pager before the helpers run. The
            // version helper finds its container through the activity, not through this layout.
            LinearLayout linearLayoutTemplates = (LinearLayout) layout.findViewById(R.id.LinearLayoutTemplates);
            CommandSettingsTemplates.handleTemplates(activitySettings, linearLayoutTemplates);
            boolean erp = isErp();
            CommandSettingsVersion.addVersion(erp, activitySettings);
        } else if (position == 1) {
            layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_settings_ip, null);
            TextView textViewUrl = (TextView) layout.findViewById(R.id.TxtSettingsUrl);
            textViewUrl.setText(ConstTextpartSpecific.АДРЕСА_СЕРВЕРА_1);
            TextView textViewUrl2 = (TextView) layout.findViewById(R.id.TxtSettingsUrl2);
            textViewUrl2.setText(ConstTextpartSpecific.АДРЕСА_СЕРВЕРА_2);
            EditText editTextUrl = (EditText) layout.findViewById(R.id.EditTextSettingsUrl);
            EditText editTextUrl2 = (EditText) layout.findViewById(R.id.EditTextSettingsUrl2);
            SharedPreferences sharedPreferences = activitySettings.getSharedPreferences();
            // Both address fields are filled from the stored preferences before the page is added
            // to the pager.
            CommandSettingsErpAll.initIp(sharedPreferences, editTextUrl, editTextUrl2);
            ((ViewPager) collection).addView(layout, 0);
        } else if (position == 2) {
            layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_settings_users, null);
            TextView textViewUser = (TextView) layout.findViewById(R.id.TxtSettingsUser);
            textViewUser.setText(ConstTextpartSpecific.ШИФРА_КОРИСНИКА);
            CheckBox checkBoxAllUsers = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsAllUsers);
            CheckBox checkBoxRememberUsername = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsRememberUsername);
            CheckBox checkBoxRememberPassword = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsRememberPassword);
            CheckBox checkBoxCryptPassword = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsCryptPassword);
            CheckBox checkBoxChangePassword = (CheckBox) layout.findViewById(R.id.CheckBoxSettingsChangePassword);
            EditText editTextId = (EditText) layout.findViewById(R.id.EditTextSettingsUser);
            SharedPreferences sharedPreferences = activitySettings.getSharedPreferences();
            // Loads the user id and the five check boxes from preferences, and then padding is
            // adjusted across the whole page.
            CommandSettingsErpAll.initUsers(sharedPreferences, editTextId, checkBoxAllUsers, checkBoxRememberUsername,
                    checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword);
            CommandSettingsFixPadding.fixPaddings(activitySettings, layout);
            ((ViewPager) collection).addView(layout, 0);
        } else {
            layout = (LinearLayout) layoutInflater.inflate(R.layout.layout_settings_language, null);
            TextView textViewLanguage = (TextView) layout.findViewById(R.id.TxtSettingsLanguage);
            textViewLanguage.setText(ConstText.ИЗБОР_ЈЕЗИКА);
            boolean erp = isErp();
            SharedPreferences sharedPreferences = activitySettings.getSharedPreferences();
            RadioGroup radioGroupSettingsLanguage = (RadioGroup) layout.findViewById(R.id.RadioGroupSettingsLanguage);
            // Buttons go into this page's own radio group, and the returned list is stored on the
            // activity. When erp is false the list is empty and no language buttons appear.
            List<RadioButton> listRadioButton = CommandSettingsLanguages.addLanguages(erp, activitySettings, sharedPreferences,
                    radioGroupSettingsLanguage);
            activitySettings.setListRadioButton(listRadioButton);
            ((ViewPager) collection).addView(layout, 0);
        }
        return layout;
    }

    /**
     * Reads the erp flag from the shared custom instance on every call. Subclasses may override
     * it.
     */
    protected boolean isErp() {
        ControlCustom controlCustom = ControlCustomFactory.getInstance();
        return controlCustom.isErp();
    }

    @Override
    public void destroyItem(View collection, int position, Object view) {
        ((ViewPager) collection).removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works as the test because instantiateItem returns the page view itself as its
        // key.
        return view == ((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * No state is saved, and restoreState ignores whatever it is given.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }
}
