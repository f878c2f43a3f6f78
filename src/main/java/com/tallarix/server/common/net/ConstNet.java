package com.tallarix.server.common.net;

/**
 * Shared HTTP settings for the per-request clients.
 */
public class ConstNet {
//	http params
	/**
	 * Connection timeout - the kind of timeout that is used when opening a
	 * connection to the server (milliseconds).
	 */
	public static final int CONNECTION_TIMEOUT = 1000 * 60 * 10;

	/**
	 * Socket timeout - the kind of timeout that is used when waiting for data
	 * from the server (milliseconds).
	 */
	public static final int SO_TIMEOUT = 1000 * 60 * 10;

	public static final int ACKNOLEDGE_REPEATS = 5;

	/**
	 * Socket buffer size in bytes.
	 */
	public static final int SOCKET_BUFFER_SIZE = 200000;


}
