package com.garritia.library.consts;

/**
 * Library constants.
 */
public final class Const {

	/**
	 * Line separator used when text lines are joined; the same value as
	 * ConstTextNotLocal.NEW_LINE.
	 */
	public static final String NEW_LINE_CONST = "\n";

	/**
	 * Holds constants only, so it is never instantiated.
	 */
	private Const() {
	}

}
