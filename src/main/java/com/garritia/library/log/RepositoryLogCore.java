package com.garritia.library.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Holds the three core loggers and the names of the loggers Log has set up. The loggers start as
 * plain java.util.logging loggers, so they work before Log.init has given them files; Log.init
 * stores them again through setLoggers once their handlers are set.
 */
final class RepositoryLogCore {

	/**
	 * ConcurrentHashMap takes no null key or value, so a null name cannot be stored.
	 */
	private static final Map<String, String> MAP_LOGGERS_NAME = new ConcurrentHashMap<String, String>();

	/**
	 * volatile, so every thread sees the loggers stored by setLoggers without locking.
	 */
	private static volatile Logger loggerError = Logger.getLogger("1-Greska-core");
	private static volatile Logger loggerInfo = Logger.getLogger("3-Info-core");
	private static volatile Logger loggerPath = Logger.getLogger("Path-core");

	private RepositoryLogCore() {
	}

	/**
	 * Shared, thread-safe map of the logger names that already have their file handler.
	 */
	static Map<String, String> getMapLoggersName() {
		return MAP_LOGGERS_NAME;
	}

	static Logger getLoggerError() {
		return loggerError;
	}

	static Logger getLoggerInfo() {
		return loggerInfo;
	}

	static Logger getLoggerPath() {
		return loggerPath;
	}

	/**
	 * The three fields are written one after another, so a reader at that moment may get a mix of
	 * old and new loggers.
	 */
	static void setLoggers(Logger error, Logger info, Logger path) {
		loggerError = error;
		loggerInfo = info;
		loggerPath = path;
	}

}
