package com.tallarix.common.csv;

import com.tallarix.common.util.ControlObjectsTallarix;

import java.util.List;

/**
 * Splits text at every delimiter character. Unlike java.util.StringTokenizer it can keep empty
 * tokens: with setReturnEmptyTokens(true), "a¬¬b¬" gives "a", "", "b", "" so that field positions
 * stay fixed, including empty fields at the end.
 */
public class StringTokenizer {

	private final String data;
	private final String delimiters;
	private boolean returnEmptyTokens = false;

	/**
	 * @param data
	 *            text to split
	 * @param delimiters
	 *            each character of this string is a delimiter on its own
	 */
	public StringTokenizer(String data, String delimiters) {
		// Neither argument is checked. A null data or delimiters throws NullPointerException in
		// toArray.
		this.data = data;
		this.delimiters = delimiters;
	}

	/**
	 * @param returnEmptyTokens
	 *            true to keep the empty tokens between adjacent delimiters and at both ends;
	 *            false (the default) to leave them out
	 */
	public void setReturnEmptyTokens(boolean returnEmptyTokens) {
		this.returnEmptyTokens = returnEmptyTokens;
	}

	/**
	 * @return all tokens in order
	 */
	public String[] toArray() {
		List<String> tokens = ControlObjectsTallarix.createListGeneric();
		int start = 0;
		// The loop runs one step past the end so that the text after the last delimiter becomes
		// the final token: with "a¬b", i = 3 gives "b".
		for (int i = 0; i <= data.length(); i++) {
			// Each character is its own delimiter; a run of delimiter characters is not a single
			// separator.
			if (i == data.length() || delimiters.indexOf(data.charAt(i)) >= 0) {
				String token = data.substring(start, i);
				if (returnEmptyTokens || token.length() > 0) {
					tokens.add(token);
				}
				// This skips the delimiter. Empty data gives one empty token with
				// returnEmptyTokens, and none without it.
				start = i + 1;
			}
		}
		return tokens.toArray(new String[tokens.size()]);
	}

}
