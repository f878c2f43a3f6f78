package com.garritia.library.util;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.library.file.ControlFileAndroid;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Zip helpers that report failure by returning early or returning empty results, never by throwing
 * an IOException.
 */
final class CommandHandleZip {

	private static final int BUFFER_SIZE = 1024;

	private CommandHandleZip() {
	}

	/**
	 * @param outFilename the name of the output ZIP file
	 * @param filenames a String[] of filenames to be zipped
	 */
	static void createZipFile(String outFilename, String[] filenames) {

		FileInputStream fileInputStream;

		try {
			// Create a buffer for reading the files
			byte[] buf = new byte[BUFFER_SIZE];

			// Create the ZIP file
			ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(outFilename));

			// Compress the files
			for (String filename : filenames) {
				fileInputStream = new FileInputStream(filename);

				// Add ZIP entry to output stream.
				zipOutputStream.putNextEntry(new ZipEntry(filename));

				// Transfer bytes from the file to the ZIP file
				int length;
				// read returns -1 at end of file; a positive count is copied, so any bytes shorter
				// than a full buffer are still written.
				while ((length = fileInputStream.read(buf)) > 0) {
					zipOutputStream.write(buf, 0, length);
				}

				// Complete the entry
				zipOutputStream.closeEntry();
				fileInputStream.close();
			}

			// Complete the ZIP file
			zipOutputStream.close();
		} catch (IOException ex) {
		}
	}

	/**
	 * @param inFilename the name of the ZIP file
	 * @return names of the entries, or an empty list if the file cannot be read
	 */
	static List<String> listZippedFiles(String inFilename) {
		List<String> list;
		try {
			list = ControlObjectsTallarix.createListGeneric();

			ZipFile zipFile = new ZipFile(inFilename);
			Enumeration<?> enumeration = zipFile.entries();

			// Iterate the files in the .ziped file
			while (enumeration.hasMoreElements()) {
				ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
				String fileName = zipEntry.getName();
				list.add(fileName);
			}
			zipFile.close();
			return list;
		} catch (IOException ex) {
			list = ControlObjectsTallarix.createListGeneric();
			return list;
		}
	}

	/**
	 * Copies the stream read from the zip file into the output file.
	 * 
	 * @param inFilename name of the zip-file to extract
	 * @param outFilename file to write the extracted data to
	 */
	static void unzipFile(String inFilename, String outFilename) {
		FileInputStream fileInputStream;
		ZipInputStream zipInputStream;
		try {
			fileInputStream = new FileInputStream(inFilename);
			zipInputStream = new ZipInputStream(fileInputStream);

			OutputStream out = new FileOutputStream(outFilename);
			byte[] buf = new byte[BUFFER_SIZE];

			// Transfer bytes from the ZIP file to the output file
			zipInputStream.getNextEntry();
			int length;
			while ((length = zipInputStream.read(buf)) > 0) {
				out.write(buf, 0, length);
			}

			// Close the streams
			out.close();
			zipInputStream.close();
		} catch (IOException ex) {
			return;
		}
	}
	
	/**
	 * It unzip "FileInputStream" to the specified folder(path).
	 *  
	 * @param fileInputStream
	 * @param outFilename directory to put the extracted files in
	 */
	static void unzipFile(InputStream fileInputStream,
			String outFilename) throws IOException {
		if (fileInputStream == null) {
			return;
		}
		try{
		ZipInputStream zipInputStream = new ZipInputStream(
				fileInputStream);
		// A trailing separator is appended so that a sibling folder such as "out2" cannot pass the
		// prefix test meant for "out".
		String canonicalFolder = new File(outFilename).getCanonicalPath();
		if (!canonicalFolder.endsWith(File.separator)) {
			canonicalFolder = canonicalFolder + File.separator;
		}
		ZipEntry zipEntry = zipInputStream.getNextEntry();
		while (zipEntry != null) {
			String fullPath = outFilename + File.separator + zipEntry.getName();
			// Entries that would land outside the target folder are skipped
			if (!new File(fullPath).getCanonicalPath().startsWith(canonicalFolder)) {
				zipEntry = zipInputStream.getNextEntry();
				continue;
			}
			if (zipEntry.isDirectory()) {
				new File(fullPath).mkdirs();
				zipEntry = zipInputStream.getNextEntry();
				continue;
			}
			ControlFileAndroid.createFoldersToParent(fullPath);
			OutputStream out = new FileOutputStream(fullPath);
			byte[] buf = new byte[BUFFER_SIZE];
			int len;
			while ((len = zipInputStream.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.close();
			zipEntry = zipInputStream.getNextEntry();
		}
		zipInputStream.close();
		} catch (IOException ex) {
			ControlDebug.print(ex);
			throw ex;
		}
	}
}
