package com.tallarix.android.view.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.data.IComponent;
import com.garritia.library.consts.ConstMethods;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Image for a document field: an http value is read from the network, any other value is read from
 * the assets folder named after the package.
 */
public class IncrGif extends ImageView implements IComponent {
	
	private final VisionActivityDocument activityDocument; 
	private final FieldDesc fieldDesc;
	private final Components components;
	
	// The Movie object that loads and plays the GIF
	private Movie mMovie;
	// The time (in milliseconds) at which the animation started
	private long mMovieStart;


	
	public IncrGif(VisionActivityDocument activityDocument, FieldDesc fieldDesc, Components components) {
		super(activityDocument.getVisionActivity());
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
	}
	
	public IncrGif(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// These constructors leave the document fields null, so reloadData would throw a
		// NullPointerException on such an instance.
		this.activityDocument = null;
		this.fieldDesc = null;
		this.components = null;
	}

	public IncrGif(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.activityDocument = null;
		this.fieldDesc = null;
		this.components = null;
	}

	public IncrGif(Context context) {
		super(context);
		this.activityDocument = null;
		this.fieldDesc = null;
		this.components = null;
	}

	
    
	@Override
	public void reloadData() {
		try {
			String data = activityDocument.getData(fieldDesc, components);
			// An empty or null value hides the view.
			if (ConstMethods.isEmptyOrNull(data)) {
				setVisibility(View.GONE);
			} else {
				setVisibility(View.VISIBLE);
				// The network read runs on a thread of its own and happens on every reload; the
				// image is set on the UI thread.
				if (data.startsWith("http")) {
					final URL url = new URL(data);
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								URLConnection urlConnection = url.openConnection();
								InputStream inputStream = urlConnection.getInputStream();
								mMovie = Movie.decodeStream(inputStream);
								// This reads the same stream that Movie already consumed, so the bitmap
								// may decode from what remains of it.
								final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
								post(new Runnable() {
									@Override
									public void run() {
										setImageBitmap(bitmap);
									}
								});
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}).start();
				} else {
					// A value of "a.gif" with package name "p" opens the asset "p/a.gif".
					InputStream inputStream = getInputStream(data);
					Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
					setImageBitmap(bitmap);
				}
				invalidate();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Get current time (in milliseconds)
		long now = SystemClock.uptimeMillis();

		// If the movie hasn't started yet, start it now
		if (mMovieStart == 0) {
			// A start time of 0 means "not started", so the first frame defines time zero.
			mMovieStart = now;
		}

		// If the movie hasn't been loaded, draw the image view's own bitmap
		if (mMovie == null) {
			super.onDraw(canvas);
		} else {

			// Compute relative time in ms since movie started
			int dur = mMovie.duration();

			// A zero duration falls back to one second
			if (dur == 0) {
				dur = 1000;
			}

			// compute the relative time in ms of the moving GIF
			int relTime = (int) ((now - mMovieStart) % dur);

			mMovie.setTime(relTime);

			// Draw the frame
			mMovie.draw(canvas, getWidth() - mMovie.width(), getHeight() - mMovie.height());

			// Make GifView invalid so onDraw is called continually
			invalidate();

		}
	}
	
	
	/**
	 * Missing assets throw IOException, which reloadData only prints.
	 */
	private InputStream getInputStream(String data) throws IOException {
		return activityDocument.getVisionActivity().getAssets().open(
				ControlCustomFactory.getInstance().getPackageName()
						+ File.separator + data);
	}

}
