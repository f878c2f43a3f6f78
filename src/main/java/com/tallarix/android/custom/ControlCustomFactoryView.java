/*
 * Hands out one shared ControlCustomViews instance, created on first use. It first tries to load
 * ControlCustomViewSpecific by reflection and uses ControlCustomViewDefault if that yields
 * nothing. The result is cached in a static field, so later calls return the same object.
 */
package com.tallarix.android.custom;

public class ControlCustomFactoryView
{

	
	/**
	 * Set on the first getInstance call and never reset, so the choice made then holds for the
	 * life of the class.
	 */
	private static ControlCustomViews controlCustom = null;
	
	
	public static ControlCustomViews getInstance()
	{
		
		if (controlCustom != null)
		{
			return controlCustom;
		}


		controlCustom = getControlCustom();		
		if (controlCustom != null)
		{
			return controlCustom;
		}

		controlCustom = new ControlCustomViewDefault();

		return controlCustom;
	}




	static ControlCustomViews getControlCustom()
	{
		ControlCustomViews co = null;

		try
		{
			String controlCustomViewSpecificName = "com.tallarix.android.custom.ControlCustomViewSpecific";
			// Needs an accessible no-argument constructor; any failure, including a class that is
			// not a ControlCustomViews, is caught and leaves co null.
			co = (ControlCustomViews) Class.forName(controlCustomViewSpecificName).newInstance();

		} catch (ClassNotFoundException e)
		{
			// no specific views class present, the default is used
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (InstantiationException e)
		{
			e.printStackTrace();
		} catch (Throwable e)
		{
			e.printStackTrace();
		}
		return co;
	}
	
	
	
	
}
