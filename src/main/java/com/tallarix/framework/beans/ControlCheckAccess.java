package com.tallarix.framework.beans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;
import java.util.Map;

/**
 * Access checks based on the list of callers.
 */
public class ControlCheckAccess
{
	
	/**
	 * Column names allowed for a single caller.
	 */
	private static Map<String, String> map = init();
	
	/**
	 * Init map.
	 * @return map.
	 */
	private static Map<String, String> init()
	{
		Map<String, String> map = ControlObjectsTallarix.createMapGeneric();
		
		map.put("CODE", "CODE");
		map.put("NAME", "NAME");
		map.put("DID", "DID");
		
		return map;
	}


	/**
	 * @param listCallers
	 *            :
	 * @param entityClass
	 *            :
	 * @return true only if there are no callers.
	 */
	public static boolean isValid(List<Class<? extends Entity>> listCallers, Class<? extends Entity> entityClass)
	{
		/**
		 * If there is nobody on stack, then we did something from e.g. main method.
		 */
		boolean valid = listCallers.size() == 0;

		// Only an empty caller list is valid; entityClass is not consulted.
		return valid;
	}

	/**
	 * @param listCallers
	 *            : list of callers.
	 * @param entityClass
	 *            : entity class def.
	 * @param databaseColumnEnum
	 *            : database column enum.
	 * @return true/false.
	 */
	public static boolean isValid(List<Class<? extends Entity>> listCallers, Class<? extends Entity> entityClass,
			DatabaseColumnEnum databaseColumnEnum)
	{
		/**
		 * If there is nobody on stack, then we did something from e.g. main method.
		 */
		boolean valid = true;
		
		// No callers allows every column; exactly one caller allows only CODE, NAME and DID; two
		// or more allow none.
		if (listCallers.size() != 0)
		{
			if (listCallers.size() == 1)
			{
				String columnName = databaseColumnEnum.getColumnName();
				
				valid = map.containsKey(columnName);
			}
			else
			{
				valid = false;
			}
		}

		return valid;
	}

	/**
	 * Returns an empty list of callers.
	 */
	public static List<Class<? extends Entity>> createListCallers()
	{
		// Always empty, so the check methods treat every use as having no callers.
		List<Class<? extends Entity>> listCallers = ControlObjectsTallarix.createListGeneric();

		return listCallers;
	}

}
