package com.garritia.library.file;

/**
 * Repairs text read from a UTF file: a leading byte-order mark (U+FEFF), which the decoder keeps
 * as a character, is removed.
 */
final class CommandRepairUnicodeString {

	private static final char BYTE_ORDER_MARK = '\uFEFF';

	private CommandRepairUnicodeString() {
	}

	/**
	 * @return the text without a leading byte-order mark; null stays null.
	 */
	static String repairString(final String text) {
		// Only one leading mark is removed; a mark further in, or a second one, stays.
		if (text != null && text.length() > 0 && text.charAt(0) == BYTE_ORDER_MARK) {
			return text.substring(1);
		}
		return text;
	}

	/**
	 * Removes a leading byte-order mark from the buffer in place.
	 */
	static void repairString(final StringBuffer text) {
		// Changes the caller's buffer rather than returning a copy.
		if (text != null && text.length() > 0 && text.charAt(0) == BYTE_ORDER_MARK) {
			text.deleteCharAt(0);
		}
	}

}
