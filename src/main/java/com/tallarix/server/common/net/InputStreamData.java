/*
 * Immutable holder built by ControlHttpClient.getInputStreamAndDate: buffered body stream,
 * Last-Modified date (null when unavailable), and status code and Content-Length as strings, empty
 * when unavailable.
 */
package com.tallarix.server.common.net;

import java.io.InputStream;
import java.util.Date;

public class InputStreamData {
	final Date date;
	final InputStream inputStream;
	final String contentLength;
	final String responseCode;

	public InputStreamData(Date date, InputStream inputStream,
			String contentLength, String responseCode) {
		super();
		this.date = date;
		this.inputStream = inputStream;
		this.contentLength = contentLength;
		this.responseCode = responseCode;
	}

	public Date getDate() {
		return date;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public String getContentLength() {
		return contentLength;
	}

	public String getResponseCode() {
		return responseCode;
	}

}
