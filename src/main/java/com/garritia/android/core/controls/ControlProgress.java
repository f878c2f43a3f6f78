package com.garritia.android.core.controls;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Shows the progress dialog of an activity's slow work.
 */
public class ControlProgress {

	/**
	 * With reuse set and a dialog already present, that dialog gets the new texts and is shown
	 * again; otherwise the old dialog, if any, is dismissed and a new indeterminate dialog is shown.
	 * The caller keeps the returned dialog, which it later dismisses when the work ends.
	 */
	public static ProgressDialog showProgress(String title, String message, boolean reuse, ProgressDialog progressDialog, Activity activity) {
		if (reuse && progressDialog != null) {
			progressDialog.setTitle(title);
			progressDialog.setMessage(message);
			// Calling show again on a dialog that is already showing is avoided; only the texts
			// change.
			if (!progressDialog.isShowing()) {
				progressDialog.show();
			}
			return progressDialog;
		}
		if (progressDialog != null) {
			// The replaced dialog would otherwise stay on screen, since only the returned one is
			// dismissed later.
			try {
				progressDialog.dismiss();
			} catch (Throwable th) {
			}
		}
		// Indeterminate and not cancelable, so the back key cannot close it; only the caller
		// dismisses it.
		return ProgressDialog.show(activity, title, message, true, false);
	}
}
