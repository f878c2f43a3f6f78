/*
 * Timeout task for DocumentLocation. Once the timer fires it unregisters the network listener and
 * reports null to the callback. It runs only if LocationListenerTallarix did not cancel the timer
 * first.
 */
package com.tallarix.android.util;

import android.content.Context;
import android.location.LocationManager;

import java.util.TimerTask;

class GetLastLocation extends TimerTask {
	private final LocationManager lm;
	private final DocumentLocation.LocationResult locationResult;
	private final boolean network_enabled;
	private final Context context;
	private final LocationListenerTallarix locationListenerNetwork;

	public GetLastLocation(Context context, LocationManager lm,
			DocumentLocation.LocationResult locationResult, boolean network_enabled,
			LocationListenerTallarix locationListenerNetwork) {
		this.context = context;
		this.lm = lm;
		this.locationResult = locationResult;
		this.network_enabled = network_enabled;
		this.locationListenerNetwork = locationListenerNetwork;
	}

	@Override
	public void run() {
		DocumentLocation.logdebug("isteklo vreme za cekanje lokacije te uklanjam listenera");

		// The removal is inside try, so a failing removeUpdates still lets the callback run.
		try {
			DocumentLocation.logdebug("nemoj dalje da me obavestavas");
			lm.removeUpdates(locationListenerNetwork);
		} catch (Exception e) {
			DocumentLocation.logdebug("greska pri obradi dobijene lokacije");
			e.printStackTrace();
		}

		// This variant does not look up a last known location, so a timeout always reports null.
		locationResult.gotLocation(null);
	}
}
