package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.widget.TextView;

/**
 * Image getter for HTML text whose images are on the web. Html.fromHtml runs on the UI thread, so
 * each image is given an empty placeholder at once and downloaded on a background thread; when it
 * arrives the placeholder takes it and the text view lays its text out again.
 */
class URLImageGetter implements Html.ImageGetter {

	private final TextView textView;
	private final Handler handler;

	URLImageGetter(TextView textView, Context context) {
		this.textView = textView;
		// The main looper of the context is used, so posted work runs on the UI thread whatever
		// thread creates the getter.
		this.handler = new Handler(context.getMainLooper());
	}

	@Override
	public Drawable getDrawable(final String source) {
		final UrlDrawable urlDrawable = new UrlDrawable();
		// One thread per image. A download that returns null posts nothing, so the placeholder
		// stays empty at zero size.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Drawable drawable = ControlImage.getDrawableFromSource(source);
				if (drawable != null) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							showDrawable(urlDrawable, drawable);
						}
					});
				}
			}
		}).start();
		return urlDrawable;
	}

	/**
	 * Runs on the UI thread. An image wider than the text view is scaled down to its width, keeping
	 * the aspect ratio. Setting the text again makes the view measure the new image size.
	 */
	private void showDrawable(UrlDrawable urlDrawable, Drawable drawable) {
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// This is zero or less before the first layout; the image then keeps its own size.
		int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
		if (maxWidth > 0 && width > maxWidth) {
			// Multiplying before dividing keeps integer precision. For example, 800x600 in a 400
			// px wide area becomes 400x300.
			height = height * maxWidth / width;
			width = maxWidth;
		}
		drawable.setBounds(0, 0, width, height);
		urlDrawable.setDrawable(drawable);
		urlDrawable.setBounds(0, 0, width, height);
		textView.setText(textView.getText());
	}

	/**
	 * Placeholder of zero size that draws the downloaded image once it is set.
	 */
	private static class UrlDrawable extends Drawable {

		private Drawable drawable;

		void setDrawable(Drawable drawable) {
			this.drawable = drawable;
			invalidateSelf();
		}

		@Override
		public void draw(Canvas canvas) {
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}

		@Override
		public void setAlpha(int alpha) {
			if (drawable != null) {
				drawable.setAlpha(alpha);
			}
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {
			if (drawable != null) {
				drawable.setColorFilter(colorFilter);
			}
		}

		@Override
		public int getOpacity() {
			return PixelFormat.TRANSLUCENT;
		}
	}
}
