package com.garritia.library.consts;

import java.util.logging.Level;

/**
 * Log levels used by the file helpers.
 */
public final class ConstTemp {

	/**
	 * The same instance as Level.SEVERE, so it compares equal to it.
	 */
	public static final Level SEVERE = Level.SEVERE;

	private ConstTemp() {
	}

}
