package com.tallarix.framework;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.tallarix.pda.appbeans.ControlPdaDocumentitemAppSession;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;

import org.junit.Test;

public class AbstractControlApplicationBeanForPdaTest {

	/**
	 * Every call gives a bean of its own, so setting up one bean does not move the current entity
	 * of a bean obtained earlier.
	 */
	@Test
	public void everyCallGivesANewBean() {
		PdaDocumentitemAppSessionBean master = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
		master.initLists(false);
		master.createNewAndSetAsCurrent();
		PdaDocumentitem current = master.getEntityCurrent();

		PdaDocumentitemAppSessionBean child = ControlPdaDocumentitemAppSession.getPdaDocumentitemAppSession();
		child.initLists(false);

		assertNotSame(master, child);
		assertSame(current, master.getEntityCurrent());
	}

}
