/*
 * Android screen listing PdaDocument rows. createData loads or reuses a DocumentListData;
 * createData has to run before init, because init reads that data. init sets theme, layout, title
 * and adapter. The setContentView call inside init triggers onContentChanged, which wires up the
 * empty view, the row click listener and the search box. Searching rebuilds listPdaDocumentVisible
 * and the adapter contents together, because a row click indexes into that list by position. A
 * clicked row is opened in one of three ways: a plain document, a service document, or a named
 * activity.
 */
package com.tallarix.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.data.ControlDocumentsList;
import com.tallarix.android.data.DocumentListData;
import com.tallarix.android.data.DocumentParams;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.layouts.DocumentLayoutHandler;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.system.ControlFooterPromo;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.doclist.ListAdapter;
import com.tallarix.android.view.title.ControlTitle;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * u ovom layoutu lista dokumenata
 * 
 */
public class ActivityDocumentList 
  extends AbstractActivityDocumentData 
{
  
  ///////////////////////////////////////////////////////////////////////////
  // data

  /**
   * kad se vrati iz activnosti za listu omiljenih aktivnosti<br>
   * bice ovo
   */
  public static final int RESULT_SHOW_FAVORITE_DOCUMENT_ID = 20001;
  
  /**
   * listAdapter
   */
  private ListAdapter listAdapter;
  /**
   * listView
   */
  private ListView listView;
  /**
   * 
   * documentListData
   */
  protected DocumentListData documentListData;

  /**
   * listPdaDocumentVisible
   */
  private List<PdaDocument> listPdaDocumentVisible;

  /**
   * editTextSearchFilter
   */
  private EditText editTextSearchFilter;

  /**
   * buttonViewCancelSearch
   */
  private ImageButton buttonViewCancelSearch;

  ///////////////////////////////////////////////////////////////////////////
  // oper

  /**
   * onVisionStart
   */
  @Override
  protected void onVisionStart()
  {
    // za restart aktivnosti
    if (documentListData != null)
    {
      // The restart only happens when this list shows all favorites and the shared restart flag is
      // set.
      if 
      (
        documentListData.getFavoritesAll() && 
        ControlCommands.isRestartDocumentListFavoritesAll()
      )
      {
        // The flag is cleared before restarting, so the restart happens once rather than on every
        // start.
        ControlCommands.setRestartDocumentListFavoritesAll(false);
        ControlStyle.restart(this);
      }
    }
    // Runs on every start, whether or not a restart happened.
    ControlFooterPromo.initFooterAll(this);
  }									// onVisionStart

  /**
   * createData
   */
  @Override
  public void createData(CommandDbDocument commandDbList, Object data, DocumentLayoutHandler documentHandlerLayoutForParam,
      DocumentParams documentParams)
  {
    // A null data means a fresh load from the database through the activity's DB helper. Any other
    // value is reused as is and must be a DocumentListData, otherwise the cast throws
    // ClassCastException.
    if (data == null)
    {
      documentListData = ControlDocumentsList.createDocumentListData(this, commandDbList, 
          controlVisionActivityData.getDbHelper(), documentParams);
    }
    else
    {
      documentListData = (DocumentListData) data;
    }
  }									// createData
  
  /**
   * init
   */
  @SuppressWarnings("rawtypes")
  @Override
  public void init(DocumentParams documentParams, DocumentLayoutHandler documentHandlerLayoutForParam)
  {
    // The theme is set before setContentView so the inflated layout picks it up.
    ControlStyle.setTheme(getVisionActivity());
    // This fires onContentChanged, which reads documentListData, so createData must already have
    // run.
    setContentView(R.layout.layout_documentlist);    
    // moram da postavim listu i podatke
    List<PdaDocument> listPdaDocument = documentListData.getListPdaDocument();
    // A null list becomes an empty one here, so the title shows 0 and the adapter has something to
    // show. It is not stored back, so searchPdaDocument repeats the same null check.
    if (listPdaDocument == null)
    {
      listPdaDocument = ControlObjectsTallarix.createListGeneric();
    }
    addListTitle(listPdaDocument);
    // At first the visible list is the very list the adapter holds, so click positions match
    // adapter rows.
    this.listPdaDocumentVisible = listPdaDocument;
    listAdapter = new ListAdapter(this, listPdaDocument);
    // Looked up again after onContentChanged already did so, and this time given the adapter.
    listView = findListView(R.id.ListViewDocuments);
    listView.setAdapter(listAdapter);
    // dodajem custom-ovu meniju akciju !!!
    CommandCustom commandCustom = ControlCustomInstance.getInstance();
    // A custom menu action is added only when a custom instance is registered.
    if (commandCustom != null)
    {
      commandCustom.addCustomMenu(this);
    }
  }									// init
  
  
  /**
   * addMenuActions
   */
  @Override
  public void addMenuActions()
  {
    addMenuBack();
  }									// addMenuActions

  /**
   * addMenuBack
   */
  @Override
  public void addMenuBack()
  {
    // Uses Menu.FIRST as both item id and order, so the back entry sorts first.
    getControlMenu().addMenuAction(new MenuAction
        (Menu.NONE, 
         Menu.FIRST, 
         Menu.FIRST, 
         ConstText.НАЗАД) 
    {
      @Override
      public void execute() 
      {
        ActivityDocumentList.this.finish();
      }
    });
  }									// addMenuBack
  
  /**
   * onContentChanged
   */
  @Override
  public void onContentChanged()
  {
    // The superclass runs first, then this method looks up views from the new content.
    super.onContentChanged();
    listView = findListView(R.id.ListViewDocuments);
    View emptyView = findViewById(R.id.TextViewEmptyList);
    // If the layout has no documents list, none of the click or search wiring below happens.
    if (listView != null) 
    {
        if (emptyView != null)
        {
          listView.setEmptyView(emptyView);        
        }
        // The same listener object is reattached each time the content changes.
        listView.setOnItemClickListener(mOnClickListener);
        setEmptyListText();
        // search box
        if (ControlConfigApps.isHideSearchDocumentList())
        {
          // Only the toolbar is hidden. The search field and cancel button below are still looked
          // up and wired.
          LinearLayout llSearchToolbar = 
              findLinearLayout(R.id.LLSearchToolbarMain);
          if (llSearchToolbar != null)
          {
            llSearchToolbar.setVisibility(View.GONE);
          }
        }
        editTextSearchFilter = 
            findEditText(R.id.EditTextSearchFilter);
        editTextSearchFilter.addTextChangedListener
        (new TextWatcher()
         {
           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count)
           {
           }
           
           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after)
           {
           }
           
           @Override
           public void afterTextChanged(Editable s)
           {
             // Each edit re-filters from the full list, not from the current filtered list.
             searchPdaDocument(s);
           }
         });
        buttonViewCancelSearch = 
          findImageButtonView(R.id.ButtonCancelSearchFilter);
        buttonViewCancelSearch.setOnClickListener
        (new View.OnClickListener()
         {
           @Override
          public void onClick(View v)
          {
             // clear search text
             editTextSearchFilter.setText("");
             // setText("") already triggers afterTextChanged, so this call repeats the empty-text
             // case, which restores the full list.
             searchPdaDocument(editTextSearchFilter.getEditableText());
          } 
         });
        ControlCss.formatClearFilter(buttonViewCancelSearch, this);
    }
  }									// onContentChanged
  
  /**
   * addListTitle - postavlja naslov liste
   * sa brojem pronadjenih dokumenata
   * 
   * @param listPdaDocument
   */
  private void addListTitle(List<PdaDocument> listPdaDocument)
  {
    // A missing resource is only printed. In that case the title may be left unset.
    try
    {
      Boolean favorites = documentListData.getFavorites();
      Boolean favoritesAll = documentListData.getFavoritesAll();
      // Both flags are unboxed here, so each must be non-null.
      if ((favorites == true) || (favoritesAll == true))
      {
        // Title is the favorites text followed by the count. For example, with 3 documents it ends
        // in 3.
        ControlTitle.setTextTitle
        (this, ConstText.NAĐENO_OMILJENIH + listPdaDocument.size());
        ControlTitle.setTitleImageFavorites(this);
      }
      else
      {
        ControlTitle.setTextTitle
        (this, ConstText.NAĐENO_REZULTATA + listPdaDocument.size());
        DocumentTypeDesc documentTypeDesc = documentListData.getDocumentTypeDesc();
        // The document-type image is added only in the non-favorites branch.
        commonDocumentAndListData.addImage(documentTypeDesc);
      }
    }
    catch (Resources.NotFoundException e)
    {
      e.printStackTrace();
    }
  }									// addListTitle
  
  /**
   * mOnclickListener
   */
  private final AdapterView.OnItemClickListener mOnClickListener = 
    new AdapterView.OnItemClickListener() 
  {
    
    /**
     * onItemClick
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id)
    {
      // ovde trazim iz liste, znaci mora da je u istom redosledu kao i taj deo listAdapter
      @SuppressWarnings("rawtypes")
      PdaDocument pdaDocument = listPdaDocumentVisible.get(position);
      // The position counts rows in listPdaDocumentVisible. This works only because every search
      // replaces that list and the adapter contents together.
      openDocument(pdaDocument);
    }
  };
  
  /**
   * openDocument
   * 
   * @param pdaDocument
   */
  private void openDocument
  (
    PdaDocument pdaDocument
  )
  {
    // start nova aktivnost
    Long id = pdaDocument.getId();
    // An id of -1 marks a service or activity row rather than a stored document. The id must be
    // non-null, because equals is called on it.
    if (id.equals(-1L)) 
    {
        // posebno za service dokument
        String documentService = pdaDocument.getCol20();
        // A col20 of "activity" means col19 names the activity to open.
        if 
        ("activity".equals
            (documentService))
        {
          this.startActivity(pdaDocument);
        }
    		else
    		{
    		  // Any other col20 is taken as a service name. The bundle carries the row's document
    		  // type id, and col1 to col10 become service params 1 to 10, each number matching its
    		  // column.
    		  Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction
    		  (pdaDocument.getCbadmDocumenttype().getId(), false, false);
    		  ControlDocumentBundle.addServiceToBundle
  		    (bundle, documentService, false);
    		  ControlDocumentBundle.addParamsToServiceBundle
    		  (bundle, pdaDocument.getCol1(), 1);
    		  ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol2(), 2);
    		  ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol3(), 3);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol4(), 4);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol5(), 5);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol6(), 6);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol7(), 7);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol8(), 8);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol9(), 9);
          ControlDocumentBundle.addParamsToServiceBundle
          (bundle, pdaDocument.getCol10(), 10);
  		    // Both non-activity branches open ActivityDocument, so the cast always holds.
  		    Class<?> cls = ActivityDocument.class;
  		    @SuppressWarnings("unchecked")
  		    Class<? extends Activity> classActivity = (Class<? extends Activity>) cls;
  		    start
  		    (
  		      ActivityDocumentList.this, classActivity, bundle
  		    );
    		}
    }
	  else
	  {
	    //  ovde iz pritisnute stavke
  	  Class<?> cls = ActivityDocument.class;
  		// A normal row opens by the list's document type id plus the row's own id.
  		Long dtid = documentListData.getDtid();
  		@SuppressWarnings("unchecked")
  		Class<? extends Activity> classActivity = (Class<? extends Activity>) cls;
  		Bundle bundle = ControlDocumentBundle.creatBundleShowDocument(dtid, id, false);
  		start
  		(
  		  ActivityDocumentList.this, classActivity, bundle
  		);
	  }
  }		// openDocument

  /**
   * startActivity
   */
  private void startActivity(PdaDocument pdaDocument)
  {
    try
    {
      // col19 must be a fully qualified class name, because it is passed to Class.forName below.
      // col1 is its single parameter.
      String activityId = pdaDocument.getCol19();
      String activityParam = pdaDocument.getCol1();
      // When this list runs as the favorites dialog, the choice goes back to the caller. The
      // caller gets result code RESULT_SHOW_FAVORITE_DOCUMENT_ID (20001) with the ACTIVITY_ID and
      // ACTIVITY_PARAM extras, and nothing is started here.
      if (commonDocumentAndListData.isFavoritesAllDialog())
      {
        // iz ove dijaloske forme
        Intent intent = new Intent();
        intent.putExtra("ACTIVITY_ID", activityId);
        intent.putExtra("ACTIVITY_PARAM", activityParam);
        setResult(RESULT_SHOW_FAVORITE_DOCUMENT_ID, intent);
        finish();
      }
      else
      {
        // 'obicna' forma u liniji
        Bundle bundle = ControlDocumentBundle.creatBundleShowActivityWithParams(activityParam);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = 
          (Class<? extends Activity>) Class.forName(activityId);
        start
        (
          ActivityDocumentList.this, cls, bundle
        );
      }
    }
    catch (ClassNotFoundException e)
    {
      e.printStackTrace();
    }
  }                   // startActivity
  
  /**
   * setEmptyListText
   */
  private void setEmptyListText()
  {
    // Any failure here, including null flags, is swallowed and the empty text stays as it was.
    try
    {
      TextView textViewEmpty =
        findTextView(R.id.TextViewEmptyList);
      if (textViewEmpty != null)
      {
        Boolean favorites = documentListData.getFavorites();
        Boolean favoritesAll = documentListData.getFavoritesAll();
        if ((favorites == true) || (favoritesAll == true))
        {
          textViewEmpty.setText(ConstText.НИСТЕ_ЈОШ_УВЕК_ОЗНАЧИЛИ_НИШТА_КАО_ОМИЉЕНО);
        }
        else
        {
          textViewEmpty.setText(ConstText.НЕ_ПОСТОЈЕ_ТРАЖЕНИ_ПОДАЦИ);
        }
      }
    }
    catch (Exception e)
    {
      
    }
  }									// setEmptyListText
  
  /**
   * searchPdaDocument
   */
  private void searchPdaDocument(Editable editableText)
  {
    // Turns the editable text into a String for the string overload.
    String textSearch = editableText.toString();
    searchPdaDocument(textSearch);
  }									// searchPdaDocument

  /**
   * searchPdaDocument
   * 
   * filtrira listu po opisu dokumenta koji sadrzi textSearch
   * 
   * @param textSearch
   */
  private void searchPdaDocument(String textSearch)
  {
    // Filtering always starts from the full list, so deleting characters widens the result again.
    List<PdaDocument> listPdaDocument = this.documentListData.getListPdaDocument();
    if (listPdaDocument == null)
    {
      // ako dodje NULL, prazna lista
      listPdaDocument = ControlObjectsTallarix.createListGeneric();
    }
    // A null or empty filter shows the whole list again.
    if (ConstMethods.isEmptyOrNull(textSearch))
    {
      // vracam na stanje na pravo
      // da poslem listu postojecu
      this.listPdaDocumentVisible = listPdaDocument;
      this.listAdapter.setListEntity(listPdaDocument);
      this.listAdapter.notifyDataSetChanged();
      return;
    }
    // Matching is a case-insensitive substring test on trimmed input. For example, "  Inv "
    // becomes "inv" and matches a description such as "Invoice 12" once that is lowercased too.
    textSearch = textSearch.trim().toLowerCase();
    List<PdaDocument> listPdaDocumentNew = ControlObjectsTallarix.createListGeneric();
    for (PdaDocument pdaDocument : listPdaDocument)
    {
      String description = ControlIsDebug.getDocumentDescriptionForSearch(pdaDocument, "");
      description = description.toLowerCase();
      if (description.contains(textSearch))
      {
        listPdaDocumentNew.add(pdaDocument);
      }
    }
    // The visible list and the adapter are replaced together, which keeps click positions aligned
    // with what is shown.
    this.listPdaDocumentVisible = listPdaDocumentNew;
    this.listAdapter.setListEntity(listPdaDocumentNew);
    this.listAdapter.notifyDataSetChanged();
  }     // searchPdaDocument
 
}		// class ActivityDocumentList
