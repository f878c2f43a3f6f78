package com.tallarix.android;

import android.os.Bundle;

import com.garritia.android.core.activities.VisionActivity;

/**
 * aktivnost za skeniranje barkoda
 *
 */
@SuppressWarnings("rawtypes")
public class ActivityBarcode  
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

}				// class ActivityBarcode
