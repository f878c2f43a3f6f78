/*
 * Maps each field template key to an Android layout resource id; getName returns the lowercase
 * key, while Enum.name() returns the constant name.
 */
package com.tallarix.android.doctypes;

import com.garritia.android.viewgp.R;

public enum LayotFieldsTemplate {
	APP("app", R.layout.component_app),
	NEWS("news", R.layout.component_news),
	;

	final String name;
	final int layout;

	private LayotFieldsTemplate(String name, int layout) {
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
