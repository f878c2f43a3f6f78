package com.garritia.library.net;

/**
 * A base address that VisionLink.createUrl can start a link from.
 */
public interface VisionUrl {

	/**
	 * The address a link begins with.
	 */
	String getUrl();

}
