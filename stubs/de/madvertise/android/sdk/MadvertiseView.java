/*
 * Stand-in for the madvertise Android SDK ad view (de.madvertise.android.sdk.MadvertiseView).
 * It does nothing: no ad is requested or shown, the listener is never called, and no call throws.
 */
package de.madvertise.android.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty ad view; the callback listener is kept but never called.
 */
public class MadvertiseView extends FrameLayout {

	private MadvertiseViewCallbackListener listener;

	public MadvertiseView(Context context) {
		super(context);
	}

	public void setMadvertiseViewCallbackListener(MadvertiseViewCallbackListener listener) {
		this.listener = listener;
	}

	public void removeMadViewCallbackListener() {
		listener = null;
	}

	/**
	 * Ad events; the stand-in never sends any.
	 */
	public interface MadvertiseViewCallbackListener {

		void onLoaded(boolean succeed, MadvertiseView madView);

		void onError(Exception exception);

		void onIllegalHttpStatusCode(int statusCode, String message);

		void onAdClicked();

		void onApplicationPause();

		void onApplicationResume();
	}
}
