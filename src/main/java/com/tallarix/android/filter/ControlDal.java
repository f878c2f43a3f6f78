/*
 * Resolves the Dal settings for a filter id by asking the shared complex custom-control instance,
 * which is fetched fresh on each call.
 */
package com.tallarix.android.filter;

import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactoryComplex;

public class ControlDal {

	public static Dal getDal(Long filterId) {
		final ControlCustomComplex controlCustom = ControlCustomFactoryComplex.getInstance();
		return controlCustom.getDal(filterId);
	}

}
