/*
 * Android screen for one open document. Almost every method it exposes forwards to a single
 * CommonDocumentData created around this activity, and that object holds the components, layouts,
 * item lists, menu and document data. The inherited onVisionCreate first sets an empty start
 * layout. createData and init then fill it, and resume and pause are forwarded to the same holder.
 * Dialog creation goes to ControlDocumentDialogs, teardown goes to CommandDocumentDestroy, and
 * touch input can be routed through an optional gesture detector.
 */
package com.tallarix.android;

import android.app.Dialog;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tallarix.android.data.CommonDocumentData;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentParams;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.document.CommandDocumentDestroy;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.DocumentLayoutHandler;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.framework.action.ActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.List;

/**
 * formi za rad sa dokumentom
 * 
 */
public class ActivityDocument
    extends AbstractActivityDocumentData
    implements VisionActivityDocument
{
  
  ///////////////////////////////////////////////////////////////////////////
  // data

  private final CommonDocumentData commonDocumentData = new CommonDocumentData(this);
  
  /**
   * Stays null until setGestureListener is called. While it is null, dispatchTouchEvent behaves
   * exactly like the platform default.
   */
  private GestureDetector gestureDetector = null;

  ///////////////////////////////////////////////////////////////////////////
  // implementacja VisionActivityDocument

  /**
   * getControlMenuCustom
   */
  @Override
  public ControlMenu getControlMenuCustom()
  {
    // Getters and setters in this block hold no state of their own. They read and write the
    // matching field of commonDocumentData, so a value set through this activity is the one any
    // other holder of commonDocumentData sees.
    return commonDocumentData.getControlMenuCustom();
  }

  /**
   * getListItemsEdit
   */
  @Override
  public List<IncrItemsEdit> getListItemsEdit()
  {
    return commonDocumentData.getListItemsEdit();
  }

  /**
   * setComponents
   */
  @Override
  public void setComponents(Components components)
  {
    commonDocumentData.setComponents(components);
  }

  /**
   * setControlComponents
   */
  @Override
  public void setControlComponents(ControlComponents controlComponents)
  {
    commonDocumentData.setControlComponents(controlComponents);
  }

  /**
   * setLinearLayoutDocumentData
   */
  @Override
  public void setLinearLayoutDocumentData
  (LinearLayout linearLayoutDocumentData)
  {
    commonDocumentData.setLinearLayoutDocumentData(linearLayoutDocumentData);
  }

  /**
   * setLinearLayoutDocumentItemsData
   */
  @Override
  public void setLinearLayoutDocumentItemsData
  (LinearLayout linearLayoutDocumentItemsData)
  {
    commonDocumentData.setLinearLayoutDocumentItemsData(linearLayoutDocumentItemsData);
  }

  /**
   * setListItemsEdit
   */
  @Override
  public void setListItemsEdit(List<IncrItemsEdit> listItemsEdit)
  {
    commonDocumentData.setListItemsEdit(listItemsEdit);
  }

  /**
   * setListItemsView
   */
  @Override
  public void setListItemsView(List<IncrItemsView> listItemsView)
  {
    commonDocumentData.setListItemsView(listItemsView);
  }

  /**
   * setControlMenuCustom
   */
  @Override
  public void setControlMenuCustom(ControlMenu controlMenuCustom)
  {
    commonDocumentData.setControlMenuCustom(controlMenuCustom);
  }

  /**
   * getLinearLayoutDocumentData
   */
  @Override
  public LinearLayout getLinearLayoutDocumentData()
  {
    return commonDocumentData.getLinearLayoutDocumentData();
  }

  /**
   * getLinearLayoutDocumentItemsData
   */
  @Override
  public LinearLayout getLinearLayoutDocumentItemsData()
  {
    return commonDocumentData.getLinearLayoutDocumentItemsData();
  }

  /**
   * getLinearLayoutDocumentDataBottom
   */
  @Override
  public LinearLayout getLinearLayoutDocumentDataBottom()
  {
    return commonDocumentData.getLinearLayoutDocumentDataBottom();
  }

  /**
   * setLinearLayoutDocumentDataBottom
   */
  @Override
  public void setLinearLayoutDocumentDataBottom
  (LinearLayout linearLayoutDocumentDataBottom)
  {
    commonDocumentData.setLinearLayoutDocumentDataBottom(linearLayoutDocumentDataBottom);
  }

  /**
   * reloadItemsData
   */
  @Override
  public void reloadItemsData()
  {
    // Reloading, saving and cancelling all run inside the shared data holder, which already owns
    // the layouts and item lists set above.
    commonDocumentData.reloadItemsData();
  }

  /**
   * saveDocument
   */
  @Override
  public void saveDocument()
  {
    commonDocumentData.saveDocument();
  }

  /**
   * setData
   */
  @Override
  public void setData(FieldDesc fieldDesc, Components component, String value)
  {
    commonDocumentData.setData(fieldDesc, component, value);
  }

  /**
   * setDataSpinnerDesc
   */
  @Override
  public void setDataSpinnerDesc(FieldDesc fieldDesc,
      Components component, String dataSpinnerDesc)
  {
    commonDocumentData.setDataSpinnerDesc(fieldDesc, component, dataSpinnerDesc);
  }

  /**
   * getSpinnerDescr
   */
  @Override
  public String getSpinnerDescr(String mapKey)
  {
    return commonDocumentData.getSpinnerDescr(mapKey);
  }

  /**
   * showMoreActions
   */
  @Override
  public void showMoreActions(View view)
  {
    commonDocumentData.showMoreActions(view);
  }

  /**
   * shareData
   */
  @Override
  public void shareData()
  {
    commonDocumentData.shareData();
  }

  /**
   * changeFavorite
   */
  @Override
  public void changeFavorite()
  {
    commonDocumentData.changeFavorite();
  }

  /**
   * changeFavorite
   */
  @Override
  public void changeFavorite(MenuAction action,
      VisionActivityDocument activity)
  {
    commonDocumentData.changeFavorite(action, activity);
  }

  /**
   * changeFavoriteByTypeAndParams
   */
  @Override
  public void changeFavoriteByTypeAndParams()
  {
    commonDocumentData.changeFavoriteByTypeAndParams();
  }

  /**
   * isFavoriteByTypeAndParams
   */
  @Override
  public boolean isFavoriteByTypeAndParams()
  {
    return commonDocumentData.isFavoriteByTypeAndParams();
  }

  /**
   * test
   */
  @Override
  public void test()
  {
    commonDocumentData.test();
  }

  /**
   * getDocumentItemList
   */
  @Override
  public List<PdaDocumentitem> getDocumentItemList(ItemDesc itemDesc)
  {
    return commonDocumentData.getDocumentItemList(itemDesc);
  }

  /**
   * getPdaDocumentitem
   */
  @Override
  public PdaDocumentitem getPdaDocumentitem
  (FieldDesc fieldDesc, Components component, String value)
  {
    return commonDocumentData.getPdaDocumentitem(fieldDesc, component, value);
  }

  /**
   * changeView
   */
  @Override
  public void changeView()
  {
    commonDocumentData.changeView();
  }

  /**
   * reloadView
   */
  @Override
  public void reloadView()
  {
    commonDocumentData.reloadView();
  }

  /**
   * createContext
   */
  @Override
  public ActionContext<PdaDocument> createContext(PdaDocument pda)
  {
    // The action context is built by the data holder from the given PdaDocument. This activity
    // adds nothing to it.
    return commonDocumentData.createContext(pda);
  }

  /**
   * equals
   */
  @Override
  public boolean equals(Object obj)
  {
    // Two activities compare equal when they are the same object, or when both are
    // ActivityDocument and their data holders are equal. Identity of the activity itself is not
    // required.
    return this == obj || (obj instanceof ActivityDocument
        && commonDocumentData.equals(((ActivityDocument) obj).commonDocumentData));
  }

  /**
   * getComponents
   */
  @Override
  public Components getComponents()
  {
    return commonDocumentData.getComponents();
  }

  /**
   * getControlComponents
   */
  @Override
  public ControlComponents getControlComponents()
  {
    return commonDocumentData.getControlComponents();
  }

  /**
   * executeActionOnDocument
   */
  @Override
  public void executeActionOnDocument(IServerAction<PdaDocument> action)
  {
    commonDocumentData.executeActionOnDocument(action);
  }

  /**
   * hashCode
   */
  @SuppressWarnings("static-access")
  @Override
  public int hashCode()
  {
    // Hash code comes from the same holder that decides equals, so the two stay consistent as long
    // as CommonDocumentData keeps its own equals and hashCode consistent.
    return commonDocumentData.hashCode();
  }

  /**
   * isFavoriteById
   */
  @Override
  public boolean isFavoriteById()
  {
    return commonDocumentData.isFavoriteById();
  }

  /**
   * toString
   */
  @SuppressWarnings("static-access")
  @Override
  public String toString()
  {
    // The text describes the data holder, not this activity instance.
    return commonDocumentData.toString();
  }

  /**
   * getCommonDocumentData
   */
  @Override
  public CommonDocumentData getCommonDocumentData()
  {
    return commonDocumentData;
  }

  /**
   * getDocumentData u kontroli je to
   */
  @Override
  public DocumentData getDocumentData()
  {
    // Reads the document data out of the combined data-and-layout object. That is the same object
    // onRetainNonConfigurationInstance hands back.
    return commonDocumentData.getDocumentDataAndLayout().getDocumentData();
  }

  ///////////////////////////////////////////////////////////////////////////
  // oper public

  /**
   * getData
   */
  @Override
  public String getData(FieldDesc fieldDesc, boolean isItems, long docItemType)
  {
    return commonDocumentData.getData(fieldDesc, isItems, docItemType);
  }									// getData
  
  /**
   * getData
   */
  @Override
  public String getData(FieldDesc fieldDesc, Components components)
  {
    return commonDocumentData.getData(fieldDesc, components);
  }									// getData

  /**
   * getListItemsView
   */
  @Override
  public List<IncrItemsView> getListItemsView()
  {
    return commonDocumentData.getListItemsView();
  }

  /**
   * getListSpinner
   */
  @Override
  public List<PdaDocumentitem> getListSpinner(FieldDesc fieldDesc)
  {
    return commonDocumentData.getListSpinner(fieldDesc);
  }

  /** 
   * cancelDocument
   */
  @Override
  public void cancelDocument()
  {
    commonDocumentData.cancelDocument();    
  }									// cancelDocument

  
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
   * onCreateVisionDialog
   * da bi sve ovo bilo u posebnom modulu
   * 
   * @param id
   * @return Dialog
   */
  @SuppressWarnings("unchecked")
  @Override
  public Dialog onCreateVisionDialog(int id)
  {
    // The dialog id is passed through unchanged. Which dialog, if any, is returned is decided
    // entirely in ControlDocumentDialogs.
    return ControlDocumentDialogs.execute(this, id);
  }									// onCreateVisionDialog

  /**
   * createData
   */
  @Override
  public void createData(CommandDbDocument context, Object data, DocumentLayoutHandler layoutHandler,
      DocumentParams documentParams)
  {
    // The interface order is (context, data, layoutHandler, documentParams), but the holder takes
    // documentParams before layoutHandler. The two are swapped here on purpose to match it.
    commonDocumentData.createData(context, data, documentParams, layoutHandler);
  }									// createData

  /**
   * init
   */
  @Override
  public void init(DocumentParams documentParams, DocumentLayoutHandler layoutHandler)
  {
    // Maps the interface's init onto the holder's initData, with arguments in the same order.
    commonDocumentData.initData(documentParams, layoutHandler);
  }									// init

  /**
   * onPrepareDialog
   * da bi sve ovo bilo u posebnom modulu
   * 
   * @param id
   */
  @SuppressWarnings("unchecked")
  @Override
  protected void onPrepareDialog(int id, Dialog dialog)
  {
    // Called before a managed dialog is shown again. It is forwarded with dialog and id swapped
    // into the order executePrepare expects.
    ControlDocumentDialogs.executePrepare(this, dialog, id);
  }									// onPrepareDialog

  /**
   * onRetainNonConfigurationInstance
   * vraca DocumentDataAndLayout
   */
  @Override
  public Object onRetainNonConfigurationInstance()
  {
    // The platform keeps this object across a configuration change and offers it to the next
    // instance. Because the whole data-and-layout object is retained, the document survives
    // rotation without being rebuilt.
    return commonDocumentData.getDocumentDataAndLayout();
  }									// onRetainNonConfigurationInstance


  /**
   * onVisionDestroy
   */
  @Override
  protected void onVisionDestroy()
  {
    // Teardown goes through CommandDocumentDestroy with this activity and a true flag, instead of
    // through the holder.
    CommandDocumentDestroy.destroy(this, true);
  }									// onVisionDestroy
  
  /**
   * onVisionResume
   */
  @Override
  protected void onVisionResume()
  {
    // Resume and pause are only forwarded. Stop does nothing.
    commonDocumentData.onResume();
  }									// onVisionResume
  
  /**
   * onVisionPause
   */
  @Override
  protected void onVisionPause()
  {
    commonDocumentData.onPause();
  }									// onVisionPause
  
  /**
   * onVisionStop
   */
  @Override
  protected void onVisionStop()
  {
  }									// onVisionStop

  
  /**
   * setGestureListener
   */
  @Override
  public void setGestureListener(GestureDetector gestureDetector)
  {
    // Replaces any earlier detector. Passing null switches touch handling back to the default
    // path.
    this.gestureDetector = gestureDetector;
  }									// setGestureListener

  /**
   * getGestureListener
   */
  @Override
  public GestureDetector getGestureListener()
  {
    return this.gestureDetector;
  }									// getGestureListener

  /**
   * dispatchTouchEvent
   * ako postoji gestureDetector, on odredjuje povratnu vrednost
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev)
  {
    // With a detector set, super still dispatches the event so child views receive it, but its
    // result is discarded. The return value is only whether the detector used the event. For
    // example, a plain tap that a button handles but the detector ignores returns false.
    boolean rv = false;
    if (gestureDetector != null)
    {
      super.dispatchTouchEvent(ev);
      rv = gestureDetector.onTouchEvent(ev);
    } 
    else
    {
      rv = super.dispatchTouchEvent(ev);
    }
    return rv;
  }									// dispatchTouchEvent
  
}			// of class ActivityDocument
