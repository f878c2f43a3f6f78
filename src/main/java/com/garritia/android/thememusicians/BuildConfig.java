package com.garritia.android.thememusicians;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
