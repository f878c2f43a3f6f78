package com.tallarix.framework.beans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.Test;

public class AbstractEntityAccessTest {

	/**
	 * canConvert answers false for text a Long column cannot take, instead of passing the parse
	 * error on.
	 */
	@Test
	public void longColumnDoesNotConvertTextThatDoesNotParse() {
		EntityAccessLong<PdaDocumentitem> access = new EntityAccessLong<PdaDocumentitem>(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID);

		assertFalse(access.canConvert("abc"));
		assertTrue(access.canConvert("12"));
	}

}
