/*
 * Reports exceptions to the BugSense service or prints them locally, and sends nothing for a null
 * context, an ERP build or an empty BugSense id from the online settings. isLocal, taken from the
 * debug flag, picks the path: in local mode show prints the stack trace and the send is skipped,
 * otherwise the exception is sent and nothing is printed. The vision variants build a plain
 * Exception from a message prefixed with VERSION. Any Throwable raised while reporting is
 * swallowed with no output, so reporting never throws to the caller.
 */
package com.garritia.android.core.controls;

import android.content.Context;

import com.bugsense.trace.BugSenseHandler;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.util.ControlIsDebug;
import com.garritia.android.core.custom.ControlSettingsOnline;
import com.garritia.library.consts.ConstMethods;

public class ControlBugs {

	/**
	 * Prepended with no separator, so createException("Foo") yields the message "V0003Foo".
	 */
	private static final String VERSION = "V0003";

	public static void startErrorHandling(Context context) {
		// In local mode no session is started at all, so later send calls only print.
		if (!isLocal()) {
			if (context != null) {
				try{
				if (!ControlCustomFactory.getInstance().isErp()) {
					String bugSenseId = ControlSettingsOnline.getSettingsValueBugSenseId(context);
					if (!ConstMethods.isEmptyOrNull(bugSenseId)) {
						if (!isLocal()) {
							BugSenseHandler.initAndStartSession(context, bugSenseId);
						}
					}
				}}catch (Throwable th){

				}
			}
		}
	}

	public static void sendException(Context context, Exception ex) {
		try{
		if (context != null) {
			if (!ControlCustomFactory.getInstance().isErp()) {
				String bugSenseId = ControlSettingsOnline.getSettingsValueBugSenseId(context);
				if (!ConstMethods.isEmptyOrNull(bugSenseId)) {
					show(ex);
					if (!isLocal()) {
						BugSenseHandler.sendException(ex);
					}
				}
			}
		}

		}catch(Throwable th){

		}
	}

	private static boolean isLocal() {
		return ControlIsDebug.isBugLocal();
	}

	/**
	 * Prints only in local mode, which is exactly when the send calls skip the service.
	 */
	public static void show(Exception ex) {
		if (isLocal()) {
			ex.printStackTrace();
		}
	}

	public static void sendException(Context context, String message, String binaryData, Exception ex) {
		try{
		if (context != null) {
			if (!ControlCustomFactory.getInstance().isErp()) {
				String bugSenseId = ControlSettingsOnline.getSettingsValueBugSenseId(context);
				if (!ConstMethods.isEmptyOrNull(bugSenseId)) {
					show(ex);
					if (!isLocal()) {
						BugSenseHandler.sendExceptionMessage(message, binaryData, ex);
					}
				}
			}
		}

		}catch(Throwable th){

		}
	}

	public static void sendVisionException(Context context, String message) {
		try{
		if (context != null) {
			if (!ControlCustomFactory.getInstance().isErp()) {
				String bugSenseId = ControlSettingsOnline.getSettingsValueBugSenseId(context);
				if (!ConstMethods.isEmptyOrNull(bugSenseId)) {
					Exception ex = createException(message);
					show(ex);
					if (!isLocal()) {
						BugSenseHandler.sendException(ex);
					}
				}
			}
		}

		}catch(Throwable th){

		}
	}

	public static void sendVisionException(Context context, String message, String binaryData, String additionalMessage) {
		try{
		if (context != null) {
			if (!ControlCustomFactory.getInstance().isErp()) {
				String bugSenseId = ControlSettingsOnline.getSettingsValueBugSenseId(context);
				if (!ConstMethods.isEmptyOrNull(bugSenseId)) {
					Exception ex = createException(message);
					show(ex);
					if (!isLocal()) {
						BugSenseHandler.sendExceptionMessage(binaryData, additionalMessage, ex);
					}
				}
			}
		}

		}catch(Throwable th){

		}
	}

	public static Exception createException(String message) {
		return new Exception(VERSION + message);
	}

	/**
	 * Builds the class name followed by responseClassNull and "Null"; for example ControlOsVersion
	 * with "ApiLevel7" gives "ControlOsVersionApiLevel7Null", sent as
	 * "V0003ControlOsVersionApiLevel7Null". A null class leaves out the name part.
	 */
	public static <T> void sendVisionExceptionNull(Context context, Class<T> cl, String responseClassNull) {
		if (context != null) {
			String message = "";
			if (cl != null) {
				String className = cl.getSimpleName();
				// getSimpleName returns an empty string for anonymous classes, so the binary name
				// from getName is used in that case.
				if (ConstMethods.isEmptyOrNull(className)) {
					className = cl.getName();
				}
				if (ConstMethods.isEmptyOrNull(className)) {
					className = "UnknownClass";
				}
				message += className;
			}
			message += responseClassNull + "Null";
			sendVisionException(context, message);
		}
	}

}
