package com.tallarix.common.util;

/**
 * Constants for the market client.
 * 
 */
public class ConstMarket {
	/**
	 * URL from where market client is called.
	 */
	public final static String MARKET_DETAILS_ID = "market://details?id=";
}
