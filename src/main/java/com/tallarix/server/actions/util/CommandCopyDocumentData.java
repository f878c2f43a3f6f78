/*
 * Copies the twenty column values of one PdaDocument onto another, field by field from col1 to
 * col20 in order. Only those column fields are written on the target; nothing else on either
 * document is touched, and the session bean is not read. The method always returns null once all
 * twenty have been set.
 */
package com.tallarix.server.actions.util;

import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;

public class CommandCopyDocumentData {

	/**
	 * Both documents must be non-null, because their getters and setters are called directly
	 * without a check.
	 */
	static ResponseActionAll execute(final TallarixAppSessionBean<PdaDocument> appSessionBean, final PdaDocument pdaDocumentFrom, PdaDocument pdaDocumentTo) {
		pdaDocumentTo.setCol1(pdaDocumentFrom.getCol1());
		pdaDocumentTo.setCol2(pdaDocumentFrom.getCol2());
		pdaDocumentTo.setCol3(pdaDocumentFrom.getCol3());
		pdaDocumentTo.setCol4(pdaDocumentFrom.getCol4());
		pdaDocumentTo.setCol5(pdaDocumentFrom.getCol5());
		pdaDocumentTo.setCol6(pdaDocumentFrom.getCol6());
		pdaDocumentTo.setCol7(pdaDocumentFrom.getCol7());
		pdaDocumentTo.setCol8(pdaDocumentFrom.getCol8());
		pdaDocumentTo.setCol9(pdaDocumentFrom.getCol9());
		pdaDocumentTo.setCol10(pdaDocumentFrom.getCol10());
		pdaDocumentTo.setCol11(pdaDocumentFrom.getCol11());
		pdaDocumentTo.setCol12(pdaDocumentFrom.getCol12());
		pdaDocumentTo.setCol13(pdaDocumentFrom.getCol13());
		pdaDocumentTo.setCol14(pdaDocumentFrom.getCol14());
		pdaDocumentTo.setCol15(pdaDocumentFrom.getCol15());
		pdaDocumentTo.setCol16(pdaDocumentFrom.getCol16());
		pdaDocumentTo.setCol17(pdaDocumentFrom.getCol17());
		pdaDocumentTo.setCol18(pdaDocumentFrom.getCol18());
		pdaDocumentTo.setCol19(pdaDocumentFrom.getCol19());
		pdaDocumentTo.setCol20(pdaDocumentFrom.getCol20());
		
		// Returns null after copying; callers get no ResponseActionAll from this method.
		return null;
	}

}
