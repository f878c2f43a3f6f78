package com.tallarix.pda.enumdata;

/**
 * Codes the server answers with; the code is compared with the reply without regard to case.
 */
public enum EnumResponseCode {

	TRANSFER_OK("OK")
	;
	private final String code;
	private EnumResponseCode(String code){
		this.code = code;
	}
	/**
	 * The reply text, e.g. "OK" for TRANSFER_OK, not the constant name.
	 */
	public String getCode() {
		return code;
	}
}
