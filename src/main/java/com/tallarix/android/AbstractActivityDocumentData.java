package com.tallarix.android;

import android.app.Activity;
import android.os.Bundle;

import com.tallarix.android.data.CommonDocumentAndListData;
import com.tallarix.android.interfaces.VisionActivityDocumentData;
import com.tallarix.android.view.R;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.activities.VisionDbActivity;

/**
 * aktivnost za prikaz dokumenta (listu dokumenata ili dokument),
 * da bi mogle same da koriste VisionActivityData
 * deklarisano da implementira onSlow metode
 * koje nikad ne izvrsava,
 * jer se ne startuju preko tog thread-a
 *
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractActivityDocumentData  
  extends VisionDbActivity 
  implements VisionActivityDocumentData
{
  
  ///////////////////////////////////////////////////////////////////////////
  // data
  
  protected final CommonDocumentAndListData commonDocumentAndListData =
      new CommonDocumentAndListData(this);

  ///////////////////////////////////////////////////////////////////////////
  // oper
  
  /**
   * getCommonDocumentAndListData
   * vraca zapravo this.commonDocumentAndListData
   */
  @Override
  public CommonDocumentAndListData getCommonDocumentAndListData()
  {
    return commonDocumentAndListData;
  }
  
  /** 
   * prazna implementacija
   */
  final public void runSlowInThread(IServerAction<PdaDocument> action)
  {
  }
  
  /**
   * getVisionActivity
   * vraca zapravo this (this VisionDbActivity)
   */
  @Override
  public Activity getVisionActivity()
  {
    return this;
  }
  
  /**
   * onVisionCreate
   */
  @Override
  final public void onVisionCreate(Bundle savedInstanceState)
  {
    // uradi inicijalizaciju... lepo
    setContentView(R.layout.layout_document_start_empty);
    // The layout is set before the shared data object initialises, so any view lookups it makes
    // find this empty start layout.
    commonDocumentAndListData.onVisionCreate();
  }									// onVisionCreate

  /**
   * initSlow
   */
  @Override
  final public void initSlow()
  {
    // Slow work is delegated to the shared data object; runSlowInThread is empty, so this class
    // never starts its own slow action.
    commonDocumentAndListData.initSlow();
  }									// initSlow

  /**
   * updateAfterSlow
   */
  @Override
  final public void updateAfterSlow()
  {
    // Runs after initSlow and hands the result back to the shared data object to refresh the
    // screen.
    commonDocumentAndListData.updateAfterSlow();
  }									// updateAfterSlow

}				// class AbstractActivityDocumentData
