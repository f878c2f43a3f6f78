/*
 * Creates a MadvertiseView for the given context and registers itself as its callback listener;
 * every callback body is empty, so load, error, click and pause or resume events are received and
 * ignored.
 */
package com.garritia.madvertise;

import android.content.Context;

import de.madvertise.android.sdk.MadvertiseView;

public class MAdvertiseEvent implements MadvertiseView.MadvertiseViewCallbackListener {

	public MAdvertiseEvent(Context context) {
		MadvertiseView madvertiseView = new MadvertiseView(context);
		madvertiseView.setMadvertiseViewCallbackListener(this);
	}

	@Override
	public void onLoaded(boolean succeed, MadvertiseView madView) {
	}

	@Override
	public void onError(Exception exception) {

	}

	@Override
	public void onIllegalHttpStatusCode(int statusCode, String message) {

	}

	@Override
	public void onAdClicked() {

	}

	@Override
	public void onApplicationPause() {

	}

	@Override
	public void onApplicationResume() {

	}
}
