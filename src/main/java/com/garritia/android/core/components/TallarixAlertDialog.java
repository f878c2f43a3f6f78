package com.garritia.android.core.components;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialogs. Its builder is a plain AlertDialog.Builder, so the dialogs take the
 * alert dialog look of the activity's current theme.
 */
public class TallarixAlertDialog {

	/**
	 * Adds no behaviour of its own; it only gives the app's dialogs a single builder type.
	 */
	public static class Builder extends AlertDialog.Builder {

		public Builder(Context context) {
			super(context);
		}
	}
}
