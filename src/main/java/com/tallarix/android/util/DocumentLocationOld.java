/*
 * Older variant of the location request: it keeps the manager, callback, timer and provider flag
 * in instance fields. These fields are shared by getLocation, the anonymous listener and the inner
 * GetLastLocation task. A fix cancels the 30-second timer and is delivered. On timeout the task
 * removes the listener and reports the last known network location, or null.
 */
package com.tallarix.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class DocumentLocationOld {
	/**
	 * Set by getLocation and read later by GetLastLocation to decide whether to ask for the last
	 * known location.
	 */
	boolean network_enabled = false;

	/**
	 * lokacija za dokument trazi u prvi mah od provajdera trenutnu lokaciju,
	 * ali ako ne uspe da je nadje najduze treba da vrati zadnju koju je uspela
	 * da nadje. Ukoliko ne nadje nijednu lokaciju vraca null
	 */
	public boolean getLocation(Context context, LocationResult result) {
		// Stored on the instance, so a second call replaces the callback of any request still
		// pending.
		this.locationResult = result;
		try {
			// The manager is fetched once per instance and reused on later calls.
			if (lm == null) {
				Log.d("pergamentdebug",
						"Kreiram location manager");
				lm = (LocationManager) context
						.getSystemService(Context.LOCATION_SERVICE);
			} else {
				Log.d("pergamentdebug",
						"Koristim stari lokation manager");

			}

			boolean enabled = isNetworkAvailable(context);
			try {
				// The && stops before the provider check when isNetworkAvailable is false. If the
				// check throws, the field keeps its value from the previous call, which is false
				// on the first call.
				network_enabled = enabled
						&& lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			} catch (Exception ex) {
			}

			if (!network_enabled) {
				Log.d("pergamentdebug",
						"ne cekaj lociranje posto nema provajdera");
				return false;
			}

			if (network_enabled) {
				Log.d("pergamentdebug",
						"Trazim da me manager obavestava o lokaciji");
				lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0,
						0, locationListenerNetwork);
			}
				// Each call replaces timer1 with a new Timer; 30 * 1000 = 30000 ms before the
				// fallback runs.
				timer1 = new Timer();
				timer1.schedule(new GetLastLocation(), 30 * 1000);
			
		} catch (Exception e) {
			Log.d("pergamentdebug",
					"Greska prilikom pokusaja lok menadzera " + e.getMessage());
			e.printStackTrace();
			Toast.makeText(context, "Greska2 " + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
		// Also reached after the catch, so the caller gets true even when an error was shown.
		return true;
	}

	public boolean isNetworkAvailable(Context context) {
		return true;
	}

	LocationManager lm = null;
	LocationResult locationResult;
	Timer timer1;

	/**
	 * A single listener instance per object, so removeUpdates in the listener and in the timer
	 * task refer to the same registration.
	 */
	LocationListener locationListenerNetwork = new LocationListener() {

		public void onLocationChanged(Location location) {
			Log.d("pergamentdebug",
					"dobio sam lokaciju ok");
			// Cancelling first keeps the timeout task from running later, if it has not already
			// started.
			timer1.cancel();

			locationResult.gotLocation(location);
			try {
				Log.d("pergamentdebug",
						"nemoj dalje da me obavestavas");
				lm.removeUpdates(this);
				lm.removeUpdates(locationListenerNetwork);
			} catch (Exception e) {
				Log.d("pergamentdebug",
						"greska pri obradi dobijene lokacije");
				e.printStackTrace();
			}
		}

		public void onProviderDisabled(String provider) {
		}

		public void onProviderEnabled(String provider) {
		}

		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	};

	public static abstract class LocationResult {
		public abstract void gotLocation(Location location);
	}

	/**
	 * An inner, non-static class, so it reads lm, network_enabled and locationResult of the
	 * enclosing instance when it runs on the timer thread.
	 */
	class GetLastLocation extends TimerTask {
		@Override
		public void run() {
			Log.d("pergamentdebug",
					"isteklo vreme za cekanje lokacije te uklanjam listenera");

			lm.removeUpdates(locationListenerNetwork);

			Location net_loc = null;

			if (network_enabled) {
				Log.d("pergamentdebug",
						"uzimama zadnju lokaciju posto nema trenutne");
				 net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}

			// The last known location is used only when the provider flag was set; otherwise the
			// callback gets null.
			if (net_loc != null) {
				Log.d("pergamentdebug",
						"obradjujem tu zadnju lokaciju posto druge nema");
				locationResult.gotLocation(net_loc);
				return;
			} else {
				Log.d("pergamentdebug",
						"nema ni zadnje lokacije te obradi samo snimanje dalje");
				locationResult.gotLocation(null);
			}
		}
	}
}
