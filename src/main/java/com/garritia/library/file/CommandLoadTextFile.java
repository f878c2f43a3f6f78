package com.garritia.library.file;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlDebug;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

final class CommandLoadTextFile {

	/**
	 * Privatni konstruktor, da onemoguci kreiranje
	 */
	private CommandLoadTextFile() {
	}

	/**
	 * Ucitavanje teksta sa stream-a
	 * 
	 * @param inputStream
	 * @param fileEncoding
	 * @return Tekst zapakovan u StringBuffer, ili null u slucaju greske
	 */
	static StringBuffer load(final InputStream inputStream,
			final String fileEncoding) {

		// Stays null if loading fails, so callers must handle a null result.
		StringBuffer tekst = null;
		try {
 
			tekst = loadFile(inputStream, fileEncoding);
		} catch (final Exception e) {
			ControlDebug.print(e);
		}

		return tekst;
	}

	/**
	 * Ucitaj text sa specificnim encoding-om
	 * 
	 * @param inputStream
	 * @param fileEncoding
	 * @return Text u StringBuffer-u
	 * @throws IOException
	 */
	private static StringBuffer loadFile(final InputStream inputStream,
			final String fileEncoding) throws IOException {

		// An unknown encoding name throws here and ends in a null result.
		InputStreamReader inputStreamReader = new InputStreamReader(
				inputStream, fileEncoding);

		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

		return loadFileCommon(bufferedReader);
	}

	/**
	 * Ucitaj fajl
	 * 
	 * @param br
	 * @return <code>Text</code> ucitan unotar fajla<br>
	 * 
	 * @throws IOException
	 */
	private static StringBuffer loadFileCommon(final BufferedReader br)
			throws IOException {

		StringBuffer tekst = ControlObjectsTallarix.createStringBuffer();

		fillBufferFromReader(br, tekst);

		// The reader is closed only after a full read; on exception it stays open.
		br.close();

		// Unicode repair runs on the whole text after the lines are joined.
		ControlFileAndroid.repairString(tekst);

		return tekst;
	}

	/**
	 * 
	 * @param br
	 * @param tekst
	 * @throws IOException
	 */
	private static void fillBufferFromReader(final BufferedReader br,
			StringBuffer tekst) throws IOException {

		// build the resultant string
		while (true) {
			final String result = br.readLine();
			if (null == result) {
				break;
			}

			addTextToBuffer(tekst, result);
		}
	}

	/**
	 * 
	 * @param bufferTekst
	 * @param result
	 */
	private static void addTextToBuffer(final StringBuffer bufferTekst,
			final String result) {

		// nista za prvi red
		if (isBufferNotEmpty(bufferTekst)) {
			bufferTekst.append(ConstMethods.getNEW_LINE_CONST());
		}

		bufferTekst.append(result);
	}

	/**
	 * @param bufferTekst
	 * @return da li je duzina buffer-a razlicita od 0
	 */
	private static boolean isBufferNotEmpty(final StringBuffer bufferTekst) {
		return bufferTekst.length() != 0;
	}

}
