package com.garritia.library.file;

import com.garritia.library.consts.ConstFile;
import com.garritia.library.consts.ConstMethods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Operacije nad fajlovima: ucitavanje, cuvanje, kopiranje i brisanje
 */

public final class ControlFileAndroid implements ConstFile {

	public static List<String> loadInListUtf(final InputStream inputStream) {
		
		return CommandLoadTextFileInList.load(inputStream,
				ConstMethods.getUTF8());
	}

	/**
	 * Ucitaj sa stream-a sa prosledjenim parametrima bez kesiranja
	 * 
	 * @param inputStream
	 * @param fileEncoding
	 * @return
	 */
	public static StringBuffer loadInBuffer(final InputStream inputStream,
			final String fileEncoding) {
		
		return CommandLoadTextFile.load(inputStream,
				fileEncoding);
	}

	/**
	 * @param pathFile
	 * @return Text u String-u
	 */
	public static String loadTextFile(final String pathFile) {

		// Returns "" when the file is missing.
		String result = "";

		FileInputStream inputStream;
		try {

			inputStream = new FileInputStream(pathFile);

			StringBuffer stringBuffer = loadInBuffer(inputStream,
					ConstMethods.getUTF8());

			// loadInBuffer returns null on a read or encoding error, and this line would then
			// throw a NullPointerException that is not caught here.
			result = stringBuffer.toString();

		} catch (FileNotFoundException e) {

			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * Cuvanje teksta u fajl
	 * 
	 * @param absolutePath
	 * @param tekst
	 * @return
	 */
	public static boolean saveTekst(final String absolutePath,
			final String tekst) {

		return CommandSaveTextFile.save(absolutePath,
				tekst);
	}

	/**
	 * Provera da li file postoji
	 * 
	 * @param pathFile
	 * @return
	 */
	public static boolean exists(String pathFile) {

		boolean izlaz = false;
		
		// A null path is reported as not existing instead of throwing.
		final boolean isPathNullExists = ConstMethods.isNull(pathFile);
		if (isPathNullExists) {
			return izlaz;
		}

		File file = new File(pathFile);

		izlaz = file.exists();

		return izlaz;
	}
	
	public static void delete(final String folderPath) {
		
		// Deletes recursively when the path is a folder.
		File file = new File(folderPath);
		CommandDeleteFile.delete(file);
	}

	// -------------------------------------------------------------------------- 

	/**
	 * <code>ControlFileAndroid.repairString()</code> used in single loading
	 * 
	 * @param xml
	 * @return <code>String</code> repared UTF-8 unicode string
	 * 
	 */
	static String repairString(final String xml) {

		// Used for the first line of line-by-line loads.
		return CommandRepairUnicodeString
				.repairString(xml);
	}

	/**
	 * <code>ControlFileAndroid.repairString()</code> method for batch loading
	 * 
	 * @param xml
	 */
	static void repairString(final StringBuffer xml) {

		// Repairs the buffer in place; this form is used after a whole text is loaded.
		CommandRepairUnicodeString.repairString(xml);
	}
	
	// ---------------------------- 

	/**
	 * Radi kopiranje fajlova
	 * 
	 * @param from
	 *            - fajl sa kog stikava podatak
	 * @param to
	 *            - fajl u koji ubacuje podatak
	 * @throws java.io.IOException
	 */
	public static void copy(final File from, final File to) throws IOException {
		
		// Throws IOException when from and to are the same file.
		CommandCopyFile.copy(from, to);
	}
	
	/**
	 * Kreiranje svih nadfoldera
	 * 
	 * @param name
	 */
	public static void createFolders(final String name) {
		
		// Makes the folder and all missing parents; failures are only logged.
		CommandCreateFolder.create(name);
	}
	
	/**
	 * Kreiranje parent foldera po potrebi
	 * 
	 * @param pathName
	 */
	public static void createFoldersToParent(final String pathName) {
		
		// Makes only the parent folders of the path, not the last part, so a file path can be
		// passed.
		CommandCreateFolder.createToParent(pathName);
	}
	

	/**
	 * Brise file ili folder
	 * 
	 * @param from
	 */
	static void delete(final File from) {
		
		CommandDeleteFile.delete(from);
	}
	
	public static List<String> loadInList(final String absolutePath) {
		
		// Always reads as UTF-8 and never returns null: a missing or unreadable file gives an
		// empty list.
		return CommandLoadTextFileInList.loadUTF8(absolutePath);
	}

}
