package com.garritia.library.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Public entry to the zip helpers of this package.
 */
public final class ControlUtil {

	private ControlUtil() {
	}

	/**
	 * Extracts every entry of the zip stream into the folder. Errors are printed and thrown, see
	 * CommandHandleZip.
	 */
	public static void unzipFile(InputStream inputStream, String folder) throws IOException {
		// An IOException reaches the caller unchanged.
		CommandHandleZip.unzipFile(inputStream, folder);
	}

}
