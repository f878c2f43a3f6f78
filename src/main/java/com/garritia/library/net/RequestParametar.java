package com.garritia.library.net;

/**
 * A request parameter, known by the name sent over the wire.
 */
public interface RequestParametar {

	/**
	 * The returned text is the parameter name itself, not a label.
	 */
	String getName();

}
