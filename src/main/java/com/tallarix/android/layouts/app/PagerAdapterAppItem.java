/*
 * Builds the pages of the app-detail pager. The constructor fills the inherited list with one
 * command per page, and each command inflates and fills its page only when instantiateItem is
 * called on it. All pages read the DocumentData and country enum captured by the anonymous
 * classes, so values are read when a page is built, not when the adapter is created. After the
 * promo step come the info, description, news and permissions pages, which is the same order
 * SwipeyTabsAdapterAppItem uses for its titles. Each page passes its view to addItem with the
 * container before returning it.
 */
package com.tallarix.android.layouts.app;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.common.CommandCreateAdapterItem;
import com.tallarix.android.layouts.common.PagerAdapterCommon;
import com.tallarix.android.view.components.ControlImage;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class PagerAdapterAppItem extends PagerAdapterCommon {

	public PagerAdapterAppItem(final VisionActivityDocument activityDocument
			, final DocumentData documentData
			, final EnumAndroidCountryApps enumAndroidCountryApps, DocumentTypeDesc documentGroupApps) {
		super(activityDocument);	
		// This call must stay first so that any page it adds sits before the info page, just as
		// the promo title comes before the info title in the tab adapter.
		CommandCreateAdapterItem.createPromoAppsItemPage(activityDocument, list);
		//Info overview
		{
      list.add(new CommandCreateAdapterItem() {
  		  @Override
  			public View instantiateItem(View container, LayoutInflater inflater) {
  		    // Filling the info page is handed to ControlLoadScreens, which gets the container as
  		    // well as the inflated view.
  		    ScrollView linearLayoutInfo = (ScrollView) inflater.inflate(R.layout.ac_layout_appitem_info, null);
  		    ControlScroll.disableOverscroll(linearLayoutInfo);
  		    ControlLoadScreens.loadScreens(container, linearLayoutInfo, documentData, activityDocument, enumAndroidCountryApps);
  		    addItem(container, linearLayoutInfo);
  		    return linearLayoutInfo;
  		  }
  		});
		}
		list.add(new CommandCreateAdapterItem() {
		  @Override
			public View instantiateItem(View container, LayoutInflater inflater) {
        ScrollView linearLayoutDescr = (ScrollView) inflater.inflate(R.layout.ac_layout_appitem_descr, null);
        ControlScroll.disableOverscroll(linearLayoutDescr);
        final TextView textViewDescr = (TextView) linearLayoutDescr.findViewById(R.id.TextViewAppItemDescrId);
        final PdaDocument pdaDocument = documentData.getPdaDocument();
        // Column 10 of the document holds the long description as HTML; when it is null the text
        // the layout already has is kept.
        String descr = pdaDocument.getCol10();
        if (descr != null) {
          Activity activity = activityDocument.getVisionActivity();
          // The image getter is bound to this TextView and activity so that pictures in the HTML
          // can be loaded for it; no tag handler is passed, so tags Html does not know get no
          // custom handling.
          Spanned dataHtml = Html.fromHtml(descr, ControlImage.getImgGetter(textViewDescr, activity), null);
          textViewDescr.setText(dataHtml);
        }
        addItem(container, linearLayoutDescr);
        return linearLayoutDescr;
      }
		});
		list.add(new CommandCreateAdapterItem() {
		  @Override
			public View instantiateItem(View container, LayoutInflater inflater) {
        ScrollView linearLayoutNew = (ScrollView) inflater.inflate(R.layout.ac_layout_appitem_new, null);
        ControlScroll.disableOverscroll(linearLayoutNew);
        final PdaDocument pdaDocument = documentData.getPdaDocument();
        String descrNew = pdaDocument.getCol11();
        final TextView textViewNew = (TextView) linearLayoutNew.findViewById(R.id.TextViewAppItemNewId);
        // Unlike the description page, an empty column 11 counts as no news, as a null one does: a
        // centred dashed line followed by four line breaks fills the space. Gravity is set in both
        // branches so each case sets its own alignment.
        if (ConstMethods.isEmptyOrNull(descrNew)) {
          String nl = ConstMethods.getNEW_LINE_CONST();
          textViewNew.setText("-------------------" + nl + nl + nl + nl);
          textViewNew.setGravity(Gravity.CENTER);
        } else {
          Activity activity = activityDocument.getVisionActivity();
          Spanned dataHtml = Html.fromHtml(descrNew, ControlImage.getImgGetter(textViewNew, activity), null);
          textViewNew.setText(dataHtml);
          textViewNew.setGravity(Gravity.LEFT);
        }
        addItem(container, linearLayoutNew);
        return linearLayoutNew;
      }
		});

		list.add(new CommandCreateAdapterItem() {
		  @Override
			public View instantiateItem(View container, LayoutInflater inflater) {
        // This page is a LinearLayout holding a ListView rather than a ScrollView, so overscroll
        // is turned off on the list itself.
        LinearLayout linearLayoutPermissions = (LinearLayout) inflater.inflate
              (R.layout.ac_layout_appitem_permissions, null);
        ListView listViewPermissions = (ListView) linearLayoutPermissions.findViewById
              (R.id.ListViewAppItemPermissions);
        ControlScroll.disableOverscroll(listViewPermissions);
        List<String> listPermissions = ControlObjects.createListGeneric();
        // Permissions are stored as document items of the country's permission item type. A
        // missing session bean or entity list leaves the list empty, so the page shows an empty
        // adapter instead of failing.
        Long idDitPermissions = enumAndroidCountryApps.getDitPermission().getIdFullAsLong();
        PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(idDitPermissions);
        if (pdaDocumentitemAppSession != null) {
          List<PdaDocumentitem> listEntityApps = pdaDocumentitemAppSession.getListEntity();
          if (listEntityApps != null) {
            for (PdaDocumentitem pdaDocumentitem : listEntityApps) {
              // Column 1 of each item is the permission text, and the list keeps the item order.
              final String perm = pdaDocumentitem.getCol1();
              if (!ConstMethods.isEmptyOrNull(perm)) {
                listPermissions.add(perm);
              }//empty permissions are ignored
            }
            
          }
        }
        
        ListAdapterAppItemPermissions listAdapterAppItemPermissions
                = new ListAdapterAppItemPermissions(activityDocument, listPermissions);
        listViewPermissions.setAdapter(listAdapterAppItemPermissions);
       
        addItem(container, linearLayoutPermissions);
        return linearLayoutPermissions;
      }
		});
	}
	
}
