/*
 * Builds the button menu of the system screen inside the activity's LinearLayoutData. Filter,
 * document and favorite buttons come from ControlSystemButtons, which receives this instance.
 * Custom, all-favorites and settings buttons are added here afterwards. Buttons made in this class
 * are placed through addButton, except the barcode test button. addButton either appends a button
 * straight to the layout or puts it into rows of a shared grid container. The fields current,
 * tableLayout and tableRow carry that grid state between calls within one addToDashboard run.
 */
package com.tallarix.android.system;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.zxing.integration.android.IntentIntegrator;
import com.tallarix.android.ActivityDocumentList;
import com.tallarix.android.ActivitySettings;
import com.tallarix.android.ActivitySystem;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryView;
import com.tallarix.android.custom.ControlCustomViews;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.cbpda.entity.CbpdaFilter;

import java.util.List;

public class ControlSystemDashboard {

  /**
   * Filters and document types are fixed at construction and read again on every addToDashboard
   * call.
   */
  private final List<CbpdaFilter> listFilter;
  private final List<DocumentType> listDocumentType;
  
  /**
   * Counts the buttons placed into grid rows since the last reset. addButton compares it with the
   * column count to decide when a new row starts.
   */
  private int current = 0;
  /**
   * The grid container and its current row are created lazily by addButton. They are null outside
   * a build.
   */
  private LinearLayout tableLayout = null;
  private LinearLayout tableRow = null;

  public ControlSystemDashboard(List<CbpdaFilter> listFilter, List<DocumentType> listDocumentType) {
    this.listFilter = listFilter;
    this.listDocumentType = listDocumentType;
  }

  /**
   * Metoda koja formira dashboard.
   */
  public void addToDashboard(ActivitySystem activity) {
    
    // Resetting here makes the first grid button of this build open a new row, instead of
    // continuing the count left by an earlier build.
    current = 0;
    
    LinearLayout linearLayoutData = activity.findLinearLayout(R.id.LinearLayoutData);
    
    // The order of these calls sets the on-screen order: filters, documents, favorites, then
    // custom buttons, all-favorites and settings.
    ControlSystemButtons.addButtonFilters(activity, listFilter, getButtonSystemSize(), linearLayoutData, this);
    ControlSystemButtons.addDocuments(activity, listDocumentType, getButtonSystemSize(), linearLayoutData, this);
    ControlSystemButtons.addDocumentsFavorites(activity, listDocumentType, getButtonSystemSize(), linearLayoutData, this);

    // Custom buttons are added only when the factory reports ERP mode.
    if (ControlCustomFactory.getInstance().isErp()) {
      addCustomButtons(activity, linearLayoutData);
    }

    addDocumentsFavoritesAll(linearLayoutData, activity);
    addSettings(linearLayoutData, activity);
    
    // Dropping the references makes the next build create a fresh grid in the layout, rather than
    // appending to the previous build's grid.
    tableLayout = null;
    tableRow = null;
  }

  /**
   * Metoda dodaje <code>Button button</code> na odgovarajuće mesto.
   */
  public void addButton(final Button button, final ViewGroup linearLayoutData, ActivitySystem activity) {

    // putem dugmadi se kreira meni
    if (getMenuColumnsNo(activity) == 1) {
      // ako je jedna kolona onda se sva dugmad nalaze na layout-u
      addButtonToView(linearLayoutData, button);
    } else {

      // In icon-less mode, actions that ControlConfigApps lists as without icon skip the grid.
      // They go straight into the data layout and are not counted, so they do not shift the row
      // breaks.
      if (ControlConfigApps.isSystemWithoutIcons()) {
        final CharSequence textChar = button.getText();
        final String text = textChar.toString();
        if (ControlConfigApps.isActionWithoutIcon(text)) {
          addButtonToView(linearLayoutData, button);
          return;
        }
      }
        
      // ako je više kolona
      if (tableLayout == null) {
        // The grid container is added to the data layout only when the first grid button arrives.
        // Buttons added directly before that point sit above it.
        tableLayout = ControlAndroidComponents.createLinearLayoutSystem(activity);
        addButtonToView(linearLayoutData, tableLayout);
      }

      // A new row starts whenever the count is a multiple of the column count. With 3 columns,
      // buttons 0, 3 and 6 open rows, so 7 buttons give rows of 3, 3 and 1. The column count must
      // be positive here, because zero would make the remainder throw ArithmeticException.
      if (current % getMenuColumnsNo(activity) == 0) {
        tableRow = ControlAndroidComponents.createLinearRowSystem(activity);
        if (ControlConfigApps.isCenterSystemRow()) {
          // centriranje reda
          tableRow.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        addButtonToView(tableLayout, tableRow);
      }
      // The counter is raised after the row check, so button 0 is the one that opens the first
      // row.
      current++;
      addButtonToView(tableRow, button);
    }
  }
  
  /**
   * Returns quietly instead of throwing when either the group or the view is null.
   */
  private void addButtonToView(ViewGroup vewGroup, View view) {

    if (vewGroup == null) {
      return;
    }
    
    if (view == null) {
      return;
    }
    
    vewGroup.addView(view);
  }
  
  /**
   * The column count is read from ControlCustomFactory on each call. The low-density value is used
   * when the activity data reports ldpi.
   */
  private int getMenuColumnsNo(ActivitySystem activity) {
    return activity.getControlVisionActivityData().isLdpi() ? 
            ControlCustomFactory.getInstance().getMenuColumnsNoLdpi() : 
             ControlCustomFactory.getInstance().getMenuColumnsNo();
  }
  
  /**
   * Dodaje dugme za sve omiljene ako je konfiguracijom to zahtevano.
   */
  private void addDocumentsFavoritesAll(final LinearLayout linearLayoutData , final ActivitySystem activity) { 
    // The all-favorites button appears only when the configuration enables it. Its label is
    // ConstText.ОМИЉЕНИ.
    if (ControlConfigApps.isShowFavoritesAll()) {
      addButtonDocumentsAllFavorites(ConstText.ОМИЉЕНИ, linearLayoutData, activity);
    }
  }

  /**
   * Metoda koja kreira dugme koje prikazuje sve omiljene dokumente
   */
  private void addButtonDocumentsAllFavorites(final String text, final LinearLayout linearLayoutData, final ActivitySystem activity) {
    final Button button = ControlAndroidComponents.createButtonSystemMain(activity, "favorites", getButtonSystemSize());
    button.setText(text);
    // Clicking the button opens the document list with a bundle that asks for all favorite
    // documents.
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDocumentsFavoritesAll(activity);
      }
    });
    addButton(button, linearLayoutData, activity);
  }

  private void addCustomButtons(ActivitySystem activity, LinearLayout linearLayoutData) {
    
    ControlCustomViews instance = ControlCustomFactoryView.getInstance();
    instance.addCustomButtons(activity, this, linearLayoutData);

  }
  
  
  private void addSettings(final LinearLayout linearLayoutData,  final ActivitySystem activity) {
    // In ERP mode, settings are offered only to users that ControlSettingsUser reports as admin.
    // In other modes, the factory's showSettings flag decides.
    if (ControlCustomFactory.getInstance().isErp()) {
      final boolean admin = ControlSettingsUser.isAdmin(activity);
      if (admin) {
        addButtonSettings(linearLayoutData, activity);
      }
    } else {
      if(ControlCustomFactory.getInstance().showSettings()) {
        addButtonSettings(linearLayoutData, activity);
      }
    }
  }
  
  private void addButtonSettings(final LinearLayout linearLayoutData, final ActivitySystem activity) {
    final Button button = ControlAndroidComponents.createButtonSystemMain(activity, "podesavanja", getButtonSystemSize());
    button.setText(ConstText.ПОДЕШАВАЊА);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        activity.start(activity, ActivitySettings.class);
      }
    });
    addButton(button, linearLayoutData, activity);
  }

  /**
   * The button is added directly to the given group, bypassing addButton. It is therefore neither
   * counted nor placed in a grid row.
   */
  public void addButtonTestBarCode(final ViewGroup viewGroup, final ActivitySystem activity) {
    final Button button = ControlAndroidComponents.createButtonSystemMain(activity, "", getButtonSystemSize());
    button.setText(ConstTextpartSpecific.BARCODE_ОЧИТАЈ_БАР_КОД);
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
            testBarCode(activity);
      }
    });
    viewGroup.addView(button);
  }
  

  /**
   * One fixed size is passed to every button factory used here and to ControlSystemButtons.
   */
  public Integer getButtonSystemSize() {
    return 70;
  }
    

  private void testBarCode(ActivitySystem activity) {
    // IntentIntegrator starts the ZXing scan. The result comes back through the activity's
    // onActivityResult.
    new IntentIntegrator(activity).initiateScan();
  }
    
  private void showDocumentsFavoritesAll(ActivitySystem activity) {
    final Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentFavoritesAll();
    activity.start(activity, ActivityDocumentList.class, bundle);
  }
  
}
