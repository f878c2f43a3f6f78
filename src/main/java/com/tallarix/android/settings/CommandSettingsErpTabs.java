/*
 * Sets up the labels and tab layout of the settings screen. initLabels writes the server-address,
 * user and language captions. init builds a four-tab host whose tabs show existing layout groups
 * by id. No lookup is null-checked, so every referenced id must exist in the loaded layout.
 */
package com.tallarix.android.settings;

import android.widget.TextView;

import com.tallarix.android.ActivitySettings;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.tabs.TabHost;

public class CommandSettingsErpTabs {

	public static void initLabels( ActivitySettings activitySettings ) {
		initIpLabels( activitySettings );
		initUserLabels( activitySettings );
		initLanguageLabels( activitySettings );
		
	}
	
	private static void initLanguageLabels( ActivitySettings activitySettings ) {
		TextView textViewLanguage = activitySettings.findTextView( R.id.TxtSettingsLanguage );
		textViewLanguage.setText( ConstText.ИЗБОР_ЈЕЗИКА );
	}	
	
	private static void initUserLabels( ActivitySettings activitySettings ) {
		TextView textViewUser = activitySettings.findTextView( R.id.TxtSettingsUser );
		textViewUser.setText( ConstTextpartSpecific.ШИФРА_КОРИСНИКА );		
	}
	
	private static void initIpLabels( ActivitySettings activitySettings ) {
		TextView textViewUrl = activitySettings.findTextView( R.id.TxtSettingsUrl );
		textViewUrl.setText( ConstTextpartSpecific.АДРЕСА_СЕРВЕРА_1 );		
		TextView textViewUrl2 = activitySettings.findTextView( R.id.TxtSettingsUrl2 );
		textViewUrl2.setText( ConstTextpartSpecific.АДРЕСА_СЕРВЕРА_2 );		
	}		
	
	

	// Tabs: look, addresses, users, language
	public static void init( ActivitySettings activitySettings ) {
		final TabHost tabHost = (TabHost) activitySettings.findViewById(R.id.TabHostSettings);
        // setup must run before any addTab call on a host found by id rather than by a
        // TabActivity.
        tabHost.setup();
        
        TabHost.TabSpec spec;
        
        // The same text serves as the tab tag and its indicator, and setContent points at a group
        // already in the layout, not a new view.
        spec = tabHost.newTabSpec(ConstText.IZGLED).setIndicator( ConstText.IZGLED ).setContent( R.id.LinearLayoutTemplatesGroup );
        tabHost.addTab( spec );
        
        spec = tabHost.newTabSpec(ConstText.ADRESE).setIndicator( ConstText.ADRESE ).setContent( R.id.LinearLayoutInputGroup );
        tabHost.addTab( spec );

        spec = tabHost.newTabSpec(ConstText.KORISNICI).setIndicator( ConstText.KORISNICI ).setContent( R.id.LinearLayoutCheckBoxGroup );
        tabHost.addTab( spec );
        
        // The language tab shows the radio group itself, so its buttons are the tab content
        // directly.
        spec = tabHost.newTabSpec(ConstText.JEZIK).setIndicator( ConstText.JEZIK ).setContent( R.id.RadioGroupSettingsLanguage );
        tabHost.addTab( spec );
	}
}
