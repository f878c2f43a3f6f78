package com.garritia.library.net;

import com.garritia.library.consts.ConstMethods;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Appends query parameters to a link buffer as "name=value&". Text values are URL-encoded as
 * UTF-8 and a null text value is sent empty, so the link stays a valid URI; whatever is appended
 * after the last parameter follows its "&".
 */
final class ControlNetCore {

	private ControlNetCore() {
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, String value) {
		// The name is appended unencoded and every pair ends in '&'. For example, name "q" with
		// value "a b" gives "q=a+b&".
		buffer.append(name).append('=').append(encode(value)).append('&');
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, boolean value) {
		addParametarNameAndValue(buffer, name, String.valueOf(value));
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, int value) {
		addParametarNameAndValue(buffer, name, String.valueOf(value));
	}

	static void addParametarNameAndValue(StringBuffer buffer, String name, long value) {
		addParametarNameAndValue(buffer, name, String.valueOf(value));
	}

	private static String encode(String value) {
		if (value == null) {
			// A null value yields "name=&".
			return ConstMethods.getEmptyString();
		}
		String encoded = value;
		try {
			// Form encoding: a space becomes "+", and reserved characters become %XX of their
			// UTF-8 bytes.
			encoded = URLEncoder.encode(value, ConstMethods.getUTF8());
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported; the value would then stay as it is
		}
		return encoded;
	}

}
