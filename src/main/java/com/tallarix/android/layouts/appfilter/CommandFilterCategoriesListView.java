/*
 * Fills the category list of the app filter screen and turns a tap on a category into a request
 * for the first page of apps in that category. The category entities come from the document data
 * under an item type built from the CATEGORIES constant and the country's filter document type.
 * They are sorted in place by translated label before the adapter gets them, so list positions and
 * entity indices agree.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumAppFilterItems;
import com.tallarix.android.enums.EnumDocumentItemTypeCustom;
import com.tallarix.android.enums.EnumDocumentType;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ControlTranslate;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommandFilterCategoriesListView {
	public void initFilterListPage(final VisionActivityDocument activityDocument, final DocumentTypeDesc currentUserDocumentETO, final DocumentData documentData
			, final EnumAndroidCountryApps enumAndroidCountryApps, Activity activity, LinearLayout layout) {
    EnumDocumentType dtFilter = enumAndroidCountryApps.getDtFilter();
		final EnumDocumentItemTypeCustom enumDocumentItemType = new EnumDocumentItemTypeCustom(EnumAppFilterItems.CATEGORIES, dtFilter);
		Long idDitCategories = enumDocumentItemType.getIdFullAsLong();
	  final PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(idDitCategories);	
		final List<PdaDocumentitem> listEntityCategories =  pdaDocumentitemAppSession.getListEntity();
		
		final ListView listView = (ListView) layout.findViewById(R.id.ListViewAppFiltersCategories);
		ControlScroll.disableOverscroll(listView);
		
		// sort categories by their translated label
		Comparator<? super PdaDocumentitem> comparator = new Comparator<PdaDocumentitem>() {
      @Override
      public int compare(PdaDocumentitem pd1, PdaDocumentitem pd2) {
        String category1 = pd1.getCol1();
        category1 = ControlTranslate.getValueLabel(category1);
        String category2 = pd2.getCol1();
        category2 = ControlTranslate.getValueLabel(category2);
        return category1.compareToIgnoreCase(category2);
      }
    };
    // Sorting changes the session list itself, so other users of the same DocumentData see it in
    // this order.
    Collections.sort(listEntityCategories, comparator);

		ListAdapterAppFiltersCategories listAdapterCategories = new ListAdapterAppFiltersCategories(activityDocument, listEntityCategories);
		listView.setAdapter(listAdapterCategories);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
              // A tap asks for page 1 with empty sort and search, so choosing a category drops any
              // earlier search; nothing happens when the document is missing.
              PdaDocument pdaDocument = documentData.getPdaDocument();
              if (pdaDocument != null) {
                final PdaDocumentitem pdaDocumentitem = listEntityCategories.get(position);
                final String category = pdaDocumentitem.getCol1();
                ControlAppFilterNavigation.showPage(activityDocument, enumAndroidCountryApps
                        , currentUserDocumentETO, 1, pdaDocument, "", "", category);
              }
            }
        });
	}
}
