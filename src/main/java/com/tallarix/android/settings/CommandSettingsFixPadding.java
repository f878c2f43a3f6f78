/*
 * Shifts the text of settings checkboxes and radio buttons right by adding 20dp to their left
 * padding. The padding is worked out from screen density, then added to each view's existing left
 * padding while the other three sides stay as they are. Callers reach the checkboxes either from
 * the activity or from one LinearLayout, and both overloads end in the same five-box routine.
 */
package com.tallarix.android.settings;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.view.R;

public class CommandSettingsFixPadding {

	/**
	 * Errors are printed and swallowed, so a bad button leaves the screen drawing as before.
	 */
	public static void addPaddingToRadioButton( ActivitySettings activitySettings, RadioButton radioButton ) {
		try { 
			
		int PADDING = getPaddingToAdd( activitySettings);
		
		addPaddingToRadioButton( PADDING, radioButton );
		
		
		} catch( Exception e ) {
			e.printStackTrace();
		}
	}
	
	
	
	
	public static void fixPaddings( ActivitySettings activitySettings ) {
		CheckBox checkBoxAllUsers = activitySettings.findCheckBox( R.id.CheckBoxSettingsAllUsers );
		CheckBox checkBoxRememberUsername = activitySettings.findCheckBox( R.id.CheckBoxSettingsRememberUsername );
		CheckBox checkBoxRememberPassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsRememberPassword );
		CheckBox checkBoxCryptPassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsCryptPassword );
		CheckBox checkBoxChangePassword = activitySettings.findCheckBox( R.id.CheckBoxSettingsChangePassword );
		
		fixPaddings( activitySettings, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword );			
	}
	

	
	/**
	 * Looks the checkboxes up inside the given layout rather than the activity, for forms built
	 * inside a pager page.
	 */
	public static void fixPaddings( ActivitySettings activitySettings, LinearLayout linearLayout ) {
		CheckBox checkBoxAllUsers = (CheckBox) linearLayout.findViewById( R.id.CheckBoxSettingsAllUsers );
		CheckBox checkBoxRememberUsername = (CheckBox) linearLayout.findViewById( R.id.CheckBoxSettingsRememberUsername );
		CheckBox checkBoxRememberPassword = (CheckBox) linearLayout.findViewById( R.id.CheckBoxSettingsRememberPassword );
		CheckBox checkBoxCryptPassword = (CheckBox) linearLayout.findViewById( R.id.CheckBoxSettingsCryptPassword );
		CheckBox checkBoxChangePassword = (CheckBox) linearLayout.findViewById( R.id.CheckBoxSettingsChangePassword );
		
		fixPaddings(activitySettings, checkBoxAllUsers, checkBoxRememberUsername, checkBoxRememberPassword, checkBoxCryptPassword, checkBoxChangePassword);
	}	
	
	
	protected static void fixPaddings( ActivitySettings activitySettings, CheckBox checkBoxAllUsers, CheckBox checkBoxRememberUsername, CheckBox checkBoxRememberPassword, CheckBox checkBoxCryptPassword, CheckBox checkBoxChangePassword ) {
		try {
		
		// Computed once and shared by all five boxes.
		int PADDING = getPaddingToAdd(activitySettings);
		
		// One try block covers all five boxes, so a null box throws and the boxes after it keep
		// their old padding.
		addPaddingToCheckBox( PADDING, checkBoxAllUsers );
		addPaddingToCheckBox( PADDING, checkBoxRememberUsername );
		addPaddingToCheckBox( PADDING, checkBoxRememberPassword );
		addPaddingToCheckBox( PADDING, checkBoxCryptPassword );
		addPaddingToCheckBox( PADDING, checkBoxChangePassword );
		

		} catch( Exception e ) {
			e.printStackTrace();	
		}		
	}

	
	// 20dp converted to pixels
	private static int getPaddingToAdd(ActivitySettings activitySettings) {
		float scale = activitySettings.getResources().getDisplayMetrics().density;
		// With density 1.5 this is 20 × 1.5 + 0.5 = 30.5, cut to 30 px; at 0.75 it gives 15.5, cut
		// to 15 px, so the 0.5 rounds to nearest.
		return (int) (20 * scale + 0.5f);
	}
	
	
	private static void addPaddingToCheckBox( int PADDING, CheckBox checkBox ) {
		// The amount is added to the current padding, so calling this twice on one box moves its
		// text 40dp in.
		checkBox.setPadding(checkBox.getPaddingLeft() + PADDING, checkBox.getPaddingTop(),
		        checkBox.getPaddingRight(), checkBox.getPaddingBottom());
	}
	
	private static void addPaddingToRadioButton( int PADDING, RadioButton radioButton ) {
		radioButton.setPadding(radioButton.getPaddingLeft() + PADDING, radioButton.getPaddingTop(),
				radioButton.getPaddingRight(), radioButton.getPaddingBottom());
	}	
}
