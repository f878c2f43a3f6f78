/*
 * Deletes a file or a whole directory tree, recursing through ControlFileAndroid.delete so that
 * children are removed before their parent.
 */
package com.garritia.library.file;

import java.io.File;

final class CommandDeleteFile {

	/**
	 * Privatni konstruktor
	 */
	private CommandDeleteFile() {
	}

	/**
	 * Obrisi fajl ili folder
	 * 
	 * @param file
	 */
	static void delete(final File file) {

		if (file.isDirectory()) {

			File[] listFile = file.listFiles();

			int length = listFile.length;

			for (int i = 0; i < length; i++) {
				ControlFileAndroid.delete(listFile[i]);
			}

			// The directory is deleted last because File.delete fails on a directory that is not
			// empty.
			file.delete();

		} else {

			file.delete();
		}
	}

}
