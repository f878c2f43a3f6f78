/*
 * Registers a field accessor for every CbpdaCodebook column into the given lea list through
 * ControlInitField. It covers twenty-four String columns (CODE, COL1 to COL20, DESCR, NAME and
 * VERSION) and two Long columns (ID and TYPEID). listCallers is forwarded unchanged to each call.
 * Unlike the filter initializer, no accessors for linked entities are added here.
 */
package com.tallarix.cbpda.entityaccess;

import com.tallarix.cbpda.entity.CbpdaCodebook;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbpdaCodebook {

    /**
     * Returns nothing; all effects come from the ControlInitField calls on lea. Calls follow
     * lexical name order, not numeric order (COL1, COL10 to COL19, COL2, COL20, COL3 and so on),
     * so keep this in mind when inserting a column or reading lea entries in sequence.
     */
    public static void initEntityAccess(List<EntityAccess<CbpdaCodebook, ? extends Object>> lea, List<Class<? extends Entity>> listCallers) {
		
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_CODE, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL1, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL10, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL11, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL12, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL13, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL14, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL15, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL16, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL17, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL18, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL19, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL2, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL20, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL3, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL4, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL5, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL6, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL7, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL8, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_COL9, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_DESCR, CbpdaCodebook.class);
 // Numeric columns use initFieldLong. A numeric column added with initFieldString would be
 // registered as a String field instead.
 ControlInitField.initFieldLong(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_ID, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_NAME, CbpdaCodebook.class);
 // TYPEID is the second of the only two Long registrations; everything else in this method uses
 // initFieldString.
 ControlInitField.initFieldLong(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_TYPEID, CbpdaCodebook.class);
 ControlInitField.initFieldString(lea, listCallers,DatabaseColumnEnum.CBPDA_CBPDA_CODEBOOK_VERSION, CbpdaCodebook.class);
		
	}
}
