package com.loopj.android.image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garritia.library.consts.ConstMethods;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads web images into SmartImageViews and scales them to a target size once they arrive. It sits
 * in the library's package to reach the view's load with a sample size and a completion callback.
 * All methods are called on the UI thread.
 */
public class ControlSmartImageView {

	/**
	 * Target size in pixels per view, set by scaleImageAfterLoading; weak keys, so a view that is
	 * gone takes its entry with it.
	 */
	private static final Map<SmartImageView, Integer> mapScaleSizes = new WeakHashMap<SmartImageView, Integer>();

	/**
	 * Scales each loaded image to the target size of its view, if one is set.
	 */
	private static final SmartImageView.OnImageLoadedListener listenerScale = new SmartImageView.OnImageLoadedListener() {
		@Override
		public void onImageLoaded(SmartImageView view, Bitmap bitmap) {
			scaleImage(view, bitmap);
		}
	};

	public static void loadImageFromUrl(SmartImageView smartImageView, String url) {
		// Sample size 1 decodes at full size. listenerScale then applies any target height set for
		// this view.
		smartImageView.setImageUrl(url, 1, listenerScale);
	}

	/**
	 * Decodes the image at half its width and height, for small images such as the rating stars.
	 */
	public static void loadImageFromUrlAndSample2(SmartImageView smartImageView, String url) {
		// Sample size 2 halves each side, leaving a quarter of the pixels.
		smartImageView.setImageUrl(url, 2, listenerScale);
	}

	/**
	 * Hides the view (GONE) when the URL is empty or the image cannot be loaded, and shows it when
	 * the image arrives.
	 */
	public static void loadImageFromUrlOrGone(SmartImageView smartImageView, String url) {
		if (ConstMethods.isEmptyOrNull(url)) {
			smartImageView.setVisibility(View.GONE);
			return;
		}
		// This listener is created per call because it also sets visibility; it is not
		// listenerScale.
		smartImageView.setImageUrl(url, 1, new SmartImageView.OnImageLoadedListener() {
			@Override
			public void onImageLoaded(SmartImageView view, Bitmap bitmap) {
				if (bitmap == null) {
					view.setVisibility(View.GONE);
				} else {
					// Shown again, since an earlier call with an empty url may have hidden this
					// view.
					view.setVisibility(View.VISIBLE);
					scaleImage(view, bitmap);
				}
			}
		});
	}

	/**
	 * Sets the height in pixels the image is scaled to, keeping its aspect ratio. It may be called
	 * before or after the load: an image already shown is scaled at once, and an image loaded
	 * through this class later is scaled when it arrives.
	 */
	public static void scaleImageAfterLoading(SmartImageView smartImageView, int px) {
		// Stored first, so that later loads through this class scale to the same height.
		mapScaleSizes.put(smartImageView, px);
		Drawable drawable = smartImageView.getDrawable();
		// Only a BitmapDrawable gives a bitmap to scale. Any other drawable waits for the next
		// load.
		if (drawable instanceof BitmapDrawable) {
			scaleImage(smartImageView, ((BitmapDrawable) drawable).getBitmap());
		}
	}

	/**
	 * Shows a copy of the bitmap scaled to the view's target height, e.g. 400x300 with a target of
	 * 150 gives 200x150. Does nothing without a target size or a bitmap.
	 */
	private static void scaleImage(SmartImageView smartImageView, Bitmap bitmap) {
		Integer px = mapScaleSizes.get(smartImageView);
		if (px == null || bitmap == null) {
			return;
		}
		// Already at the target height, so no copy is made.
		if (bitmap.getHeight() == px) {
			return;
		}
		// Integer division rounds down. With 10x1000 and a target of 50, 10*50/1000 is 0, which is
		// raised to 1. px must be above 0, because createScaledBitmap rejects a height of 0.
		int width = Math.max(1, bitmap.getWidth() * px / bitmap.getHeight());
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, px, true);
		// Only the view gets the copy; the bitmap passed in is left unchanged.
		smartImageView.setImageBitmap(scaled);
	}
}
