package com.tallarix.android;

import android.os.Bundle;

import com.garritia.android.core.activities.VisionActivity;

/**
 * u ovom layoutu list
 *
 */
@SuppressWarnings("rawtypes")
public class ActivityCodebookList
   extends VisionActivity
{

  ///////////////////////////////////////////////////////////////////////////
  // oper
  
  /** addMenuActions */
  @Override
  public void addMenuActions()
  {
  }									// addMenuActions
  
  /**
   * onVisionCreate
   */
  @Override
  public void onVisionCreate(Bundle savedInstanceState)
  {
  }									// onVisionCreate

}				// class ActivityCodebookList
