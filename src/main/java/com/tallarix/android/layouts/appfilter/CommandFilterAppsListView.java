/*
 * Fills the app filter result page. It takes the filter item list from the document data, sets up
 * the paging buttons, a title line and a page button, marks each app as installed or not, and
 * shows the list in a grid. A click on a grid cell runs the service action of the filter item
 * description. Page state comes from column 2 of the document as text such as "3 / 12", parsed by
 * the two static helpers, which fall back to 1 when a part is missing or does not convert. Install
 * flags are written into the entities before they are handed to the grid adapter.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.appgroup.DocumentAppGroups;
import com.tallarix.android.layouts.utils.ControlAppData;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.android.view.components.ControlServiceActions;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.List;

public class CommandFilterAppsListView {
	public void initFilterListPage(final VisionActivityDocument activityDocument, final DocumentTypeDesc currentUserDocumentETO, final DocumentData documentData
			, final EnumAndroidCountryApps enumAndroidCountryApps, final Activity activity, RelativeLayout rLayout) {
		// The same filter item-type id selects both the item description used for clicks and the
		// session list shown in the grid.
		Long ditAppsList = enumAndroidCountryApps.getDitFilter().getIdFullAsLong();
		final ItemDesc itemDesc = DocumentAppGroups.findItemDesc(currentUserDocumentETO, ditAppsList);
		
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(ditAppsList);	
		final List<PdaDocumentitem> listEntityApps =  pdaDocumentitemAppSession.getListEntity();
		
		final PdaDocument pdaDocument = documentData.getPdaDocument();	
		String pageNo = pdaDocument.getCol2();
		// Navigation buttons are wired only when page text exists; otherwise they keep the state
		// the layout gives them.
		if (!ConstMethods.isEmptyOrNull(pageNo)) {
		  final int pageCurrent =  getPageCurrent(pageNo);
		  final int pageTotal = getPageTotal(pageNo);
		  ControlAppFilterNavigation.addNavigationActions(activityDocument, currentUserDocumentETO, documentData, enumAndroidCountryApps
		          , pageCurrent, pageTotal);
		}
		final TextView textViewAppFilterTitle = activityDocument.findTextView(R.id.TextViewIdAppFilterTitle);
		if (textViewAppFilterTitle != null) {
  		// The title is cleared and hidden first, and it is shown only if the category or the
  		// search text produced something.
  		textViewAppFilterTitle.setText("");
      textViewAppFilterTitle.setVisibility(View.GONE);
  		String title = "";
  		String searchString = pdaDocument.getCol4(); //search String
  		final String selectedCategory = pdaDocument.getCol9();
  		if (!ConstMethods.isEmptyOrNull(selectedCategory)) {
  		  // Example: a category whose translated label is Games and the search text chess give
  		  // "Games (chess)"; with no category the result starts with a space, " (chess)".
  		  title += ControlTranslate.getValueLabel(selectedCategory);
  		}
  		if (!ConstMethods.isEmptyOrNull(searchString)) {
  		  title += " (" + searchString + ")";
  		}
  		if (!ConstMethods.isEmptyOrNull(title)) {
  		  textViewAppFilterTitle.setText(title);
  		  textViewAppFilterTitle.setVisibility(View.VISIBLE);
  		}
		}
    // Column 15 gets the string "true" or "false" from an installed check on the package name in
    // column 8. This changes the shared session entities, so any later reader of the same list
    // sees the flag too.
    for (PdaDocumentitem pdaDocumentitem : listEntityApps) {
      String packageName = pdaDocumentitem.getCol8();
      final boolean appInstalled = ControlAppData.isAppInstalled(activity, packageName);
      if (appInstalled) {
        pdaDocumentitem.setCol15(Boolean.TRUE.toString());
      } else {
        pdaDocumentitem.setCol15(Boolean.FALSE.toString());
      }
    }
    // Without page text the button shows "1 / 1" and gets no click listener, so no paging dialog
    // can open.
    if (ConstMethods.isEmptyOrNull(pageNo)) {
      Button buttonPage = (Button) rLayout.findViewById(R.id.ButtonAppFilterPage);
      buttonPage.setText("1 / 1");
    } else {
      Button buttonPage = (Button) rLayout.findViewById(R.id.ButtonAppFilterPage);
      final int pageCurrent =  getPageCurrent(pageNo);
      final int pageTotal = getPageTotal(pageNo);
      // The raw page text is shown as given, while the dialog gets the parsed numbers.
      buttonPage.setText(pageNo);
      
      View.OnClickListener l = new View.OnClickListener() {
        
        @Override
        public void onClick(View v) {
          ControlAppFilterPagingDialog.showPagingDialog(activityDocument, activity
              , pageCurrent, pageTotal, enumAndroidCountryApps, currentUserDocumentETO, documentData);
          
        }
      };
      buttonPage.setOnClickListener(l);
    }
		final GridView gridView = (GridView) rLayout.findViewById(R.id.GridViewAppFilters);
		ControlScroll.disableOverscroll(gridView);
		ListAdapterAppFilters listAdapterAppItems = new ListAdapterAppFilters(activityDocument, listEntityApps);
		gridView.setAdapter(listAdapterAppItems);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
              // The position indexes the same list that was passed to the adapter, so grid order
              // and entity order must stay the same.
              ControlServiceActions.executeService(activityDocument, itemDesc
                  , listEntityApps.get(position));
            }
        });
	}
	
	
	
  /**
   * Reads the trimmed number after the first slash: "3 / 12" gives 12. "3", a total that does not
   * convert, or a null argument give 1; for null the split throws and the exception is printed.
   */
  public static int getPageTotal(String pageNo) {
	  int pageTotal = 1;
    try {
      String[] data = pageNo.split("/");
      if(data.length > 1) {
        String totalData = data[1];     
        Integer total = ControlConvert.toInteger(totalData.trim());  
        if (total != null) {
          pageTotal = total;
        }
      }
    } catch(Exception ex) {
      ex.printStackTrace();
    }
    return pageTotal;
  }
  
  /**
   * Reads the number before the first slash in the same way: "3 / 12" gives 3. When that part does
   * not convert, or pageNo is null or just "/", the result is 1.
   */
  public static int getPageCurrent(String pageNo) {
    try {
      String[] data = pageNo.split("/");
      if(data.length > 0) {
        String currentData = data[0];
        Integer current = ControlConvert.toInteger(currentData.trim());  
        if (current != null) {
          return current;
        }
      }
    } catch(Exception ex) {
      ex.printStackTrace();
    }
    return 1;
  }
}
