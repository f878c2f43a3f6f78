package com.tallarix.android.view.components;

import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.widget.ImageView;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.garritia.android.core.progress.RunnableImageAction;

/**
 * Встаља слику у документ<br>
 */
public class IncrImage extends ImageView implements IComponent {
	
	private final VisionActivityDocument activityDocument;
	private final FieldDesc fieldDesc;
	private final Components components;
	
	// The Movie object that loads and plays the GIF
	private Movie mMovie;
	// The time (in milliseconds) at which the animation started
	private long mMovieStart;
	private boolean stretch = false;

	/**
	 * Passed to every ControlImageLoad, so all loads share this one action.
	 */
	protected final RunnableImageAction runnableAfterProgress;

	/**
	 * Styling is applied once at construction, before any image is loaded.
	 */
	public IncrImage(VisionActivityDocument activityDocument, FieldDesc fieldDesc, Components components) {
		super(activityDocument.getVisionActivity());
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		format();
		this.runnableAfterProgress = new RunnableImageAction(activityDocument);
	}
	
	
	public void format() {
		ControlCss.format(activityDocument.getVisionActivity(), this, fieldDesc.getStyle());
	}
	
	
	
	/**
	 * Read only at the next reloadData, so call it before reloading.
	 */
	public void setStretch(boolean stretch) {
		this.stretch = stretch;
	}
	
	public final String getPath() {
		return activityDocument.getData(fieldDesc, components);
	}
	
	@Override
	public void reloadData() {
		String data = getPath();
		// A new loader is created on each reload with the current stretch flag.
		ControlImageLoad controlImageLoad = new ControlImageLoad(this, activityDocument.getVisionActivity(), runnableAfterProgress, stretch);
		controlImageLoad.loadImage(data);
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		// mMovie is never assigned in this class, so the plain ImageView drawing path is used.
		if (mMovie == null) {
			// called after invalidate
			super.onDraw(canvas);
		} else {
			drawMovie(canvas);
		}

	}

	private void drawMovie(Canvas canvas) {
		// Get current time (in milliseconds)
		long now = SystemClock.uptimeMillis();

		// If the movie hasn't started yet, start it now
		if (mMovieStart == 0) {
			mMovieStart = now;
		}

		// If the movie hasn't been loaded, don't draw anything
		if (mMovie != null) {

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
	 * Exceptions are only printed, so callers can release the image without handling errors.
	 */
	public void unbindBitmap() {
        try {
            setImageBitmap(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
	}
	
}
