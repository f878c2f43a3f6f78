/*
 * Puts a drawable on a button as a compound icon on one of four edges, or on an image view, and
 * builds a drawable from an asset file. Every setter here does nothing when the button or drawable
 * is null and swallows any exception, so the view keeps its old state. createDrawableFromPath
 * opens the asset and decodes it to a bitmap. It then either scales the bitmap to a size tier from
 * ControlDisplaySize or keeps its size, and wraps it with a BitmapDrawable helper chosen by API
 * level. The stream is closed on every path once it has been opened.
 */
package com.tallarix.android.view.control;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.bitmap.ControlBitmapDrawable;
import com.tallarix.android.view.bitmap.ControlBitmapDrawableOld;

import java.io.IOException;
import java.io.InputStream;

public class ControlIconDrawableCore {

	/**
	 * Sets the drawable as the left compound drawable with its intrinsic bounds and passes null
	 * for the other three edges, so any icon already on those edges is cleared; the three sibling
	 * methods differ only in which argument position gets the drawable.
	 */
	public static void addIconLeftInner(Button button, Drawable drawable) {

		if (button != null && drawable != null) {
			try {
				button.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
						null, null);
			} catch (Exception ex) {
			}
		}
	}

	public static void addIconTopInner(Button button, Drawable drawable) {
		if (button != null && drawable != null) {

			try {
				button.setCompoundDrawablesWithIntrinsicBounds(null, drawable,
						null, null);
			} catch (Exception ex) {
			}
		}
	}

	public static void addIconRightInner(Button button, Drawable drawable) {

		if (button != null && drawable != null) {
			try {
				button.setCompoundDrawablesWithIntrinsicBounds(null, null,
						drawable, null);
			} catch (Exception ex) {
			}
		}
	}

	public static void addIconBottomInner(Button button, Drawable drawable) {

		if (button != null && drawable != null) {

			try {
				button.setCompoundDrawablesWithIntrinsicBounds(null, null,
						null, drawable);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Shows the drawable and forces the view to VISIBLE; a null drawable or view leaves the
	 * current image and visibility as they were, and a failure only prints the stack trace.
	 */
	public static void setImageDrawable(ImageView imageView, Drawable drawable) {
		if (drawable != null && imageView != null) {
			try {
				imageView.setImageDrawable(drawable);
				imageView.setVisibility(ImageView.VISIBLE);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * fileName is a path inside the app's assets; an IOException from open propagates to the
	 * caller before the try, so no stream is left to close. resizedLdpi matters only when scaling
	 * is off.
	 */
	public static Drawable createDrawableFromPath(Activity activity,
			String fileName, boolean resizedLdpi) throws IOException {
		
	    AssetManager assetManager = activity.getAssets();
	    InputStream inputStream = assetManager.open(fileName);
	    try {
	    
		Bitmap bitmap = decodeStream(inputStream);
		
		Drawable drawable;
		// Display sizes are initialised before any isSmall/isBig query below reads them.
		ControlDisplaySize.initSizes(activity);
		
		if (bitmap != null) {
			
			// isScaleOn returns the constant false, so the fixed-tier scaling below is not taken
			// and the else branch decides the size.
			if (isScaleOn()) {
				
				Bitmap scaled = null;
				
						// Tiers are 216, 144, 72 and 36 pixels square (6, 4, 2 and 1 times 36); a
						// display matching no tier also gets 36. Scaling is unfiltered.
						if (ControlDisplaySize.isExtrabig()) {
							scaled = Bitmap.createScaledBitmap(bitmap, 216,
									216, false);							

						} else if (ControlDisplaySize.isBig()) {
							scaled = Bitmap.createScaledBitmap(bitmap, 144,
									144, false);
						} else if (ControlDisplaySize.isMedium()) {
							scaled = Bitmap.createScaledBitmap(bitmap, 72,
									72, false);

						}
						else if (ControlDisplaySize.isSmall()) {
							scaled = Bitmap.createScaledBitmap(bitmap, 36,
									36, false);
						} else {
							scaled = Bitmap.createScaledBitmap(bitmap, 36,
									36, false);
						}

					drawable = ControlIconDrawableCore.createBitmapDrawable(activity, scaled);

				} else {
					// Example: resizedLdpi true on a small display turns a 36x36 asset into 18x18;
					// any other display, or resizedLdpi false, keeps the decoded size.
					if (resizedLdpi) {
						if (ControlDisplaySize.isSmall()) {
							Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 18,
									18, false);
							drawable = ControlIconDrawableCore.createBitmapDrawable(activity, scaled);
	
						} else {
							drawable = ControlIconDrawableCore.createBitmapDrawable(activity, bitmap);
						}
					} else {
						drawable = ControlIconDrawableCore.createBitmapDrawable(activity, bitmap);
					}
	
				}
			} else {
				// Reached only when decodeStream returned null, which covers both undecodable data
				// and an out-of-memory failure.
				drawable = Drawable.createFromStream(inputStream, null);
			}	
			
			return drawable;
	    } finally {
	    	inputStream.close();
	    }
	}

	/**
	 * A null or unknown API level is treated like a level below 4. Example: level 3 or null uses
	 * ControlBitmapDrawableOld, while level 4 or higher uses ControlBitmapDrawable.
	 */
	private static BitmapDrawable createBitmapDrawable(Activity activity, Bitmap bitmap) {
		Integer apiLevel = ControlConfigApps.getApiLevel();
		
		if (apiLevel == null) {
			return ControlBitmapDrawableOld.createBitmapDrawable(activity, bitmap);
		} else if (apiLevel < 4) {
			return ControlBitmapDrawableOld.createBitmapDrawable(activity, bitmap);
		} else {
			return ControlBitmapDrawable.createBitmapDrawable(activity, bitmap);
		}
	}

	/**
	 * An OutOfMemoryError is caught and printed here, so callers see it the same way as
	 * undecodable data: a null bitmap.
	 */
	private static Bitmap decodeStream(InputStream inputStream) {
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeStream(inputStream);							
		} catch (OutOfMemoryError error) {
			error.printStackTrace();
		}
		return bitmap;
	}

	private static boolean isScaleOn() {
		return false;
	}
}
