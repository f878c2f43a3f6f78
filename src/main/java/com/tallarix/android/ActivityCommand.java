package com.tallarix.android;

import android.app.Activity;

/**
 * komanda - u fazonu sa aktivnostima<br>
 * mora zato da postoji ovo
 *
 */
public class ActivityCommand
  extends Activity
{
  
}		// class ActivityCommand
