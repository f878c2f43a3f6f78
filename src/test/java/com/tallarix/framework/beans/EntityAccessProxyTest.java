package com.tallarix.framework.beans;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.ITallarixAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.Test;

public class EntityAccessProxyTest {

	/**
	 * A column reached over a join converts text by the rules of the joined column: a Long id
	 * takes "12" but not "abc".
	 */
	@Test
	public void joinedLongColumnDoesNotConvertTextThatDoesNotParse() {
		EntityGetChild<PdaDocumentitem, PdaDocument> document = new EntityGetChild<PdaDocumentitem, PdaDocument>() {

			@Override
			public PdaDocument getValue(PdaDocumentitem item) {
				return item.getPdaDocument();
			}

			@Override
			public void setValue(PdaDocumentitem item, PdaDocument child) {
				item.setPdaDocument(child);
			}

			@Override
			public ITallarixAppSessionBean createAppSession() {
				return null;
			}

			@Override
			public DatabaseColumnEnum getDatabaseColumnEnum() {
				return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID;
			}
		};
		EntityAccess<PdaDocumentitem, Long> proxy = new EntityAccessLong<PdaDocument>(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID).connect(document);

		assertTrue(proxy.isProxy());
		assertFalse(proxy.canConvert("abc"));
		assertTrue(proxy.canConvert("12"));
	}

}
