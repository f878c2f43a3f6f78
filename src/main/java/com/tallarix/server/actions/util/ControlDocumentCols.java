/*
 * Reads and writes one of the twenty column fields of a PdaDocument chosen by a number, so callers
 * can address columns held in configuration instead of calling a named getter. Column numbers run
 * from 1 to 20 and match col1 to col20 directly. A number outside that range is ignored by setCol
 * and makes getCol return null. Neither method checks the document for null, so a null document
 * fails on the first getter or setter.
 */
package com.tallarix.server.actions.util;

import com.tallarix.pda.entity.PdaDocument;

public class ControlDocumentCols {

	/**
	 * Index 1 writes col1 and 20 writes col20; 0, 21 or a negative index fall through to default
	 * and change nothing.
	 */
	public static void setCol(final PdaDocument pdaDocument, final int colIndex, final String colValue){
        switch (colIndex) {
        case 1:pdaDocument.setCol1(colValue);break;
        case 2:pdaDocument.setCol2(colValue);break;
        case 3:pdaDocument.setCol3(colValue);break;
        case 4:pdaDocument.setCol4(colValue);break;
        case 5:pdaDocument.setCol5(colValue);break;
        case 6:pdaDocument.setCol6(colValue);break;
        case 7:pdaDocument.setCol7(colValue);break;
        case 8:pdaDocument.setCol8(colValue);break;
        case 9:pdaDocument.setCol9(colValue);break;
        case 10:pdaDocument.setCol10(colValue);break;
        case 11:pdaDocument.setCol11(colValue);break;
        case 12:pdaDocument.setCol12(colValue);break;
        case 13:pdaDocument.setCol13(colValue);break;
        case 14:pdaDocument.setCol14(colValue);break;
        case 15:pdaDocument.setCol15(colValue);break;
        case 16:pdaDocument.setCol16(colValue);break;
        case 17:pdaDocument.setCol17(colValue);break;	
        case 18:pdaDocument.setCol18(colValue);break;
        case 19:pdaDocument.setCol19(colValue);break;
        case 20:pdaDocument.setCol20(colValue);break;
        default:
        }
        
	}

	/**
	 * Returns null both for an index outside 1 to 20 and for a column that holds null, so callers
	 * cannot tell those two cases apart.
	 */
	public static String getCol(final PdaDocument pdaDocument, final int colIndex){
		String col = null;
        switch (colIndex) {
        case 1:col = pdaDocument.getCol1();break;
        case 2:col = pdaDocument.getCol2();break;
        case 3:col = pdaDocument.getCol3();break;
        case 4:col = pdaDocument.getCol4();break;
        case 5:col = pdaDocument.getCol5();break;
        case 6:col = pdaDocument.getCol6();break;
        case 7:col = pdaDocument.getCol7();break;
        case 8:col = pdaDocument.getCol8();break;
        case 9:col = pdaDocument.getCol9();break;
        case 10:col = pdaDocument.getCol10();break;
        case 11:col = pdaDocument.getCol11();break;
        case 12:col = pdaDocument.getCol12();break;
        case 13:col = pdaDocument.getCol13();break;
        case 14:col = pdaDocument.getCol14();break;
        case 15:col = pdaDocument.getCol15();break;
        case 16:col = pdaDocument.getCol16();break;
        case 17:col = pdaDocument.getCol17();break;	
        case 18:col = pdaDocument.getCol18();break;
        case 19:col = pdaDocument.getCol19();break;
        case 20:col = pdaDocument.getCol20();break;
        default:
        }
		return col;
	}

}
