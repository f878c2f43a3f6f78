package com.tallarix.android.log;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A print stream that writes everything both to the console and to a log file. Installed with
 * System.setOut/setErr, so standard output keeps reaching the console while it is also logged.
 */
class TallarixLogStream extends PrintStream {

	/**
	 * Lines are flushed as they are written, so the log file is complete if the process dies.
	 */
	TallarixLogStream(PrintStream console, PrintStream file) {
		// The true turns on autoflush, so println and every byte-array write flush both the
		// console and the file.
		super(new TeeOutputStream(console, file), true);
	}

	/**
	 * Every write goes to both streams. Closing closes only the file; the console stays open for
	 * the rest of the process.
	 */
	private static class TeeOutputStream extends OutputStream {

		private final PrintStream console;
		private final PrintStream file;

		TeeOutputStream(PrintStream console, PrintStream file) {
			this.console = console;
			this.file = file;
		}

		@Override
		public void write(int b) throws IOException {
			console.write(b);
			file.write(b);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			console.write(b, off, len);
			file.write(b, off, len);
		}

		@Override
		public void flush() throws IOException {
			console.flush();
			file.flush();
		}

		@Override
		public void close() throws IOException {
			// Both streams are flushed before the file is closed, so nothing still buffered for
			// either is lost.
			flush();
			file.close();
		}
	}
}
