package com.tallarix.specific;

public class ControlEqualsId {

	/**
	 * Plain null test on the boxed id; 0L counts as present.
	 */
	public static boolean isIdNull(Long id) {
		return id == null;
	}
	
}
