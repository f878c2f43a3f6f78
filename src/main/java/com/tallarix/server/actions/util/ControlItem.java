package com.tallarix.server.actions.util;

import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class ControlItem {

	/**
	 * A null item is ignored, so callers can pass the result of getItem without checking it first.
	 */
	public static void setCol(PdaDocumentitem pdaDocumentitem, final int colIndex, final String colValue) {
		if(pdaDocumentitem==null){
			return;
		}
        switch (colIndex) {
        case 1:pdaDocumentitem.setCol1(colValue);break;
        case 2:pdaDocumentitem.setCol2(colValue);break;
        case 3:pdaDocumentitem.setCol3(colValue);break;
        case 4:pdaDocumentitem.setCol4(colValue);break;
        case 5:pdaDocumentitem.setCol5(colValue);break;
        case 6:pdaDocumentitem.setCol6(colValue);break;
        case 7:pdaDocumentitem.setCol7(colValue);break;
        case 8:pdaDocumentitem.setCol8(colValue);break;
        case 9:pdaDocumentitem.setCol9(colValue);break;
        case 10:pdaDocumentitem.setCol10(colValue);break;
        case 11:pdaDocumentitem.setCol11(colValue);break;
        case 12:pdaDocumentitem.setCol12(colValue);break;
        case 13:pdaDocumentitem.setCol13(colValue);break;
        case 14:pdaDocumentitem.setCol14(colValue);break;
        case 15:pdaDocumentitem.setCol15(colValue);break;
        case 16:pdaDocumentitem.setCol16(colValue);break;
        case 17:pdaDocumentitem.setCol17(colValue);break;	
        case 18:pdaDocumentitem.setCol18(colValue);break;
        case 19:pdaDocumentitem.setCol19(colValue);break;
        case 20:pdaDocumentitem.setCol20(colValue);break;
        default:
        }
        
	}

	/**
	 * A null item or an index outside 1 to 20 returns null, just like a column that holds null.
	 */
	public static String getCol(final PdaDocumentitem pdaDocumentitem, final int colIndex) {
		String col = null;
		if(pdaDocumentitem!=null){
	        switch (colIndex) {
	        case 1:col = pdaDocumentitem.getCol1();break;
	        case 2:col = pdaDocumentitem.getCol2();break;
	        case 3:col = pdaDocumentitem.getCol3();break;
	        case 4:col = pdaDocumentitem.getCol4();break;
	        case 5:col = pdaDocumentitem.getCol5();break;
	        case 6:col = pdaDocumentitem.getCol6();break;
	        case 7:col = pdaDocumentitem.getCol7();break;
	        case 8:col = pdaDocumentitem.getCol8();break;
	        case 9:col = pdaDocumentitem.getCol9();break;
	        case 10:col = pdaDocumentitem.getCol10();break;
	        case 11:col = pdaDocumentitem.getCol11();break;
	        case 12:col = pdaDocumentitem.getCol12();break;
	        case 13:col = pdaDocumentitem.getCol13();break;
	        case 14:col = pdaDocumentitem.getCol14();break;
	        case 15:col = pdaDocumentitem.getCol15();break;
	        case 16:col = pdaDocumentitem.getCol16();break;
	        case 17:col = pdaDocumentitem.getCol17();break;
	        case 18:col = pdaDocumentitem.getCol18();break;
	        case 19:col = pdaDocumentitem.getCol19();break;
	        case 20:col = pdaDocumentitem.getCol20();break;
	        default:
	        }
		}
        
		return col;
	}

	/**
	 * Returns the first item, in list order, whose column at colIndex equals colToFind exactly and
	 * case-sensitively, or null if none does.
	 */
	public static PdaDocumentitem getItem(final PdaDocument documentFrom, final int colIndex, final String colToFind) {
		final List<? extends PdaDocumentitem> pdaDocumentitemList = documentFrom.getPdaDocumentitemList();
		PdaDocumentitem result = null;
		for(final PdaDocumentitem pdaDocumentitem : pdaDocumentitemList){
			final String col = getCol(pdaDocumentitem, colIndex);
			// A null colToFind never matches, because equals with null is false and null columns
			// are skipped first.
			if(col!=null && col.equals(colToFind)){
				result = pdaDocumentitem;
				break;
			}
		}
		return result;
	}

	/**
	 * Null, empty or unparseable text becomes 0.0, for example "abc" gives 0.0 and "2,5" gives
	 * 2.5.
	 */
	public static Double toDoubleOrZero(final String string) {
		Double d = toDouble(string);
		if(d==null){
			d=0D;
		}
		return d;
	}
	
	/**
	 * Null or unparseable text becomes 0; "2.5" also gives 0 because toLong accepts only whole
	 * numbers.
	 */
	public static Long toLongOrZero(final String string) {
		Long d = toLong(string);
		if(d==null){
			d=0L;
		}
		return d;
	}
	
	
	/**
	 * Returns null when ConstMethods.isNull rejects the string or when parsing fails.
	 */
	public static Double toDouble(final String string) {
		final Double d;
		if(!ConstMethods.isNull(string)){
			Double dTmp = null;
			try {
				// A comma is replaced by a dot before parsing, so both "2,5" and "2.5" give 2.5.
				dTmp = Double.valueOf(string.replace(',', '.'));
			} catch (NumberFormatException e) {}
			d= dTmp;
		}else{
			d=null;
		}
		return d;
	}
	public static Long toLong(final String string) {
		final Long d;
		if(!ConstMethods.isNull(string)){
			Long dTmp = null;
			try {
				// No comma replacement happens here: "7" gives 7, while "7,0" or "7.0" throw, are
				// caught and give null.
				dTmp = Long.valueOf(string);
			} catch (NumberFormatException e) {}
			d= dTmp;
		}else{
			d=null;
		}
		return d;
	}
	
	
	/**
	 * Uses the default double text and swaps the dot for a comma, so 2.5 becomes "2,5" and 3.0
	 * becomes "3,0".
	 */
	public static String toString(final Double d) {
		return String.valueOf(d).replace('.', ',');
	}

}
