package com.garritia.library;

import com.garritia.library.log.Log;

import java.util.logging.Level;

/**
 * Records an exception that the caller has already handled, for example a value that does not
 * convert. It only logs, at FINE level on the check logger, and never throws, so the caller goes
 * on with its own fallback.
 */
public final class ControlExceptionCheck {

	private ControlExceptionCheck() {
	}

	public static void check(Exception e) {
		// A null exception is logged as the text "null". Passing the exception as the thrown value
		// lets the log keep its stack trace.
		Log.getLoggerToCheck().log(Level.FINE, String.valueOf(e), e);
	}

}
