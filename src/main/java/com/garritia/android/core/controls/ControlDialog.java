package com.garritia.android.core.controls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;

import com.garritia.android.core.components.TallarixAlertDialog;

/**
 * Simple message dialogs and sizing of dialog content.
 */
public class ControlDialog {

	/**
	 * Share of the screen width that setDialogWide gives the content, e.g. 0.9 of 480 px is 432 px.
	 */
	private static final float DIALOG_WIDTH_PART = 0.9f;

	/**
	 * Share of the screen height that setDialogTall gives the content.
	 */
	private static final float DIALOG_HEIGHT_PART = 0.7f;

	/**
	 * Builds, without showing, a dialog with the message and a single OK button. With finishOnOk
	 * set the button also finishes the activity; the dialog then cannot be cancelled by the back
	 * key, so the activity is left only through the button. Always an AlertDialog, so its message
	 * can be changed before it is shown again.
	 */
	public static AlertDialog createDialogOk(final Activity activity, String message, String okText, final boolean finishOnOk) {
		AlertDialog.Builder builder = new TallarixAlertDialog.Builder(activity);
		builder.setMessage(message);
		builder.setCancelable(!finishOnOk);
		builder.setPositiveButton(okText, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The dialog is dismissed before finish so that it does not outlive the window of
				// its activity.
				dialog.dismiss();
				if (finishOnOk) {
					activity.finish();
				}
			}
		});
		// Only created here; the caller shows the dialog and may reuse it.
		return builder.create();
	}

	/**
	 * Makes the content at least DIALOG_WIDTH_PART of the screen wide; call before the view is set
	 * on the dialog builder.
	 */
	public static void setDialogWide(Activity activity, View view) {
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		// This sets only a minimum, so wider content keeps its own width. The cast truncates, e.g.
		// 0.9 of 1080 px is 972 px.
		view.setMinimumWidth((int) (displayMetrics.widthPixels * DIALOG_WIDTH_PART));
	}

	/**
	 * Makes the content at least DIALOG_HEIGHT_PART of the screen tall; call before the view is set
	 * on the dialog builder.
	 */
	public static void setDialogTall(Activity activity, View view) {
		DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
		// The cast truncates, e.g. 0.7 of 854 px is 597.8, which gives 597 px. Taller content
		// keeps its own height.
		view.setMinimumHeight((int) (displayMetrics.heightPixels * DIALOG_HEIGHT_PART));
	}
}
