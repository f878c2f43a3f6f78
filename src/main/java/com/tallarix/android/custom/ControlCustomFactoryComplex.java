/*
 * Returns the ControlCustomFactory instance cast to ControlCustomComplex, which throws
 * ClassCastException if that instance is another type.
 */
package com.tallarix.android.custom;

public class ControlCustomFactoryComplex
{

	public static ControlCustomComplex getInstance()
	{
		return (ControlCustomComplex) ControlCustomFactory.getInstance();
	}
	
}
