package com.garritia.library.consts;

import com.tallarix.common.util.ControlObjectsTallarix;

import java.util.List;
import java.util.Map;

/**
 * Library name for the object factories. The factories themselves live in
 * ControlObjectsTallarix; each method here hands on to the method of the same name there.
 */
public final class ControlObjects {

	private ControlObjects() {
	}

	/**
	 * Each call returns whatever ControlObjectsTallarix returns, so any change to those factories
	 * shows here too.
	 */
	public static <T> List<T> createListGeneric() {
		return ControlObjectsTallarix.createListGeneric();
	}

	public static <T, K> Map<T, K> createMapGeneric() {
		return ControlObjectsTallarix.createMapGeneric();
	}

	public static StringBuffer createStringBuffer() {
		return ControlObjectsTallarix.createStringBuffer();
	}

}
