/*
 * Adds to the typed finders: access to the menu and the underlying Activity, a creation hook,
 * error display, and starting another Activity class with or without a Bundle of extras.
 */
package com.tallarix.android.core;

import android.app.Activity;
import android.os.Bundle;

import com.tallarix.android.menu.ControlMenu;

public interface ActivityVisionCommon extends ActivityFinders {

    ControlMenu getVisionMenu();

    Activity getVisionActivity();

    void onVisionCreate(Bundle savedInstanceState);

    void addMenuActions();

    void showSystemError(final String errText);

    void start(Activity source, Class<? extends Activity> destinationClass, Bundle extras);

    void start(Activity source, Class<? extends Activity> destinationClass);

    void addMenuExit();
}
