/*
 * LocationListener for DocumentLocation. It handles the first fix by cancelling the timeout timer,
 * unregistering itself from the manager, and passing the fix to the callback. Its provider and
 * status callbacks only log.
 */
package com.tallarix.android.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;

class LocationListenerTallarix implements LocationListener {

	LocationManager lm;
	DocumentLocation.LocationResult locationResult;
	Timer timer1;

	public LocationListenerTallarix(LocationManager lm,
			DocumentLocation.LocationResult locationResult, Timer timer1) {
		this.lm = lm;
		this.locationResult = locationResult;
		this.timer1 = timer1;
	}

	public void onLocationChanged(Location location) {
		DocumentLocation.logdebug("dobio sam lokaciju ok");
		// Timer.cancel discards the scheduled GetLastLocation task but does not stop one that is
		// already running.
		timer1.cancel();

		try {
			DocumentLocation.logdebug("nemoj dalje da me obavestavas");
			// Unregistering after the first fix stops later fixes from reaching this listener.
			lm.removeUpdates(this);
		} catch (Exception e) {
			DocumentLocation.logdebug("greska pri obradi dobijene lokacije");
			e.printStackTrace();
		}
		// Delivered outside the try, so a failed removal still passes the fix on.
		locationResult.gotLocation(location);
	}

	public void onProviderDisabled(String provider) {
		DocumentLocation.logdebug("provider disabled " + provider);
	}

	public void onProviderEnabled(String provider) {
		DocumentLocation.logdebug("provider enabled " + provider);
	}

	public void onStatusChanged(String provider, int status, Bundle extras) {
		DocumentLocation.logdebug("promenjen je status providera " + provider + " - " + status);
	}
}
