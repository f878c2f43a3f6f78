package com.garritia.library.log;

import com.garritia.library.interfaces.LogPath;

import java.io.File;

/**
 * Writes log files into the temporary folder of the runtime (java.io.tmpdir).
 */
public class LogPathDefault implements LogPath {

	@Override
	public String getPathLog(String logFileName) {
		// The name is appended as given, so separators in it point into subfolders.
		return System.getProperty("java.io.tmpdir") + File.separator + logFileName;
	}

}
