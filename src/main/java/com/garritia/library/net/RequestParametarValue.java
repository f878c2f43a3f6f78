package com.garritia.library.net;

/**
 * A fixed value of a request parameter, given as the text sent over the wire.
 */
public interface RequestParametarValue {

	/**
	 * The returned text is the value itself, not a label.
	 */
	String getParametarValue();

}
