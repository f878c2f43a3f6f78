package com.garritia.library.util;

/**
 * Text to number conversions that give null instead of throwing: null or text that does not
 * parse (including "") yields null, so callers can test the result.
 */
public final class ControlConvert {

	private ControlConvert() {
	}

	public static Integer toInteger(String value) {
		try {
			// valueOf does not trim, so " 12" gives null. A number outside the int range, such as
			// "2147483648", gives null too.
			return value == null ? null : Integer.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	public static Long toLong(String value) {
		try {
			return value == null ? null : Long.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Only "." is taken as the decimal mark.
	 */
	public static Double toDouble(String value) {
		try {
			// Unlike the integer methods, this ignores surrounding spaces and accepts "NaN",
			// "Infinity" and "1e3".
			return value == null ? null : Double.valueOf(value);
		} catch (NumberFormatException e) {
			return null;
		}
	}

}
