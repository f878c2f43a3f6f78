package com.tallarix.android.layouts.appgroup;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ViewFlipper;

import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.control.ControlCss;

/**
 * Turns a horizontal swipe into a page change of the flipper: right to left shows the next page,
 * left to right the previous one. Mostly vertical or slow movements are ignored.
 */
class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

	/** Thresholds in dip; converted to pixels for the current display. */
	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_MAX_OFF_PATH = 250;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;

	private final ViewFlipper viewFlipper;
	private final int swipeMinDistance;
	private final int swipeMaxOffPath;
	private final int swipeThresholdVelocity;

	MyGestureDetector(VisionActivityDocument activityDocument, ViewFlipper viewFlipper) {
		this.viewFlipper = viewFlipper;
		swipeMinDistance = ControlCss.dipToPx(SWIPE_MIN_DISTANCE, activityDocument.getVisionActivity());
		swipeMaxOffPath = ControlCss.dipToPx(SWIPE_MAX_OFF_PATH, activityDocument.getVisionActivity());
		swipeThresholdVelocity = ControlCss.dipToPx(SWIPE_THRESHOLD_VELOCITY, activityDocument.getVisionActivity());
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Either event may arrive null. Such a fling is not handled, and the page stays as it is.
		if (e1 == null || e2 == null) {
			return false;
		}
		// Positive when the finger moved left, because e1 is where the fling began and e2 where it
		// ended.
		float deltaX = e1.getX() - e2.getX();
		// Both checks come before the direction test, so a diagonal or slow movement never turns
		// the page.
		if (Math.abs(e1.getY() - e2.getY()) > swipeMaxOffPath
				|| Math.abs(velocityX) <= swipeThresholdVelocity) {
			return false;
		}
		if (deltaX > swipeMinDistance) {
			viewFlipper.showNext();
			return true;
		} else if (-deltaX > swipeMinDistance) {
			viewFlipper.showPrevious();
			return true;
		}
		return false;
	}
}
