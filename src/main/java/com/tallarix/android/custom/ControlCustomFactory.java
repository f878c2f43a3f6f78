package com.tallarix.android.custom;

import com.tallarix.android.text.ConstTextSimple;

/**
 * Gives the customisation of the running app: ControlCustomSpecific when the build includes it,
 * otherwise ControlCustomComplexDefault. The fallback must stay a ControlCustomComplex, because
 * ControlCustomFactoryComplex casts the result.
 */
public class ControlCustomFactory
{

	/**
	 * Cached once resolved; initialisation is not synchronised, so concurrent first calls may each
	 * build an instance.
	 */
	private static ControlCustom controlCustom = null;


	public static ControlCustom getInstance()
	{

		if (controlCustom != null)
		{
			return controlCustom;
		}


		// The reflective lookup runs only while nothing is cached.
		controlCustom = getControlCustom();
		if (controlCustom != null)
		{
			return controlCustom;
		}

		// Cached as well, so the reflective lookup is not retried after a failure.
		controlCustom = new ControlCustomComplexDefault();

		return controlCustom;
	}




	static ControlCustom getControlCustom()
	{
		ControlCustom co = null;

		try
		{
			// Loaded by name so an app supplies its customisation just by including a class with
			// this name.
			String controlCustomSpecificName = ConstTextSimple.COM_TALLARIX_ANDROID_CUSTOM_CONTROL_CUSTOM_SPECIFIC;
			// newInstance needs a public no-argument constructor. A class of this name that is not
			// a ControlCustom fails the cast, and the Throwable branch prints it.
			co = (ControlCustom) Class.forName(controlCustomSpecificName).newInstance();

		} catch (ClassNotFoundException e)
		{
			// no specific customisation present, the default is used
		} catch (IllegalAccessException e)
		{
			// A missing class stays silent, but a class that exists and cannot be built is
			// printed.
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
