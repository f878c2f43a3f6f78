package com.tallarix.framework.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccessSource;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ControlSetValueTest {

	/**
	 * A row whose join column does not hold a number (text, or NULL) loads without that child; the
	 * columns and joins after it still land in their own fields.
	 */
	@Test
	public void joinValueThatDoesNotParseLeavesChildOutAndRestOfRowLoads() {
		PdaDocumentitemAppSessionBean bean = new PdaDocumentitemAppSessionBean();
		bean.initLists(false);
		bean.createNewAndSetAsCurrent();

		final Map<DatabaseColumnEnum, String> row = new HashMap<DatabaseColumnEnum, String>();
		row.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, "5");
		row.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1, "x");
		row.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID, "abc");
		row.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID, "7");
		row.put(DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_USERID, null);
		final List<DatabaseColumnEnum> columns = bean.getColumnsEnumsSimple();

		bean.setValue(new EntityAccessSource() {

			@Override
			public String getValue(int index) {
				return row.get(columns.get(index));
			}
		});

		PdaDocumentitem item = bean.getEntityCurrent();
		assertNull(item.getPdaDocument());
		assertNull(item.getCbadmUser());
		assertEquals(Long.valueOf(5L), item.getId());
		assertEquals("x", item.getCol1());
		assertNotNull(item.getCbadmDocitemtype());
		assertEquals(Long.valueOf(7L), item.getCbadmDocitemtype().getId());
	}

}
