package com.garritia.android.core.activities;

/**
 * Base of the activities that work with the database: the engine sets the database path from
 * getDbPackageName, opens the helper in onCreate, closes it on pause and destroy and reopens it on
 * resume. getDbHelper is null when the build uses no database.
 */
public abstract class VisionDbActivity extends VisionActivity {

	/**
	 * Only this switch differs from VisionActivity; the engine does all the database work.
	 */
	@Override
	public boolean useDb() {
		return true;
	}
}
