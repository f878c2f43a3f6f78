/*
 * Lets a background thread run listener code on the UI thread and block until it finishes. The
 * inner runnable notifies on itself, which is the same object startOnUiAndWait locks and waits on.
 */
package com.tallarix.android.layouts.common;

import com.tallarix.android.interfaces.VisionActivityDocument;

public class BlockingOnUIRunnable {

	private Runnable uiRunnable;
	private BlockingOnUIRunnableListener listener;
	private VisionActivityDocument activity;

	public BlockingOnUIRunnable(VisionActivityDocument activity, BlockingOnUIRunnableListener listener){
		this.activity = activity;
		this.listener = listener;
		uiRunnable = new Runnable(){
			public void run() {
				if(BlockingOnUIRunnable.this.listener!=null){
					BlockingOnUIRunnable.this.listener.onRunOnUIThread();
				}
				synchronized(this){
					notify();
				}
			}
		};
	}
	
	/**
	 * Run on ui and wait!
	 */
	public void startOnUiAndWait(){
		// The lock is held while posting, so the UI thread cannot notify before wait has released
		// it, and the wakeup is not missed.
		synchronized(uiRunnable){
			//Run on UI
			activity.getVisionActivity().runOnUiThread(uiRunnable);
			try{
				//Wait for finish
				uiRunnable.wait();
			} catch(InterruptedException e){
				e.printStackTrace();
			}
		}		
	}
	
}
