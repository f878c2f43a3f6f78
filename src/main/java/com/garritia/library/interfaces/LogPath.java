package com.garritia.library.interfaces;

/**
 * Decides where a log file is written.
 */
public interface LogPath {

	/**
	 * @param logFileName file name of the log, e.g. "1-Greska-Foo.log"
	 * @return full path of that file
	 */
	String getPathLog(String logFileName);

}
