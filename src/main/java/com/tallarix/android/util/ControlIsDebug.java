/*
 * Holds debug switches as fixed return values, plus helpers for printing, garbage collection and
 * building a document's search description.
 */
package com.tallarix.android.util;

import com.tallarix.pda.entity.PdaDocument;

public class ControlIsDebug {
	public static final long ID_FAVORITE_BY_TYPE = -1;

	public static boolean isLoginDebug() {
		return true;
	}

	public static boolean isDebugStack() {
		return false;
	}

	public static boolean isBugLocal() {
		return false;
	}

	/**
	 * isDebugStack returns false, so this prints nothing.
	 */
	public static void showStackTrace(Throwable e) {
		if(isDebugStack()) {
			e.printStackTrace();
		}
	}

	public static boolean isDebug() {
		return false;
	}

	public static boolean isDebugMap() {
		return false;
	}

	public static boolean isSaveResources() {
		return true;
	}

	public static boolean isDebugAuto() {
		return false;
	}

	public static String getSyncServiceName() {
		return ControlConfigApps.getSyncServiceName();
	}

	/**
	 * An id of -1 marks an entry shown by its name. Other documents are formatted by document type
	 * id, falling back to ext plus code. Example: an unmatched type with ext "A" and code "X1"
	 * gives "A - X1". The Long type id is unboxed for the comparisons, so a null id throws.
	 */
	public static String getDocumentDescriptionForSearch(PdaDocument doc, String ext) {
		String ret;

		if(doc.getId() == -1) {
			ret = doc.getName();
		} else {
			Long typeInt = doc.getCbadmDocumenttype().getId();
			if(typeInt == 910002) {
				ret = doc.getCol2() + " - "  + doc.getCol1();
			} else
			if(typeInt == 911016) {
				ret = (ext + " -") + doc.getCol1() + "- "  + doc.getCol13();
			} else
			if(typeInt == 912005) {
				ret = doc.getCol1() + " - " + doc.getCol2();
			} else
			if(typeInt == 913008) {
				ret = ext + " - " + doc.getCol1();
			} else {
				ret = doc.getCode();
				ret = ext + " - " + ret;
			}
		}
		return ret;
	}

	public static void runGc() {
	}

	public static void runGcOutOfMemory() {
		System.gc();
	}

	public static boolean useMap() {
		return true;
	}

	/**
	 * Both overloads print a fixed notice for null input instead of "null".
	 */
	public static void println(String s) {
		if(s == null) {
			System.out.println("ControlIsDebug.println() podatak je null");
		} else {
			System.out.println(s);
		}
	}

	public static void println(Long s) {
		if(s == null) {
			System.out.println("ControlIsDebug.println() podatak je null");
		} else {
			System.out.println(s);
		}
	}

	public static boolean isSaveLocation() {
		return true;
	}
}
