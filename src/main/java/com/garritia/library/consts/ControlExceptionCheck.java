package com.garritia.library.consts;

/**
 * Same check as com.garritia.library.ControlExceptionCheck, under the consts package; it hands
 * the exception on to that class.
 */
public final class ControlExceptionCheck {

	private ControlExceptionCheck() {
	}

	public static void check(Exception e) {
		// All behaviour lives in the class of the same name it calls.
		com.garritia.library.ControlExceptionCheck.check(e);
	}

}
