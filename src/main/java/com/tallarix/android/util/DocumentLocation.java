/*
 * Asks the network location provider for a fix and reports it once through LocationResult.
 * LocationListenerTallarix delivers the first fix, cancels the timer and unregisters itself. If no
 * fix comes first, GetLastLocation fires on the timer thread after the timeout, removes the
 * listener and reports null. getLocation returns true only when this wait has started.
 */
package com.tallarix.android.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import java.util.Timer;

public class DocumentLocation {
	/**
	 * lokacija za dokument trazi od network provajdera trenutnu lokaciju; ako
	 * je ne dobije za 5 sekundi, javlja null. Vraca false ako provajder nije
	 * dostupan.
	 */
	public boolean getLocation(Context context, LocationResult locationResult) {
		try {
			logdebug("Kreiram location manager");
			LocationManager lm = (LocationManager) context
					.getSystemService(Context.LOCATION_SERVICE);
			boolean enabled = isNetworkEnabled(context, lm);
			if (!enabled) {
				logdebug("ne cekaj lociranje posto nema provajdera");
				return false;
			}
			// The timer is created before the listener so the listener can cancel the pending
			// timeout when the first fix arrives.
			Timer timer1 = new Timer();

			logdebug("Trazim da me manager obavestava o lokaciji");
			LocationListenerTallarix lnv = new LocationListenerTallarix(
					lm, locationResult, timer1);
			logdebug("V2 Koristi provajdera network");
			// minTime 0 and minDistance 0 ask for updates as often as the provider sends them.
			// This overload delivers callbacks on the calling thread's Looper.
			lm.requestLocationUpdates(
					LocationManager.NETWORK_PROVIDER, 0, 0, lnv);
			// 5 * 1000 = 5000 ms before GetLastLocation runs.
			timer1.schedule(
					new GetLastLocation(context, lm,
							locationResult, enabled, lnv), 5 * 1000);
			logdebug("zatrazio sam obavestavanje o lokaciji i sad cekam");
			return true;
		} catch (Exception e) {
			logdebug("Greska prilikom pokusaja lok menadzera " + e.getMessage());
		}
		// An exception returns false, so the caller does not wait for a callback that will not
		// come.
		return false;
	}

	/**
	 * Always returns true, so isNetworkEnabled depends only on the provider state.
	 */
	public boolean isNetworkAvailable(Context context) {
		return true;
	}

	/**
	 * All location classes here log under the same debug tag.
	 */
	public static void logdebug(String string) {
		Log.d("pergamentdebug", string);
	}

	/**
	 * Returns false when isProviderEnabled throws, because the flag keeps its initial false.
	 */
	private boolean isNetworkEnabled(Context context, LocationManager lm) {
		boolean enabled = isNetworkAvailable(context);
		boolean network_enabled = false;
		try {
			network_enabled = lm.isProviderEnabled("network");
			logdebug("Provajder enabled network");
			// Since isNetworkAvailable returns true, the provider flag is returned as read; the
			// else branch would force false.
			if (enabled) {
				if (network_enabled) {
					network_enabled = true;
				}
			} else {
				network_enabled = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logdebug("Greska pri network enabled " + ex.getMessage());
		}
		return network_enabled;
	}

	/**
	 * gotLocation receives the first fix, or null after the timeout.
	 */
	public static abstract class LocationResult {
		public abstract void gotLocation(Location location);
	}
}
