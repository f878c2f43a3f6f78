package com.garritia.android.core.custom;

/**
 * Gives the build's CommandCustom: the hooks for ads, app walls, custom menus and back-press
 * handling around the shared activities. CommandCustomImpl is the implementation; it is created on
 * first use and kept for the process.
 */
public class ControlCustomInstance {

	private static CommandCustom commandCustom = null;

	/**
	 * Callers check the result for null, so a build without custom hooks could return null here.
	 */
	public static synchronized CommandCustom getInstance() {
		// Synchronized, so concurrent first calls share one instance. With this body the result is
		// never null.
		if (commandCustom == null) {
			commandCustom = new CommandCustomImpl();
		}
		return commandCustom;
	}
}
