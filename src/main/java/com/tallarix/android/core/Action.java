/*
 * A unit of background work with a title and message, handed to the runSlowInThread variants of
 * ActivityVisionCommonCore.
 */
package com.tallarix.android.core;

public interface Action {
    void init();

    void executeSlow();

    void updateAfterSlow();

    String getTitle();

    String getMessage();
}
