/*
 * Hides the fields a public setup should not show: both server addresses, the user id, the
 * all-users, remember-username and remember-password checkboxes, and the data layout. Each view is
 * null-checked, so a layout that lacks one is skipped quietly. The encrypt-password and
 * change-password checkboxes are not touched and keep their visibility.
 */
package com.tallarix.android.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.view.R;

public class CommandSettingsErpPublic {

	public static void clearForPublic( ActivitySettings activitySettings ) {
		EditText editTextUrl = activitySettings.findEditText( R.id.EditTextSettingsUrl );
		EditText editTextUrl2 = activitySettings.findEditText( R.id.EditTextSettingsUrl2 );
		EditText editTextId = activitySettings.findEditText( R.id.EditTextSettingsUser );
		CheckBox checkBoxAllUsers = activitySettings.findCheckBox( R.id.CheckBoxSettingsAllUsers );
		CheckBox checkBoxRememberUsername = activitySettings.findCheckBox( R.id.CheckBoxSettingsRememberUsername );
		CheckBox checkBoxRememberPassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsRememberPassword );
		
		if( editTextUrl != null ) {
			// GONE rather than INVISIBLE, so hidden fields take no space and the rest of the form
			// closes up.
			editTextUrl.setVisibility( View.GONE );
		}
		if( editTextUrl2 != null ) {
			editTextUrl2.setVisibility( View.GONE );
		}		
		
		if( editTextId != null ) {
			editTextId.setVisibility( View.GONE );
		}
		if( checkBoxAllUsers != null ) {
			checkBoxAllUsers.setVisibility( View.GONE );
		}
		if( checkBoxRememberUsername != null ) {
			checkBoxRememberUsername.setVisibility( View.GONE );
		}
		if( checkBoxRememberPassword != null ) {
			checkBoxRememberPassword.setVisibility( View.GONE );
		}
		
		// The data layout is hidden separately and with its own null check, like the fields above.
		LinearLayout linearLayoutData = activitySettings.findLinearLayout( R.id.LinearLayoutData );
		if( linearLayoutData != null ) {
			linearLayoutData.setVisibility( View.GONE );
		}
	}
	
}
