/*
 * Defines comparison rules that decide whether two column strings fail a check, each constant
 * holding the sign shown in the failure message. Each rule offers a double and a long comparison
 * that read both strings with the OrZero helpers, so empty or non-numeric text counts as 0.
 * LESS_THAN is the only rule defined.
 */
package com.tallarix.server.actions.util;

public enum EnumCompares {

	LESS_THAN("<"){
		// Parses both sides as doubles with a comma allowed, so "abc" against "1" compares 0 with
		// 1 and returns true.
		public boolean compare(final String s1, final String s2) {
			final Double d1 = ControlItem.toDoubleOrZero(s1);
			final Double d2 = ControlItem.toDoubleOrZero(s2);
			return d1<d2;
		}
		// Parses both sides as whole numbers, so "7,5" reads as 0 and "7,5" against "3" returns
		// true.
		public boolean compareLong(final String s1, final String s2) {
			final Long d1 = ControlItem.toLongOrZero(s1);
			final Long d2 = ControlItem.toLongOrZero(s2);
			return d1<d2;
		}
	}
	
	;
	
	
	/**
	 * Text placed between the two values in the message built by ActionProvider.
	 */
	private final String sign;
	EnumCompares(final String sign) {
		this.sign = sign;
	}
	
	public abstract boolean compare(final String s1, final String s2);
	public abstract boolean compareLong(final String s1, final String s2);
	

	public String getSign() {
		return sign;
	}
	
	
}
