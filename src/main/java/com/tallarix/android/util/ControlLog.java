/*
 * Static console-logging helpers: each call formats the current time, prefixes it to a "tag :
 * message" line, and prints info lines to System.out and error lines to System.err. The public
 * string constants are tags and message texts that callers pass in. No state is shared between
 * calls, because every method builds its own formatter.
 */
package com.tallarix.android.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ControlLog {
	/**
	 * Uses hh, the 12-hour clock hour, so 13:05:09 prints as 01:05:09.
	 */
	private static final String DD_MM_YYYY_HH_MM_SS = "dd/MM/yyyy hh:mm:ss";

	public static final String IZVRŠAVAM_BACKUP_PRE_KOMANDE = "izvršavam backup pre komande";

	public static final String PROVERAVAM_TREBA_LI_BACKUP_PRE_IZVRŠAVANJA_KOMANDE = "proveravam treba li backup pre izvršavanja komande";

	public static final String KOMANDA_NEUSPEŠNO_IZVRŠENA = "komanda neuspešno izvršena";

	public static final String KOMANDA_USPEŠNO_IZVRŠENA = "komanda uspešno izvršena";

	public static final String NEMA_PORUKE_O_USPEŠNOSTI_KOMANDE = "nema poruke o uspešnosti komande!";

	public static final String PORUKA_O_USPEŠNOSTI_IZVRŠAVANJA_KOMANDE = "poruka o uspešnosti izvršavanja komande ";

	public static final String EXECUTE_COMMAND = "ExecuteCommand";

	public static final String ACTION_EXECUTE = "ActionExecute";

	public static final String ZAVRŠIO_IZVRŠAVANJE_KOMANDE = "završio izvršavanje komande";

	public static final String POČINJEM_IZVRŠAVANJE_KOMANDE = "počinjem izvršavanje komande";

	public static final String UPDATE_NAKON_IZVRŠAVANJE_KOMANDE = "update nakon izvršavanje komande";

	public static final String DOCUMENT_SAVE = "DocumentSave";

	public static void info(String tag, String poruka) {
		// A fresh SimpleDateFormat is made on every call, so no formatter instance is shared
		// between threads.
		SimpleDateFormat sdf = new SimpleDateFormat(DD_MM_YYYY_HH_MM_SS);
		Date myDate = new Date();
		String formattedDate = sdf.format(myDate);
		formattedDate += " - ";

		// For example, tag "DocumentSave" and message "x" print as "<date> - DocumentSave : x".
		System.out.println(formattedDate + tag + " : " + poruka);
	}

	/**
	 * Joins the two texts with " : ", so ("ActionExecute", "a", "b") prints "<date> -
	 * ActionExecute : a : b".
	 */
	public static void info(String tag, String message, String message2) {
		info(tag, message + " : " + message2);
	}

	public static void error(String tag, String poruka) {
		SimpleDateFormat sdf = new SimpleDateFormat(DD_MM_YYYY_HH_MM_SS);
		Date myDate = new Date();
		String formattedDate = sdf.format(myDate);
		formattedDate += " - ";

		System.err.println(formattedDate + tag + " : " + poruka);
	}

	/**
	 * The stack trace is printed after the message line and also goes to System.err.
	 */
	public static void error(String tag, String poruka, Throwable e) {
		error(getTime() + tag, poruka);
		e.printStackTrace();
	}

	private static String getTime() {
		SimpleDateFormat sdf = new SimpleDateFormat(DD_MM_YYYY_HH_MM_SS);
		Date myDate = new Date();
		String formattedDate = sdf.format(myDate);
		formattedDate += " - ";
		return formattedDate;
	}
}
