package com.garritia.library.xml;

import com.tallarix.server.common.net.CommandHttpGet;
import com.garritia.library.consts.ConstMethods;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Loads a whole XML document into a DOM tree, without namespaces.
 */
public final class ControlXmlSimple {

	private ControlXmlSimple() {
	}

	/**
	 * Parses the stream when it is given, otherwise the document fetched from the uri. The stream
	 * is closed afterwards.
	 * 
	 * @param inputStream
	 *            source, or null to use the uri
	 * @param uri
	 *            address used only when inputStream is null
	 * @return the document, or null when there is no source, the fetch fails or the text is not
	 *         well-formed XML; it never throws
	 */
	public static Document loadXml(InputStream inputStream, String uri) {
		Document document = null;
		InputStream source = inputStream;
		try {
			if (source == null && !ConstMethods.isEmptyOrNull(uri)) {
				source = CommandHttpGet.getUrlStream(uri);
			}
			if (source != null) {
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				factory.setNamespaceAware(false);
				DocumentBuilder builder = factory.newDocumentBuilder();
				// reports a malformed document by exception only, without printing it
				builder.setErrorHandler(new DefaultHandler());
				// external entities and DTDs are read as empty text, so nothing outside the
				// document is fetched
				builder.setEntityResolver(new EntityResolver() {
					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});
				document = builder.parse(source);
			}
		} catch (Exception e) {
			document = null;
		} finally {
			close(source);
		}
		return document;
	}

	private static void close(InputStream inputStream) {
		if (inputStream != null) {
			try {
				inputStream.close();
			} catch (IOException e) {
				// nothing more to release
			}
		}
	}

}
