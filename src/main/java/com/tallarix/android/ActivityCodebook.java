package com.tallarix.android;

import android.os.Bundle;

import com.garritia.android.core.activities.VisionActivity;

/**
 * formi za lookup
 *
 */
@SuppressWarnings("rawtypes")
public class ActivityCodebook
   extends VisionActivity
{

  ///////////////////////////////////////////////////////////////////////////
  // oper
  
  /**
   * addMenuActions
   */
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

}				// class ActivityCodebook
