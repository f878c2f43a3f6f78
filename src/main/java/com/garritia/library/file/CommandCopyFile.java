package com.garritia.library.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

final class CommandCopyFile {

	/**
	 * privatni konstruktor - onemogucava kreiranje instanci iz vana
	 */
	private CommandCopyFile() {
	}

	/**
	 * Metoda za kopiranje iz folder/file u folder/file
	 * 
	 * @param from
	 *            - file/dir sa kog kopiras
	 * @param to
	 *            - file/dir u koji kopiras
	 * @throws java.io.IOException
	 */
	static void copy(final File from, final File to) throws IOException {

		// Refuses to copy onto itself, which would truncate the source before reading.
		throwExceptionIfFromEqualsTo(from, to);

		boolean isFolder = from.isDirectory();
		printCopyingFolder(isFolder);

		if (isFolder) {

			copyFolder(from, to);

		} else {

			copyFile(from, to);
		}
	}

	private static void printCopyingFolder(final boolean isFolder) {
		System.out.println("Kopiram folder = " + isFolder);
	}

	/**
	 * Isto mesto ne moze za a i b
	 * 
	 * @param from
	 * @param to
	 * @throws java.io.IOException
	 */
	private static void throwExceptionIfFromEqualsTo(final File from,
			final File to) throws IOException {

		boolean isFromTo = from.equals(to);
		if (isFromTo) {
			// The message is just both names joined, with no separator.
			String poruka = from.getName() + to.getName();
			throw new IOException(poruka);
		}
	}

	/**
	 * Kopiranje foldera
	 * 
	 * @param from
	 *            - folder sa koga kopiras
	 * @param to
	 *            - folder u koji kopiras
	 */
	private static void copyFolder(final File from, final File to)
			throws IOException {

		// listFiles may return null for an unreadable folder, and the loop below would then throw
		// a NullPointerException.
		File[] children = from.listFiles();

		copyFolder(to, children);
	}

	/**
	 * Rekurzivno kopiranje sadrzaja foldera
	 * 
	 * @param to
	 * @param children
	 * @throws java.io.IOException
	 */
	private static void copyFolder(File to, final File[] children)
			throws IOException {
		to.mkdirs();
		// Each child goes back through ControlFileAndroid.copy, so subfolders recurse.
		for (File child : children) {
			File newFile = new File(to, child.getName());

			ControlFileAndroid.copy(child, newFile);
		}
	}

	/**
	 * Kopiranje istog fajla
	 * 
	 * @param from
	 *            - file sa koga kopiras
	 * @param to
	 *            - file u koji kopiras
	 */
	private static void copyFile(final File from, final File to)
			throws IOException {

		// Checked again because copyFolder reaches this through the public copy with derived
		// paths.
		throwExceptionIfFromEqualsTo(from, to);

		byte[] buf = new byte[4096];
		FileInputStream in = new FileInputStream(from);
		FileOutputStream out = new FileOutputStream(to);
		int len;
		// Copies in 4096-byte chunks until read returns -1 at end of stream.
		while (true) {

			len = in.read(buf);
			if (len == -1) {
				break;
			}

			out.write(buf, 0, len);
		}

		// The streams are closed only on success, so an exception while copying leaves them open.
		in.close();
		out.close();

	}

}
