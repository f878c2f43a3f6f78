package com.tallarix.common.csv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ControlCsvCoreFromStringTest {

	private static final String S = ControlCsvConst.SEPARATOR_CHAR;

	private boolean pdaVersion;

	@Before
	public void splitByToken() {
		pdaVersion = ControlCsvCoreFromString.pdaVersion;
		ControlCsvCoreFromString.pdaVersion = true;
	}

	@After
	public void restore() {
		ControlCsvCoreFromString.pdaVersion = pdaVersion;
	}

	/**
	 * Split by token, empty fields at the end of a line are kept.
	 */
	@Test
	public void emptyFieldsAtTheEndAreKept() {
		String[] fields = ControlCsvCoreFromString.splitList("a" + S + S + "b" + S + S, true);

		assertArrayEquals(new String[] { "a", "", "b", "", "" }, fields);
	}

	/**
	 * Split by token, an empty column keeps its place: the columns after it and the item type in
	 * the last field stay where they belong.
	 */
	@Test
	public void emptyColumnKeepsLaterColumnsInPlace() {
		// docTypeId, docId, itemId, col1..col20, itemTypeId; col1 and col4..col20 are empty
		StringBuilder line = new StringBuilder("1001" + S + "1" + S + "10" + S + S + "Abbey Road" + S + "1969");
		for (int col = 4; col <= 20; col++) {
			line.append(S);
		}
		line.append(S).append("2001");

		PdaDocumentitem item = ControlCsvCoreFromString.stringToDocumentItem(line.toString(), true, true);

		assertEquals("", item.getCol1());
		assertEquals("Abbey Road", item.getCol2());
		assertEquals("1969", item.getCol3());
		assertEquals("", item.getCol20());
		assertEquals(Long.valueOf(2001L), item.getCbadmDocitemtype().getId());
	}

}
