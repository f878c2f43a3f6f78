package com.garritia.library.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ControlXmlSimpleTest {

	private static InputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * A document that is not well-formed gives null, not an exception, so callers can retry.
	 */
	@Test
	public void brokenDocumentGivesNull() {
		assertNull(ControlXmlSimple.loadXml(stream("<doc label=\"A\"><f id=\"COL1\"></doc>"), null));
		assertEquals("doc", ControlXmlSimple.loadXml(stream("<doc label=\"A\"><f id=\"COL1\"/></doc>"), null).getDocumentElement().getTagName());
	}

}
