package com.garritia.library.file;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class CommandSaveTextFile {

	/**
	 * Privatni konstruktor, da onemoguci kreiranje
	 */
	private CommandSaveTextFile() {
	}
	
	/**
	 * Sacuvaj tekst u fajl sa zadatim encoding-om
	 * 
	 * @param file
	 * @param encoding
	 * @return - uspesno / neuspesno 
	 */
	private static boolean save(final String file, final String tekst,
			final String encoding) {

		// Success means only that no exception was thrown while writing.
		boolean uspesno = true;
		try {

			ControlLogFile.logPathFileTextSave(file);
			// Opening the stream creates or truncates the file, so a failed write can leave it
			// empty.
			FileOutputStream fos = new FileOutputStream(file);

			OutputStreamWriter myOutWriter = new OutputStreamWriter(fos,
					encoding);

			write(tekst, myOutWriter);

		} catch (Exception e) {

			uspesno = false;

			ControlLogFile.logExceptionSaveTextFile(file, encoding, e);
		}

		return uspesno;
	}

	/**
	 * Metoda za pozivanje iz ove klase
	 * 
	 * @param file
	 * @param tekst
	 * @return
	 */
	static boolean save(final String file, final String tekst) {
		
		return save(file, tekst, "UTF-8");
	}

	/**
	 * Cuvaj u fajl
	 * 
	 * @param tekst
	 * @param outputStreamWriter
	 * @throws IOException
	 */
	private static void write(final String tekst,
			final OutputStreamWriter outputStreamWriter) throws IOException {
		// The buffer is one million characters, so small texts are written in a single flush.
		final BufferedWriter bufferedWriter = new BufferedWriter(
				outputStreamWriter, 1000000);

		bufferedWriter.write(tekst);

		bufferedWriter.flush();

		// Closing the buffered writer also closes the underlying writer and file stream.
		bufferedWriter.close();
	}

}
