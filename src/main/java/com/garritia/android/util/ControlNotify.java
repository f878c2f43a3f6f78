package com.garritia.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * Feedback to the user: vibration when stepping through items, a short tap on key presses, and
 * handing a phone number to the dialler. Failures (no vibrator, no VIBRATE permission, no dialler)
 * are printed and ignored, so feedback never breaks the screen.
 */
public class ControlNotify {

	/**
	 * A short buzz of 40 milliseconds for each item step.
	 */
	private static final long VIBRATE_MS = 40L;

	public static void vibrate(Activity activity) {
		try {
			Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			// The vibrator service can be null, so a missing vibrator is skipped without an error.
			if (vibrator != null) {
				vibrator.vibrate(VIBRATE_MS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The platform's key press feedback on the window, which follows the user's touch feedback
	 * setting.
	 */
	public static void keyPressed(Activity activity) {
		try {
			View view = activity.getWindow().getDecorView();
			view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the dialler with the number filled in; the user places the call, so no permission is
	 * needed.
	 */
	public static void dial(Activity activity, String phone) {
		try {
			// trim drops surrounding spaces, e.g. " 123 " becomes "tel:123". A null phone throws,
			// and the exception is caught and printed.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
