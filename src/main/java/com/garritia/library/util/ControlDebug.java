package com.garritia.library.util;

/**
 * Debug output for exceptions that are handled where they occur. It only prints and never throws.
 */
public final class ControlDebug {

	private ControlDebug() {
	}

	public static void print(Throwable throwable) {
		if (throwable != null) {
			// Goes to standard error, not to the log files.
			throwable.printStackTrace();
		}
	}

}
