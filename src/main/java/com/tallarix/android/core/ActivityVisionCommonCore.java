/*
 * Extends the common activity contract with progress dialogs, a Handler, database setup and
 * slow-work execution. The work runs through the activity's own initSlow, executeSlow and
 * updateAfterSlow hooks, or through an Action passed to the runSlowInThread variants or to
 * updateAfterActionOnUi. Database use is switched by useDb and served through initDb and
 * getDbHelper.
 */
package com.tallarix.android.core;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.menu.ControlMenu;

public interface ActivityVisionCommonCore extends ActivityVisionCommon {

    boolean reuseProgresDialog();

    Handler getHandler();

    void showProgress(String title, String text);

    void updateAfterSlow();

    Dialog onCreateVisionDialog(int id);

    void showDialogVision(int id);

    String getDbPackageName();

    void initDb();

    void stopLoading();

    VisionDbHelper getDbHelper();

    boolean useDb();

    String getSlowTitle();

    String getSlowText();

    void executeSlow();

    void executeSlowEnd();

    ControlMenu getControlMenu();

    void runSlowInThreadLoading();

    void initSlow();

    void initControlVisionActivityData();

    void runSlowInThread(String title, String text);

    void runSlowInThread(Action action);

    void runSlowInThreadWithoutUpdate(Action action);

    void updateAfterActionOnUi(Action action);

    void runSlowInThreadSilent(Action action);

    void addMenuBack();

    @Override
    Activity getVisionActivity();
}
