/*
 * Reads a whole InputStream as text, either as a list of lines or as one string. The charset
 * defaults to ConstEncoding.ENCODING. Both readers close the stream after reading it.
 */
package com.tallarix.server.common.util;

import com.tallarix.android.constants.ConstEncoding;
import com.tallarix.common.util.ControlObjectsTallarix;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class ConvertUtil {

	public static List<String> convertStreamToStringArray(InputStream is)
			throws IOException {

		return convertStreamToStringArray(is, ConstEncoding.ENCODING);
	}

	public static List<String> convertStreamToStringArray(InputStream is,
			String encoding) throws UnsupportedEncodingException, IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is,
				encoding));
		String line;
		List<String> list = ControlObjectsTallarix.createListGeneric();
		// readLine runs in the condition and the add runs in the update clause, so each line
		// without its terminator is appended in order; an empty stream gives an empty list.
		for (; (line = reader.readLine()) != null; list.add(line))
			;
		is.close();
		return list;
	}

	public static String convertStreamToString(InputStream is)
			throws IOException {

		return convertStream(is, ConstEncoding.ENCODING);
	}

	public static String convertStream(InputStream is, String encoding)
			throws UnsupportedEncodingException, IOException {

		BufferedReader reader = new BufferedReader(new InputStreamReader(is, encoding));
		StringBuffer buff = new StringBuffer();
		String line;
		while ((line = reader.readLine()) != null) {
			// Lines are joined without separators, so input "a\nb" becomes "ab".
			buff.append(line);
		}
		is.close();
		return buff.toString();
	}

}
