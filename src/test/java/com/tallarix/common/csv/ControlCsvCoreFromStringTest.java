package com.tallarix.common.csv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tallarix.pda.entity.PdaDocument;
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

	/**
	 * Split by the separator (the plain sync service of this build): an empty column inside a line
	 * keeps the later columns and the item type in place, while empty columns at the end of a
	 * document line are dropped and read as null.
	 */
	@Test
	public void separatorKeepsInnerEmptyColumnsAndDropsTrailingOnes() {
		String sep = ControlCsvConst.SEPARATOR;
		// an app without rating: col5 empty between the category and the downloads
		StringBuilder line = new StringBuilder("5017" + sep + "1" + sep + "7" + sep + "101" + sep + "icon" + sep
				+ "Name" + sep + "Tools" + sep + sep + "1,000" + sep + "Free");
		for (int col = 8; col <= 20; col++) {
			line.append(sep);
		}
		line.append(sep).append("5017000001");

		PdaDocumentitem item = ControlCsvCoreFromString.stringToDocumentItem(line.toString(), true, false);

		assertEquals("", item.getCol5());
		assertEquals("1,000", item.getCol6());
		assertEquals("Free", item.getCol7());
		assertEquals(Long.valueOf(5017000001L), item.getCbadmDocitemtype().getId());

		// col1 group, col2 page, col3 sort, col4 empty search, col5 group, then empty columns to the end
		PdaDocument document = ControlCsvCoreFromString.stringToDocument(
				"5017" + sep + "1" + sep + "Guitar" + sep + "1/2" + sep + "name" + sep + sep + "Guitar" + sep + sep + sep,
				true, false);

		assertEquals("", document.getCol4());
		assertEquals("Guitar", document.getCol5());
		assertNull(document.getCol6());
		assertEquals("1", document.getCode());
	}

}
