/*
 * Declares a single no-argument execute callback with no result.
 */
package com.tallarix.android.data;

public interface IExecuteAction {
    public void execute();
}
