/*
 * Gathers the log calls of the file package and sends each event to one of three loggers from Log:
 * save errors, load errors or info. Messages are built by joining the path, encoding or folder
 * name into plain text.
 */
package com.garritia.library.file;

import com.garritia.library.consts.ConstTemp;
import com.garritia.library.log.Log;

final class ControlLogFile {

    static void logExceptionCreatingFolder(final String dirName, final Exception e) {

	Log.getLoggerSaveError().log(ConstTemp.SEVERE, "Izuzetak !!!" + dirName,
		e);
    }

    static void logExceptionCreatingParentFolders(RuntimeException e) {

	Log.getLoggerSaveError().log(ConstTemp.SEVERE, "Izuzetak !!!", e);
    }

    static void logExceptionFileTextLoadInListFromStream(final String encoding) {

	// A stream has no path, so the literal "from stream" takes the path slot in the shared
	// message.
	logExceptionFileTextLoadInList("from stream", encoding);
    }

    static void logExceptionFileTextLoadInList(final String path,
	    final String encoding) {

	// No space separates the prefix from the path: path /a.txt with UTF-8 gives
	// "FileLoadSave.loadTextFile error/a.txt UTF-8".
	String message = "FileLoadSave.loadTextFile error" + path + " "
		+ encoding;
	Log.getLoggerLoadError().severe(message);
    }

    static void logExceptionSaveTextFile(final String file, final String encoding,
	    final Exception e) {

	Log.getLoggerSaveError().log(ConstTemp.SEVERE, file + " : " + encoding, e);
    }

    static void logPathFileTextSave(final String file) {

	Log.getLoggerInfo().info(file);
    }

    static void logStartFileTextLoadInList(final String path) {

	// The info logger is called at severe level, so start-of-load events show up as severe.
	Log.getLoggerInfo().severe(path);
    }

    static void logFileNotExistsFileTextLoadInList(String path,
	    final String encoding) {

	String poruka = "Ne postoji file na putanji " + path + " " + encoding;

	Log.getLoggerLoadError().severe(poruka);

    }
}
