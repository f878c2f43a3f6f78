package com.garritia.library.file;

import java.io.File;

/**
 * Klasa koja sluzi za kreiranje foldera
 */
final class CommandCreateFolder {

	/**
	 * Privatni konstruktor
	 */
	private CommandCreateFolder() {
	}

	/**
	 * Kreiranje parent foldera u prosledjenoj putanji u paramteru
	 * 
	 * @param pathName
	 */
	static void createToParent(final String pathName) {

		try {

			File lFile = new File(pathName);
			File lFileParent = lFile.getParentFile();
			// getParentFile is null for a bare name, and the resulting NullPointerException is
			// logged, not thrown.
			lFileParent.mkdirs();
		}
		catch (RuntimeException e) {
			ControlLogFile.logExceptionCreatingParentFolders(e);
		}
	}

	/**
	 * Kreiranje kompletnog foldera u prosledjenoj putanji u paramteru
	 * 
	 * @param name
	 */
	static void create(String name) {

		// mkdirs returns false on failure, so the catch only logs exceptions, not a folder that
		// could not be made.
		try {
			File lFile = new File(name);
			lFile.mkdirs();
		} catch (Exception e) {
			ControlLogFile.logExceptionCreatingFolder(name, e);
		}
	}
}
