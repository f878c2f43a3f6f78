package com.tallarix.android.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a password into the form the user table stores: the MD5 digest of its UTF-8 bytes as 32
 * lower-case hex digits. The login compares it ignoring case.
 */
public class Crypto {

	private static final String ALGORITHM = "MD5";

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/**
	 * Null stays null.
	 */
	public static String crypt(String password) {
		if (password == null) {
			return null;
		}
		try {
			MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
			byte[] hash = digest.digest(password.getBytes("UTF-8"));
			// An MD5 digest is 16 bytes, which gives 32 hex digits.
			StringBuilder sb = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// High nibble first. The & 0x0f drops the sign extension of negative bytes: byte
				// 0xA7 (-89) gives "a" and then "7".
				sb.append(HEX[(b >> 4) & 0x0f]);
				sb.append(HEX[b & 0x0f]);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// every Java and Android platform provides MD5
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			// every Java and Android platform provides UTF-8
			throw new IllegalStateException(e);
		}
	}

}
