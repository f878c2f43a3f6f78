package com.tallarix.server.common.util;

import com.tallarix.pda.enumdata.EnumResponseCode;

/**
 * Klasa predstavlja returnin objekat u modelu komunikacije koji predstavlja
 * poruku koja moze da bude prikazana korisniku i da definise da li je operacija
 * koja se izvrsava na serveru uspesno zavrsena ili ne
 * 
 */
public class ResponseMessage {
	
	/**
	 * Shared instance built on first use; the unsynchronized check in createOkMessage can build
	 * more than one under concurrent calls.
	 */
	public static ResponseMessage responseMessageOk = null;

	private final String message;
	private final boolean completed;

	/**
	 * Private so instances come only from the factory methods, which fix the completed flag.
	 */
	private ResponseMessage(String message, boolean completed) {
		this.message = message;
		this.completed = completed;
	}

	/**
	 * Metoda koja kreira objekat koji nosi poruku o uspesno zavrsenoj operaciji
	 * 
	 * @param message
	 *            Poruka koja ce biti prikazana korisniku
	 * @return instance of ResponseMessage
	 */
	public static ResponseMessage createMessageCompleted(String message) {
		return new ResponseMessage(message, true);
	}

	/**
	 * Metoda koja kreira objekat koji nosi poruku o neuspesno zavrsenoj
	 * operaciji
	 * 
	 * @param message
	 *            Poruka koja ce biti prikazana korisniku
	 * @return instance of ResponseMessage
	 */
	public static ResponseMessage createMessageNotCompleted(String message) {
		return new ResponseMessage(message, false);
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @return the completed
	 */
	public boolean isCompleted() {
		return completed;
	}
	
	/**
	 * Returns the same object on every call after the first, carrying the TRANSFER_OK code as its
	 * message; callers should not rely on getting a fresh instance.
	 */
	public static ResponseMessage createOkMessage() {
		if (responseMessageOk == null) {
			responseMessageOk = new ResponseMessage(EnumResponseCode.TRANSFER_OK.getCode(), true);
		}
		return responseMessageOk;
	}
	
}
