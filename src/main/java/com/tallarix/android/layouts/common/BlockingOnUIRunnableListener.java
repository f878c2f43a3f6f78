/*
 * Callback that BlockingOnUIRunnable runs on the UI thread.
 */
package com.tallarix.android.layouts.common;

public interface BlockingOnUIRunnableListener {

	public void onRunOnUIThread();
	
}
