/*
 * Builds a BitmapDrawable around the given bitmap with the single-argument constructor, which
 * takes no Resources.
 */
package com.tallarix.android.view.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class ControlBitmapDrawableOld {

	public static BitmapDrawable createBitmapDrawable(Activity act, Bitmap bmp) {
		return new BitmapDrawable(bmp);
	}
}
