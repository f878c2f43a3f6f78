/*
 * Sends System.out and System.err into per-day text files on external storage unless login
 * debugging is on. redirectStreams checks that flag and calls redirect, which builds both streams
 * through getStreamFor and installs them once, guarded by a static flag. Files are opened only on
 * writable storage, under the downloads directory in a folder named after the package.
 */
package com.tallarix.android.log;

import android.os.Environment;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ControlData;
import com.tallarix.android.util.ControlIsDebug;
import com.garritia.library.file.ControlFileAndroid;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * klasa kojaj omoguucava redirektovanje std out na log file
 * 
 */
public class ControlLogStream {

	
	/**
	 * Set after an attempt that did not throw, so later calls do nothing, even if both streams
	 * came back null.
	 */
	static private boolean redirected = false;

	public static void redirectStreams() {
		try {
			// Skipped in login debug mode; any exception is printed rather than propagated.
			if (!ControlIsDebug.isLoginDebug()) {
				redirect();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void redirect() {
		if (!redirected) {
			try {
				// Both streams are built before System.setErr, so each wraps the original
				// System.err; if either file fails to open, neither is installed and a later call
				// can retry.
				TallarixLogStream os = getOutStream();
				TallarixLogStream es = getErrorStream();
				if (os != null) {
					System.setOut(os);
				}
				if (es != null) {
					System.setErr(es);
				}
				redirected = true;
			} catch (FileNotFoundException e) {
			}
		}
	}

	private static TallarixLogStream getErrorStream() throws FileNotFoundException {
		String suffix = ControlData.getTodayDate();
		String fileName = "error" + suffix + ".txt";
		return getStreamFor(fileName);
	}

	private static TallarixLogStream getOutStream() throws FileNotFoundException {
		String suffix = ControlData.getTodayDate();
		String fileName = "out" + suffix + ".txt";
		return getStreamFor(fileName);
	}

	private static TallarixLogStream getStreamFor(String fileName) throws FileNotFoundException {
		TallarixLogStream stream = null;
		// A read-only mount leaves stream null and other states return null at once, so both keep
		// the current System streams.
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state)) {// karta postoji i moze se
														// upisivati
			String packName = ControlCustomFactory.getInstance().getPackageName();
			String pathError = Environment.getExternalStorageDirectory() + File.separator
					+ Environment.DIRECTORY_DOWNLOADS + File.separator + packName + File.separator
					+ fileName;
			// Parent folders must exist before FileOutputStream can create the file.
			ControlFileAndroid.createFoldersToParent(pathError);
			PrintStream ps = getStream(pathError);
			stream = new TallarixLogStream(System.err, ps);
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {// karta
																		// postoji
																		// i
																		// ne
																		// moze
																		// se
																		// upisivati
		} else {
			return null;
		}
		return stream;
	}

	private static PrintStream getStream(String pathMessage) throws FileNotFoundException {
		// Append mode, so repeated redirects on one day add to the same file.
		return new PrintStream(new FileOutputStream(pathMessage, true));
	}
}
