package com.tallarix.android.view.components;

public class ConstImage {

	/**
	 * Fraction of screen width used by full-width images.
	 */
	public static final double CONST_ASPECT = 0.99;
	/**
	 * Aspect ratio for camera
	 */
	public static double CONST_ASPECT_CAMERA = CONST_ASPECT;

}
