/*
 * Builds fixed database file paths inside the app's private data directory, using the package name
 * that ControlCustomFactory returns when the class is loaded.
 */
package com.garritia.android.db;

import com.tallarix.android.custom.ControlCustomFactory;

public class ConstPath {

	public static final int SQL_STANDARD = 0;

	/**
	 * DATA must be set before VISION_DB and DATABASE_SQL, and their order in the source ensures
	 * this.
	 */
	public static final String DATA = "/data/data/" + getDbPackageName() + "/databases/";

	public static final String VISION_DB = DATA + "vision3.db";

	public static final String DATABASE_SQL = DATA + "database.sql";

	private static String getDbPackageName() {
		return ControlCustomFactory.getInstance().getPackageName();
	}
}
