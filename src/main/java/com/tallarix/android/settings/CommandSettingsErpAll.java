/*
 * Fills the settings screen from stored preferences. handleAll finds the two server-address
 * fields, the user-id field and five checkboxes in the activity, then passes them to initIp and
 * initUsers, which read each value through ControlSettings with a default. The views are used
 * without null checks, so every id must exist in the layout that is loaded when handleAll runs.
 */
package com.tallarix.android.settings;

import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.constants.ConstKeyUrl;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.prefs.EnumPrefs;
import com.tallarix.android.text.ConstTextPartLogin;
import com.tallarix.android.view.R;

public class CommandSettingsErpAll {

	public static void handleAll( ActivitySettings activitySettings, SharedPreferences sharedPreferences ) {
		EditText editTextUrl = activitySettings.findEditText( R.id.EditTextSettingsUrl );
		EditText editTextUrl2 = activitySettings.findEditText( R.id.EditTextSettingsUrl2 );
		initIp( sharedPreferences, editTextUrl, editTextUrl2 );
		CheckBox checkBoxAllUsers = activitySettings.findCheckBox( R.id.CheckBoxSettingsAllUsers );
		CheckBox checkBoxRememberUsername = activitySettings.findCheckBox( R.id.CheckBoxSettingsRememberUsername );
		CheckBox checkBoxRememberPassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsRememberPassword );
		CheckBox checkBoxCryptPassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsCryptPassword );
		CheckBox checkBoxChangePassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsChangePassword );
		EditText editTextId = activitySettings.findEditText( R.id.EditTextSettingsUser );
		
		initUsers( sharedPreferences, editTextId, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword );
	}
	
	public static void initIp( SharedPreferences sharedPreferences, EditText editTextUrl, EditText editTextUrl2 ) {
		// Both addresses fall back to the same DEFAULT_URL_SYNC, so on a fresh install the two
		// fields show the same text.
		String url = ControlSettings.getValueString( EnumPrefs.PREF_URL_SYNC, ConstKeyUrl.DEFAULT_URL_SYNC, sharedPreferences );
		String url2 = ControlSettings.getValueString( EnumPrefs.PREF_URL_SYNC2, ConstKeyUrl.DEFAULT_URL_SYNC, sharedPreferences );
		
		editTextUrl.setText( url );		
		editTextUrl2.setText( url2 );
	}
	
	
	public static void initUsers( SharedPreferences sharedPreferences, EditText editTextId, CheckBox checkBoxAllUsers, CheckBox checkBoxRememberUsername, CheckBox checkBoxRememberPassword, CheckBox checkBoxCryptPassword, CheckBox checkBoxChangePassword ) {
		
		// With no stored user id the field shows "0", since the default 0 is turned into text.
		long id = ControlSettings.getValueLong( EnumPrefs.PREF_USER_ID, 0l, sharedPreferences );		
		editTextId.setText( String.valueOf( id ) );
		
		// Only the all-users flag defaults to off; the remember, encrypt and change-password flags
		// default to on when never saved.
		boolean allUsers = ControlSettings.getValueBoolean( EnumPrefs.PREF_LOG_ALL_USERS_ID, false, sharedPreferences );
		boolean rememberUsername = ControlSettings.getValueBoolean( EnumPrefs.PREF_REMEMBER_USERNAME, true, sharedPreferences );
		boolean rememberPassword = ControlSettings.getValueBoolean( EnumPrefs.PREF_REMEMBER_PASSWORD, true, sharedPreferences );
		boolean cryptPassword = ControlSettings.getValueBoolean( EnumPrefs.PREF_CRYPT_PASSWORD, true, sharedPreferences );
		boolean changePassword = ControlSettings.getValueBoolean( EnumPrefs.PREF_CHANGE_PASSWORD, true, sharedPreferences );
		
		
		// Each checkbox gets its label here as well as its state, so the labels come from code
		// rather than from the layout.
		checkBoxAllUsers.setText( ConstTextPartLogin.ВИШЕ_КОРИСНИКА );
		checkBoxAllUsers.setChecked( allUsers );
		checkBoxRememberUsername.setText( ConstTextPartLogin.ЗАПАМТИ_ИМЕ );
		checkBoxRememberUsername.setChecked( rememberUsername );
		checkBoxRememberPassword.setText( ConstTextPartLogin.ЗАПАМТИ_ЛОЗИНКУ );
		checkBoxRememberPassword.setChecked( rememberPassword );
		checkBoxCryptPassword.setText( ConstTextPartLogin.ШИФРУЈ_ЛОЗИНКУ );
		checkBoxCryptPassword.setChecked( cryptPassword );
		checkBoxChangePassword.setText( ConstTextPartLogin.ИЗМЕНА_ЛОЗИНКЕ );
		checkBoxChangePassword.setChecked( changePassword );
	}

	
}
