/*
 * Lets the user edit the app's settings stored in shared preferences, using one of three layouts.
 * ERP setups get a pager or tabs, and others get a simple public layout. The plain layout is used
 * only when useTabs is overridden to return false. saveSettings validates both server addresses
 * and a numeric user id, stores the language and every setting, then either ends the process if
 * the language changed or returns to ActivitySystem. cancelSettings returns without writing
 * anything. setLanguage needs listRadioButton and language, which onVisionCreate sets only outside
 * pager and public modes, and setListRadioButton can also set the buttons.
 */
package com.tallarix.android;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.lang.ControlLanguage;
import com.tallarix.android.lang.EnumLanguage;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.ControlSettingsSystem;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.settings.CommandSettingsErpAll;
import com.tallarix.android.settings.CommandSettingsErpPager;
import com.tallarix.android.settings.CommandSettingsErpPublic;
import com.tallarix.android.settings.CommandSettingsErpTabs;
import com.tallarix.android.settings.CommandSettingsFixPadding;
import com.tallarix.android.settings.CommandSettingsLanguages;
import com.tallarix.android.settings.CommandSettingsSaveCancel;
import com.tallarix.android.settings.CommandSettingsTemplates;
import com.tallarix.android.settings.CommandSettingsVersion;
import com.tallarix.android.system.ControlFooterPromo;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.title.ControlTitle;
import com.garritia.android.core.activities.VisionActivity;
import com.garritia.android.core.controls.ControlOsVersion;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;

import java.util.List;

public class ActivitySettings extends VisionActivity {
	
	private SharedPreferences sharedPreferences;
	/**
	 * Set by setLanguage. It decides whether saving ends the process or returns to ActivitySystem.
	 */
	private boolean languageChanged = false;
	/**
	 * Language code stored in preferences when the screen opened.
	 */
	private String language;
	/**
	 * One button per language. Their text is matched against EnumLanguage names when saving.
	 */
	private List<RadioButton> listRadioButton;
	
	public SharedPreferences getSharedPreferences() {
		return sharedPreferences;
	}

	@Override
	public void addMenuActions() {
		getControlMenu().addMenuAction(
				new MenuAction(0, 1,
						1, ConstText.НАЗАД) {		@Override
						public void execute() {
							finish();
						}
				});
	}

	/**
	 * Overridable. True selects the pager, tabs or simple layout, and false selects the plain
	 * settings layout.
	 */
	public boolean useTabs() {
		return true;
	}
	
	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
		ControlCustom custom = ControlCustomFactory.getInstance();
		boolean isErp = custom.isErp();
		boolean forPublic = false;
		if(!forPublic) {
			// forPublic is still false here, so the preferences are loaded on every create.
			sharedPreferences = ControlSettings.getSharedPreferences(this);
		}
		boolean usePager = false;
		if(useTabs()) {
			if(isErp) {
				forPublic = false;
				ControlStyle.setTheme(getVisionActivity());
				// The pager layout is used only when ControlOsVersion reports the device as
				// compatible.
				if(usePager()) {
					usePager = true;
					setContentView(R.layout.layout_settingspager);
					CommandSettingsErpPager.init(this);
				} else {
					setContentView(R.layout.layout_settingstabs);
					CommandSettingsErpTabs.init(this);
				}
			} else {
				forPublic = true;
				ControlStyle.setTheme(getVisionActivity());
				setContentView(R.layout.layout_settingssimple);
			}
		} else {
			ControlStyle.setTheme(getVisionActivity());
			setContentView(R.layout.layout_settings);
		}

		setTitleData();
		// Labels, paddings, language buttons and the stored language are set up only for the ERP
		// tabs layout or the plain layout.
		if(!forPublic && !usePager) {
			CommandSettingsErpTabs.initLabels(this);
			CommandSettingsFixPadding.fixPaddings(this);
			listRadioButton = CommandSettingsLanguages.addLanguages(isErp, this, sharedPreferences);
			language = ControlSettingsSystem.getLanguage(sharedPreferences);
		}
		handleAllSettings(isErp, usePager);
		// Templates and the version line are added in every mode except the pager.
		if(!usePager) {
			LinearLayout linearLayoutTemplates = findLinearLayout(R.id.LinearLayoutTemplates);
			CommandSettingsTemplates.handleTemplates(this, linearLayoutTemplates);
			CommandSettingsVersion.addVersion(isErp, this);
		}
		ControlFooterPromo.initFooterAll(this);
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if(commandCustom != null) {
			commandCustom.addCustomMenu(this);
		}
	}

	/**
	 * ERP without a pager fills every field, and ERP in either layout gets save and cancel
	 * handling. Other setups get the public clearing instead.
	 */
	private void handleAllSettings(boolean isErp, boolean usePager) {
		if(isErp) {
			if(!usePager) {
				CommandSettingsErpAll.handleAll(this, sharedPreferences);
			}
			CommandSettingsSaveCancel.handleSaveCancel(this);
		} else {
			CommandSettingsErpPublic.clearForPublic(this);
		}
	}

	protected boolean usePager() {
		return ControlOsVersion.isCompatible(ActivitySettings.this);
	}

	protected void setTitleData() {
		ControlTitle.setTextTitle(this, ConstText.ПОДЕШАВАЊА);
		ControlTitle.setTitleImage(this, "podesavanja");
	}

	/**
	 * Each check that fails shows a toast and writes nothing. A server address of "  " trims to ""
	 * and stops the save. The user id is not trimmed, so " 12" or "12a" fails Long.parseLong and
	 * is rejected.
	 */
	public void saveSettings() {
		EditText editTextUrl = findEditText(R.id.EditTextSettingsUrl);
		EditText editTextUrl2 = findEditText(R.id.EditTextSettingsUrl2);
		EditText editTextId = findEditText(R.id.EditTextSettingsUser);
		
		CheckBox checkBoxAllUsers = findCheckBox(R.id.CheckBoxSettingsAllUsers);
		CheckBox checkBoxRememberUsername = findCheckBox(R.id.CheckBoxSettingsRememberUsername);
		CheckBox checkBoxRememberPassword = findCheckBox(R.id.CheckBoxSettingsRememberPassword);
		CheckBox checkBoxCryptPassword = findCheckBox(R.id.CheckBoxSettingsCryptPassword);
		CheckBox checkBoxChangePassword = findCheckBox(R.id.CheckBoxSettingsChangePassword);

		String url = editTextUrl.getText().toString().trim();
		if("".equals(url)) {
			Toast.makeText(this, ConstTextpartSpecific.МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА, Toast.LENGTH_LONG).show();
		} else {
			String url2 = editTextUrl2.getText().toString().trim();
			if("".equals(url2)) {
				Toast.makeText(this, ConstTextpartSpecific.МОРАТЕ_УНЕТИ_АДРЕСУ_СЕРВЕРА, Toast.LENGTH_LONG).show();
			} else {
				String id = editTextId.getText().toString();
				Long idLong;
				try {
					idLong = Long.parseLong(id);
					if(idLong==null) {
						Toast.makeText(this, ConstTextpartSpecific.ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ, Toast.LENGTH_LONG).show();
						return;
					}
				} catch(NumberFormatException e) {
					Toast.makeText(this, ConstTextpartSpecific.ШИФРА_КОРИСНИКА_МОРА_БИТИ_БРОЈ, Toast.LENGTH_LONG).show();
					return;
				}
				boolean allUsers = checkBoxAllUsers.isChecked();
				boolean rememberUsername = checkBoxRememberUsername.isChecked();
				boolean rememberPassword = checkBoxRememberPassword.isChecked();
				boolean cryptPassword = checkBoxCryptPassword.isChecked();
				boolean changePassword = checkBoxChangePassword.isChecked();
				// The language is written before the other values, and this step sets
				// languageChanged.
				setLanguage();
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_URL_SYNC, url);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_URL_SYNC2, url2);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_USER_ID, idLong);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_LOG_ALL_USERS_ID, allUsers);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_REMEMBER_USERNAME, rememberUsername);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_REMEMBER_PASSWORD, rememberPassword);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_CRYPT_PASSWORD, cryptPassword);
				ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_CHANGE_PASSWORD, changePassword);
				// A changed language ends the process instead of returning to ActivitySystem.
				if(languageChanged) {
					killApp();
				} else {
					over();
				}
			}
		}
	}

	private void killApp() {
		try {
			// Kills this app's own process by its pid.
			int myPid = android.os.Process.myPid();
			android.os.Process.killProcess(myPid);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setLanguage() {
		// For each checked button, the EnumLanguage whose name equals the button text is stored by
		// code and applied.
		for (RadioButton iRadioButton : listRadioButton) {
			boolean isChecked = iRadioButton.isChecked();
			if(isChecked) {
				EnumLanguage[] langs = EnumLanguage.values();
				for (EnumLanguage iLanguage : langs) {
					String nameLanguage = iLanguage.getName();
					if(nameLanguage.equals(iRadioButton.getText())) {
						String code = iLanguage.getCode();
						ControlSettings.addValue(sharedPreferences, EnumPrefs.PREF_LANGUAGE, code);
						// The language field holds the stored language that the screen
						// opened with.
						languageChanged = !code.equals(language);
					    ControlLanguage.setLanguage(iLanguage);
					}
				}
			}
		}
	}
	/**
	 * Leaves without writing any preference.
	 */
	public void cancelSettings() {
		over();
	}

	private void over() {
		start(this, ActivitySystem.class);
	}

	/**
	 * Supplies the buttons that setLanguage reads when saving.
	 */
	public void setListRadioButton(List<RadioButton> listRadioButton) {
		this.listRadioButton = listRadioButton;
	}
	
}
