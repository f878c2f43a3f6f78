package com.garritia.library.file;

import com.tallarix.common.util.ControlObjectsTallarix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

final class CommandLoadTextFileInList {

	/**
	 * privatni konstruktor
	 */
	private CommandLoadTextFileInList() {
	}

	/**
	 * Load in list with specific method
	 * 
	 * @param file
	 * @return
	 */
	static List<String> loadUTF8(final String file) {
		return load(file, "UTF-8");
	}
	
	/**
	 * Loadovanje fajla, pomocna metoda, koja nam je potrebna zbog mogucnosti
	 * korisnicke promene encodinga
	 * 
	 * @param path
	 * @param encoding
	 * @return Linije fajla sa zadatog path-a sa zadatim encoding-om
	 */
	private static List<String> load(final String path,
			final String encoding) {

		List<String> row = null;

		try {

			ControlLogFile.logStartFileTextLoadInList(path);
			// A missing file gives an empty list, as does any read error, so callers cannot tell a
			// missing file, an empty file and a failure apart.
			if (isNotExist(path) == true) {
				// vracamo praznu listu ako fajl ne postoji
				ControlLogFile.logFileNotExistsFileTextLoadInList(path, encoding);
				row = ControlObjectsTallarix.createListGeneric();
			} else {
				BufferedReader br = getReader(path, encoding);
				row = load(br);
			}

		} catch (Exception e) {
			ControlLogFile.logExceptionFileTextLoadInList(path, encoding);
			row = ControlObjectsTallarix.createListGeneric();
		}
		return row;
	}
	
	/**
	 * @param inputstream
	 * @param encoding
	 * @return
	 */
	static List<String> load(final InputStream inputstream, final String encoding) {

		BufferedReader br;
		List<String> row;
		try {

			// The encoding is logged where a path would be, because a stream has none.
			ControlLogFile.logStartFileTextLoadInList(encoding);

			br = getReader(inputstream, encoding);

			row = load(br);

		} catch (Exception e) {
			ControlLogFile
					.logExceptionFileTextLoadInListFromStream(encoding);
			row = ControlObjectsTallarix.createListGeneric();
		}

		return row;
	}

	/**
	 * @param path
	 * @return da li fajl ne postoji
	 */
	private static boolean isNotExist(final String path) {

		File f = new File(path);
		boolean b = f.exists() == false;

		return b;
	}

	/**
	 * @param br
	 * @return
	 * @throws IOException
	 */
	private static List<String> load(final BufferedReader br) throws IOException {
		
		List<String> lines;
		lines = ControlObjectsTallarix.createListGeneric();

		String line;
		boolean isFirst = true;

		while (true) {

			line = br.readLine();
			if (null == line) {
				break;
			}

			// Only the first line is repaired, for example to strip a leading byte-order mark.
			if (isFirst) {
				isFirst = false;
				line = ControlFileAndroid.repairString(line);
			}

			lines.add(line);
		}

		// The reader is closed only when the loop ends normally.
		br.close();

		return lines;
	}

	/**
	 * Otvara reader za fajl sa zadatim encoding-om
	 * 
	 * @param path
	 * @param encoding
	 * @return
	 * @throws UnsupportedEncodingException
	 * @throws FileNotFoundException
	 */
	private static BufferedReader getReader(final String path,
			final String encoding) throws UnsupportedEncodingException,
			FileNotFoundException {

		// If the encoding is unsupported, the FileInputStream opened here is never closed.
		return new BufferedReader(new InputStreamReader(
				new FileInputStream(path), encoding));
	}

	/**
	 * 
	 * @param inputstream
	 * @param encoding
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	private static BufferedReader getReader(final InputStream inputstream,
			final String encoding) throws UnsupportedEncodingException,
			UnsupportedEncodingException {

		return new BufferedReader(new InputStreamReader(
				inputstream, encoding));
	}

}
