/*
 * Stand-in for the madvertise Android SDK ad view (de.madvertise.android.sdk.MadvertiseView).
 * It does nothing: no ad is requested or shown, the listener is never called, and no call throws.
 */
package de.madvertise.android.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An empty ad view; the callback listener is never called.
 */
public class MadvertiseView extends FrameLayout {

	public MadvertiseView(Context context) {
		super(context);
	}

	public void setMadvertiseViewCallbackListener(MadvertiseViewCallbackListener listener) {
	}

	public void removeMadViewCallbackListener() {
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
