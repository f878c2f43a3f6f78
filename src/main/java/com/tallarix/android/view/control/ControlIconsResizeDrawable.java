/*
 * Rescales a bitmap-backed drawable into a new BitmapDrawable built with the context's resources,
 * keeping the original on any failure.
 */
package com.tallarix.android.view.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tallarix.android.util.ControlIsDebug;

public class ControlIconsResizeDrawable {

	// Scales a bitmap drawable to w x h; any other drawable is returned unchanged.
	public static Drawable resizeDrawable(Context context, Drawable drawableOld, 
			int w, int h) {
		if (drawableOld != null) {
			
			try {
				// For a drawable that is not a BitmapDrawable, the cast throws; the catch logs it
				// through ControlIsDebug and the original drawable is returned. Scaling here is
				// filtered, unlike the unfiltered scaling in ControlIconDrawableCore.
				Bitmap bitmap = ((BitmapDrawable)drawableOld).getBitmap();		
				Drawable drawable = new BitmapDrawable(context.getResources(), 
						Bitmap.createScaledBitmap(bitmap, w, h, true));

				drawableOld = drawable;
		} catch (Throwable ex){
			ControlIsDebug.showStackTrace(ex);
		}
		}
		return drawableOld;			
	
	}
}
