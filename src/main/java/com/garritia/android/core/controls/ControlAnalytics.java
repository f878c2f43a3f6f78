/*
 * Forwards analytics session starts, session stops and events to the Flurry agent, but only when
 * the custom factory reports a non-ERP build and the online settings hold a Flurry id. Every
 * method that reaches the agent repeats that gate and prints any Throwable instead of rethrowing,
 * so analytics failures never reach the caller. The overloads taking one to three strings pack
 * them into a map and delegate to the map variant.
 */
package com.garritia.android.core.controls;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.tallarix.android.custom.ControlCustomFactory;
import com.garritia.android.core.custom.ControlSettingsOnline;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.util.Map;

public class ControlAnalytics {

	//Metode javnog interfejsa klase

	public static void onStart(Context context) {
		try{
		// ERP builds skip analytics entirely, and the id is read from the settings again on every
		// call rather than kept.
		if (!ControlCustomFactory.getInstance().isErp()) {
			String flId = ControlSettingsOnline.getSettingsValueFlurryId(context);
			if (!ConstMethods.isEmptyOrNull(flId)) {
				// The id is only handed to the agent here, when the session opens; the later calls
				// check it but send only the event data.
				FlurryAgent.onStartSession(context, flId);
			}
		}
		}catch(Throwable th){
			th.printStackTrace();
		}

	}

	public static void onStop(Context context) {
		try{
		if (!ControlCustomFactory.getInstance().isErp()) {
			String flId = ControlSettingsOnline.getSettingsValueFlurryId(context);
			if (!ConstMethods.isEmptyOrNull(flId)) {
				// onEndSession takes no id, yet the same id check is kept so a stop is sent under
				// the same conditions as a start.
				FlurryAgent.onEndSession(context);
			}
		}
		}catch(Throwable th){
			th.printStackTrace();
		}

	}

	public static void logEvent(Context context, String event) {
		try{
		if (!ControlCustomFactory.getInstance().isErp()) {
			String flId = ControlSettingsOnline.getSettingsValueFlurryId(context);
			if (!ConstMethods.isEmptyOrNull(flId)) {
				FlurryAgent.logEvent(event);
			}
		}
		}catch(Throwable th){
			th.printStackTrace();
		}

	}

	public static void logEvent(Context context, String event, String param1) {
		Map<String, String> params = ControlObjects.createMapGeneric();
		// Keys are fixed by position: logEvent(ctx, "Login", "ok") sends the map {param1=ok}, and
		// two strings add param2.
		params.put("param1", param1);

		ControlAnalytics.logEvent(context, event, params);
	}

	public static void logEvent(Context context, String event, String param1, String param2) {
		Map<String, String> params = ControlObjects.createMapGeneric();
		params.put("param1", param1);
		params.put("param2", param2);

		ControlAnalytics.logEvent(context, event, params);
	}

	public static void logEvent(Context context, String event, String param1, String param2, String param3) {
		Map<String, String> params = ControlObjects.createMapGeneric();
		params.put("param1", param1);
		params.put("param2", param2);
		params.put("param3", param3);

		ControlAnalytics.logEvent(context, event, params);
	}

	public static void logEvent(Context context, String event, Map<String, String> params) {
		try{
		if (!ControlCustomFactory.getInstance().isErp()) {
			String flId = ControlSettingsOnline.getSettingsValueFlurryId(context);
			if (!ConstMethods.isEmptyOrNull(flId)) {
				FlurryAgent.logEvent(event, params);
			}
		}
		}catch(Throwable th){
			th.printStackTrace();
		}

	}

}
