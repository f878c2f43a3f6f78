/*
 * Checks every item of a document by comparing two of its columns with an EnumCompares rule. Both
 * methods walk the item list in order, skip items whose first column is not a number and stop at
 * the first item where the comparison is true. That item yields a failure response whose message
 * shows both values; if no item matches, the shared OK response is returned.
 */
package com.tallarix.server.actions;

import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.actions.util.ControlItem;
import com.tallarix.server.actions.util.EnumCompares;

import java.util.List;

public class ActionProvider {

	/**
	 * index1 and index2 are column positions from 1 to 20 as read by ControlItem.getCol; any other
	 * index reads as null.
	 */
	public static ResponseActionAll compareItems(final PdaDocument pdaDocument, final String message,final EnumCompares enumCompares
			,final int index1,final int index2) {
		ResponseActionAll result = null;
		final List<? extends PdaDocumentitem> listDocumentItem = pdaDocument.getPdaDocumentitemList();
		for(final PdaDocumentitem pdaDocumentitem : listDocumentItem){
			final String col2 = ControlItem.getCol(pdaDocumentitem, index2);
			final String col1 = ControlItem.getCol(pdaDocumentitem, index1);
			final Double d1 = ControlItem.toDouble(col1);
			// Items whose first column is null or unparseable are skipped, so only the second
			// column may be non-numeric, and compare then counts it as 0.
			if(d1==null){
				continue;
			}
			// A true result means the rule holds, for example LESS_THAN with col1 "3" and col2 "5"
			// gives the message "Qty 3 < 5" when message is "Qty".
			final boolean notOk = enumCompares.compare(col1, col2);
			if(notOk){
				final String msg = message+" "+col1+" "+enumCompares.getSign()+" "+col2;
				result = new ResponseActionAll(msg);
				break;
			}
		}
		// An empty item list, or one where no item matched, ends here with ResponseActionAll.OK.
		if(result==null){
			result = ResponseActionAll.OK;
		}
		

		return result;
	}


	/**
	 * Same walk as compareItems, but the rule is applied through compareLong, which parses both
	 * columns as whole numbers.
	 */
	public static ResponseActionAll compareItemsAsLong(final PdaDocument pdaDocument, final String message,final EnumCompares enumCompares
			,final int index1,final int index2) {
		ResponseActionAll result = null;
		final List<? extends PdaDocumentitem> listDocumentItem = pdaDocument.getPdaDocumentitemList();
		for(final PdaDocumentitem pdaDocumentitem : listDocumentItem){
			final String col2 = ControlItem.getCol(pdaDocumentitem, index2);
			final String col1 = ControlItem.getCol(pdaDocumentitem, index1);
			// The skip test still parses col1 as a double, so an item reaches compareLong whenever
			// col1 is any number, whole or with a fraction.
			final Double d1 = ControlItem.toDouble(col1);
			if(d1==null){
				continue;
			}
			final boolean notOk = enumCompares.compareLong(col1, col2);
			if(notOk){
				final String msg = message+" "+col1+" "+enumCompares.getSign()+" "+col2;
				result = new ResponseActionAll(msg);
				break;
			}
		}
		if(result==null){
			result = ResponseActionAll.OK;
		}
		

		return result;
	}



	
}
