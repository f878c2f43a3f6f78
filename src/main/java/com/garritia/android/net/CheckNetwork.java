package com.garritia.android.net;

/**
 * Tells whether the device has, or is getting, a network connection.
 */
public interface CheckNetwork {

	/**
	 * Also true while a connection is still being set up.
	 */
	boolean isConnectedOrConnecting();
}
