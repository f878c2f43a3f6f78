/*
 * Maps each item template key to an Android layout resource id; getName returns the lowercase key
 * such as appitem, while Enum.name() still returns the constant name.
 */
package com.tallarix.android.doctypes;

import com.garritia.android.viewgp.R;

public enum LayotItemTemplate {
	
	APPITEM("appitem", R.layout.component_item_app),
	NEWSITEM("newsitem", R.layout.component_item_news),
	APPNEWSITEM("appnewsitem", R.layout.component_item_appnews),
	;
	
	final String name;
	final int layout;
	
	private LayotItemTemplate(String name, int layout) {
		this.name = name;
		this.layout = layout;
	}
	
	public String getName() {
		return this.name;
	}
	
	public int getLayout() {
		return this.layout;
	}

}
