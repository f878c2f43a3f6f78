/*
 * Answers CheckNetwork by asking the system connectivity service for the currently active network
 * and reporting whether that network is connected or still connecting.
 */
package com.garritia.android.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network check through the platform's ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
public class CheckNetworkAndroid implements CheckNetwork {

	private final Context context;

	public CheckNetworkAndroid(Context context) {
		this.context = context;
	}

	/**
	 * False without an active network.
	 */
	@Override
	public boolean isConnectedOrConnecting() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null test
		// short-circuits before isConnectedOrConnecting is called.
		return networkInfo != null && networkInfo.isConnectedOrConnecting();
	}
}
