package com.garritia.library.consts;

/**
 * Klasa sadrzi staticke metode iz Libraryja koje se koriste za testiranje i
 * vizuelnu validaciju, njima je omogucen brzi pristup jer im nije potrebna ime
 * klase
 */
public class ConstMethods {

	/**
	 * Kreiranje podstringa
	 * 
	 * @param string
	 *            text od kog se pravi substring
	 * @param beginIndex
	 *            index gde kreces
	 * @param endIndex
	 *            index gde staje
	 * @return substring
	 */
	public static final String substring(final String string,
			final int beginIndex, final int endIndex) {

		return string.substring(beginIndex, endIndex);
	}

	/**
	 * Kreiranje podstringa
	 * 
	 * @param string
	 *            text od kog se pravi substring
	 * @param index
	 *            index gde kreces do kraja
	 * @return substring
	 */
	public static final String substring(final String string, final int index) {

		return string.substring(index);
	}

	/**
	 * Vraca cod za UTF-8 encodovanje
	 * 
	 * @return String
	 */
	public static final String getUTF8() {
		return "UTF-8";
	}

	/**
	 * Vraca novi red
	 * 
	 * @return String
	 */
	public static final String getNEW_LINE_CONST() {
		return Const.NEW_LINE_CONST;
	}

	/**
	 * Vraca znak za html anchor
	 * 
	 * @return String
	 */
	public static final char getAnchorSign() {
		return '#';
	}

	/**
	 * Vraca prazni string
	 * 
	 * @return String
	 */
	public static final String getEmptyString() {
		return "";
	}

	/**
	 * Provera da li je buffer null ili prazan
	 */
	public static final boolean isEmptyOrNull(StringBuffer stringZaProveru) {
		// A buffer counts as empty only when it is null or its text equals the empty string;
		// whitespace is not empty.
		return (null == stringZaProveru)
				|| (stringZaProveru.toString().equals(getEmptyString()));
	}

	/**
	 * Provera da li je string null ili prazan
	 */
	public static final boolean isEmptyOrNull(String stringZaProveru) {
		// Same rule as for the buffer: null or zero length, nothing is trimmed.
		return (null == stringZaProveru)
				|| (stringZaProveru.equals(getEmptyString()));
	}

	/**
	 * Provera da li je objekat null
	 */
	public static final boolean isNull(Object objectZaProveru) {
		return (null == objectZaProveru);
	}

}
