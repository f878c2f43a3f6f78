/*
 * Reports exceptions: one overload only prints the stack trace, the other first shows a long toast
 * with a prefixed message and catches any exception raised while doing so.
 */
package com.tallarix.android.util;

import android.content.Context;
import android.widget.Toast;

import com.tallarix.android.text.ConstText;

public class ControlException {
	public static void trace(Exception ex) {
		ex.printStackTrace();
	}

	public static void trace(Context context, Exception ex) {
		try {
			Toast toast = Toast.makeText(context, ConstText.GREŠKA + ex.getMessage(), Toast.LENGTH_LONG);
			toast.show();
			ex.printStackTrace();			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
