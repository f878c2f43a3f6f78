/*
 * Builds java.util.logging loggers whose names start with a category prefix (check, error or
 * info), gives each a size-rotated file handler whose path comes from a replaceable LogPath, and
 * records set-up names in RepositoryLogCore's name map so setup runs once per name. Separately,
 * one shared in-memory StreamHandler with XML output can be attached to every recorded logger, and
 * logToString drains it into a UTF-8 string and rebuilds it. init with three paths points the
 * three central loggers held in RepositoryLogCore at plain append-mode files.
 * initHandlerForStringBuffering must run before logToString, because the buffer and handler stay
 * null until then.
 */
package com.garritia.library.log;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.library.interfaces.LogPath;
import com.garritia.library.util.ControlDebug;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Set;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;
import java.util.logging.XMLFormatter;

public final class Log {

	/**
	 * Every prefixed logger name starts with one of these texts, and the isLog tests read the
	 * category back from it: loggerError("Foo") yields "1-Greska-Foo", for which isLogError is
	 * true.
	 */
	private static final String CHECK = "2-Proveriti-";
	private static final String ERROR = "1-Greska-";
	private static final String INFO = "3-Info-";
	/**
	 * Replacing this with setLogPath changes paths only for loggers set up afterwards, because
	 * already-recorded names skip setup.
	 */
	private static LogPath logPath=new LogPathDefault();
	/**
	 * Both buffer fields stay null until initHandlerForStringBuffering runs, and addHandler
	 * attaches the buffer handler only when it is non-null.
	 */
	private static ByteArrayOutputStream outputStream;
	private static Handler handler;

	public static boolean isLogCheck(String logName){
		return logName.startsWith(CHECK);
	}
	public static boolean isLogInfo(String logName){
		return logName.startsWith(INFO);
	}
	public static boolean isLogError(String logName){
		return logName.startsWith(ERROR);
	}
	
	/**
	 * Ovo je radi da olako prepoznam naknadno u kom logu se sve nalazi.
	 */
	public static Logger loggerCheck(String className) {
		final String name = CHECK + className;
		return logger(name);
	}
	/**
	 * Ovo je radi da olako prepoznam naknadno u kom logu se sve nalazi.
	 */
	public static Logger loggerError(String className) {
		final String name = ERROR + className;
		return logger(name);
	}
	
	public static Logger loggerInfo(String className) {
		final String name = INFO + className;
		return logger(name);
	}

	/**
	 * Vrsi podesavanje loggera, ne sme da se ponovi samo kad je vec podeseno.
	 */
	public static Logger logger(String logName) {
    	// Logger.getLogger returns the same instance for a name, so repeated calls reach init,
    	// which then returns early.
    	Logger logger = Logger.getLogger(logName);
		init(logger);
		return logger;
	}

	private static void init(Logger logger) {
		final String name = logger.getName();
		// A name is put in the map only after its file handler was added, so a setup that threw is
		// tried again on the next call.
		boolean createdAlready = createdAlready(name);
		if (createdAlready) {
			return;
		}
		// For "1-Greska-Foo" the file name is "1-Greska-Foo.log", and logPath turns it into the
		// full path.
		String logFileName = logger.getName() + ".log";
		final String path = getPathLog(logFileName);
		addHandler(logger, name, path);
	}

	public static String getPathLog(final String logFileName) {
		return logPath.getPathLog(logFileName);
	}

	/**
	 * Each path text beginning with "null" leaves that logger with its handlers removed and none
	 * added (see initIt); the loggers are then stored back in RepositoryLogCore.
	 */
	public static void init(String errorLogPath, String informationLogPath, String performanceLogPath){
		Logger loggerError = Log.getLoggerError();
		initIt(loggerError, errorLogPath);
		Logger loggerInfo = Log.getLoggerInfo();
		initIt(loggerInfo, informationLogPath);
		Logger loggerPath = Log.getLoggerPath();
		initIt(loggerPath, performanceLogPath);
		RepositoryLogCore.setLoggers(loggerError, loggerInfo, loggerPath);
	}
	
	private static boolean createdAlready(final String name) {
    	return RepositoryLogCore.getMapLoggersName().containsKey(name);
	}

	/**
	 * Messages are joined by a bare comma and logged at SEVERE: ("a", "b") logs "a,b", and no
	 * messages logs an empty string.
	 */
	public static void error(Logger logger, String ... messages) {
		StringBuffer stringBufferRelease = ControlObjectsTallarix.createStringBuffer();
		for (int i = 0; i < messages.length; i++) {
			final String message = messages[i];
			if (i > 0) {
				stringBufferRelease.append(",");
			}
			stringBufferRelease.append(message);
		}
		final String string = stringBufferRelease.toString();
		logger.severe(string);
	}
	
	/**
	 * Returns every XML record buffered since the last call, then resets the buffer and swaps in a
	 * new handler so later records start a fresh document; "error" is returned if UTF-8 is
	 * unsupported.
	 */
	public static String logToString() {
		String result;
		try {
			ByteArrayOutputStream outputStream = getOutputStream();
			Handler handlerCurrent = getHandler();
			handlerCurrent.close();
			handlerCurrent.flush();
			result = outputStream.toString("UTF-8");
			outputStream.reset();
			reinitHandlerForStringBuffering();
		} catch (UnsupportedEncodingException ex) {
			ControlDebug.print(ex);
			result = "error";
		}
		return result;
	}
	
	/**
	 * The old handler is detached from every recorded logger first; otherwise the loggers would
	 * still write to it as well as to its replacement.
	 */
	private static void reinitHandlerForStringBuffering() {
		Map<String, String> mapLoggersName = RepositoryLogCore.getMapLoggersName();
		Set<String> keys = mapLoggersName.keySet();
		for (String name : keys) {
			Logger logger = Logger.getLogger(name);
			if (logger!=null) {
				logger.removeHandler(handler);
			}
		}
		initHandlerForStringBuffering();
	}
	/**
	 * Only loggers already in the name map get the handler here; loggers set up later get it in
	 * addHandler.
	 */
	public static void initHandlerForStringBuffering() {
		outputStream = new ByteArrayOutputStream();
		outputStream.reset();
		Formatter formatter = new XMLFormatter();
		handler = new StreamHandler(outputStream, formatter);
		try {
			handler.setEncoding("UTF-8");
		} catch (SecurityException ex) {
			ControlDebug.print(ex);
		} catch (UnsupportedEncodingException ex) {
			ControlDebug.print(ex);
		}
		Map<String, String> mapLoggersName = RepositoryLogCore.getMapLoggersName();
		Set<String> keys = mapLoggersName.keySet();
		for (String name : keys) {
			Logger logger = Logger.getLogger(name);
			if (logger!=null) {
				logger.addHandler(handler);
			}
		}
	}
	
	private static void initIt(Logger logger, String name) {
		try {
			removeHandlers(logger);
			final boolean startsWith = name.startsWith("null");
			if (!startsWith) {
				// The true flag appends to an existing file instead of truncating it.
				FileHandler fileHandler = new FileHandler(name, true);
				Formatter formatter = new SimpleFormatter();
				fileHandler.setFormatter(formatter);
				logger.addHandler(fileHandler);
			}
		} catch (SecurityException ex) {
			ControlDebug.print(ex);
		} catch (IOException ex) {
			ControlDebug.print(ex);
		}
	}

	private static void addHandler(Logger logger, final String name,
			final String path) {
		FileHandler fileHandler;
		try {
			// Each file rotates after 50,000,000 bytes, with up to 10000 files kept, appending to
			// existing content.
			fileHandler = new FileHandler(path, 50000000, 10000, true);
			Formatter formatter = new SimpleFormatter();
			fileHandler.setFormatter(formatter);
			// Prior handlers are dropped before adding the new file handler, and the shared buffer
			// handler is re-added when buffering is active.
			removeHandlers(logger);
			logger.addHandler(fileHandler);
			if (handler != null) {
				logger.addHandler(handler);
			}
			RepositoryLogCore.getMapLoggersName().put(name, name);
		} catch (SecurityException ex) {
		} catch (IOException ex) {
		}
	}

	private static ByteArrayOutputStream getOutputStream() {
		return outputStream;
	}

	private static Handler getHandler() {
		return handler;
	}

	private static void removeHandlers(Logger logger) {
		Handler[] handlers = logger.getHandlers();
		for (Handler handler : handlers) {
			logger.removeHandler(handler);
		}
		logger.getParent();
	}

    public static Logger getLoggerError(){
		return RepositoryLogCore.getLoggerError();
	}
	public static Logger getLoggerInfo(){
		return RepositoryLogCore.getLoggerInfo();
	}
	public static Logger getLoggerPath(){
		return RepositoryLogCore.getLoggerPath();
	}

	/**
	 * This and the next two accessors all return the error logger.
	 */
	public static Logger getLoggerToCheck() {
		return RepositoryLogCore.getLoggerError();
	}

	public static Logger getLoggerSaveError() {
		return RepositoryLogCore.getLoggerError();
	}

	public static Logger getLoggerLoadError() {
		return RepositoryLogCore.getLoggerError();
	}

	public static void setLogPath(LogPath logPathDefault) {
		Log.logPath=logPathDefault;
	}
	

}
