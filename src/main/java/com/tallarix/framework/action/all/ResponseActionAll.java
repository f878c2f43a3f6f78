package com.tallarix.framework.action.all;

import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;

/**
 * The Class ResponseActionAll.
 */
public class ResponseActionAll {

	/** The Constant OK. */
	public static final ResponseActionAll OK = new ResponseActionAll("Ok");

	/** The Constant ERROR. */
	public static final ResponseActionAll ERROR = new ResponseActionAll("ERROR");

	/** The message. */
	private String message;

	/**
	 * Instantiates a new response action all.
	 *
	 * @param message the message
	 */
	public ResponseActionAll(String message) {
		super();
		this.message = message;
	}

	/**
	 * Gets the message.
	 *
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the message.
	 *
	 * @param message the new message
	 */
	public void setMessage(String message) {
		// Prints a table name and a column name to standard output on every call, before the
		// message is stored.
		DatabaseTableEnum tableEnum = DatabaseTableEnum.CBADM_CBADM_ACTION;
		System.out.println(tableEnum.getTableName());
		DatabaseColumnEnum columnEnum = DatabaseColumnEnum.CBADM_CBADM_STATE_CODE;
		System.out.println(columnEnum.getColumnName());

		// OK and ERROR are shared constants, so calling this on them changes the message for every
		// user.
		this.message = message;
	}

}
