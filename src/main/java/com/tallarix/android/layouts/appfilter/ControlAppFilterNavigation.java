/*
 * Handles paging and new queries for the app filter list. addNavigationActions wires the first,
 * previous, next and last buttons from the current page and the total. Every request goes through
 * the showPage overloads into one call that packs group, page, sort, search and category into a
 * single string for the paging service field. The overloads differ in which values they take from
 * the document and in whether they close the current activity.
 */
package com.tallarix.android.layouts.appfilter;

import android.view.View;
import android.widget.ImageButton;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.appgroup.DocumentAppGroups;
import com.tallarix.android.view.components.ControlServiceActions;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.viewgp.R;

public class ControlAppFilterNavigation {
  
  /**
   * The buttons are looked up on the activity, so this must run after its layout is in place.
   */
  public static void addNavigationActions(final VisionActivityDocument activityDocument, DocumentTypeDesc currentUserDocumentETO
          , DocumentData documentData, final EnumAndroidCountryApps enumAndroidCountryApps
          , final int pageCurrent, final int pageTotal) {
    setButtonFirst(activityDocument, currentUserDocumentETO, documentData, enumAndroidCountryApps, pageCurrent);
    
    setButtonPrev(activityDocument, currentUserDocumentETO, documentData, enumAndroidCountryApps, pageCurrent);
    
    setButtonNext(activityDocument, currentUserDocumentETO, documentData, enumAndroidCountryApps, pageCurrent, pageTotal);
    
    setButtonLast(activityDocument, currentUserDocumentETO, documentData, enumAndroidCountryApps, pageCurrent, pageTotal);
  }

  /**
   * Last is active only while pageCurrent < pageTotal and jumps to pageTotal; on the final page,
   * for example 3 of 3, it is disabled and gets no listener.
   */
  private static void setButtonLast(final VisionActivityDocument activityDocument
          , final DocumentTypeDesc currentUserDocumentETO
          , final DocumentData documentData, final EnumAndroidCountryApps enumAndroidCountryApps
          , final int pageCurrent, final int pageTotal) {
    final ImageButton imageButtonLast = activityDocument.findImageButtonView(R.id.ImageButtonAppFilterLast);
    View.OnClickListener lLast = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, documentData, pageTotal);
      }
    };
    if (pageCurrent < pageTotal) {
      imageButtonLast.setOnClickListener(lLast);
    } else {
      imageButtonLast.setEnabled(false);
    }
  }

  /**
   * Next uses the same condition as Last and asks for pageCurrent + 1, for example page 4 from 3
   * of 12, so it never asks for a page past the total.
   */
  private static void setButtonNext(final VisionActivityDocument activityDocument
          , final DocumentTypeDesc currentUserDocumentETO
          , final DocumentData documentData, final EnumAndroidCountryApps enumAndroidCountryApps
          , final int pageCurrent, final int pageTotal) {
    final ImageButton imageButtonNext = activityDocument.findImageButtonView(R.id.ImageButtonAppFilterNext);
    View.OnClickListener lNext = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, documentData, pageCurrent + 1);
      }
    };
    if (pageCurrent < pageTotal) {
      imageButtonNext.setOnClickListener(lNext);
    } else {
      imageButtonNext.setEnabled(false);
    }
  }

  /**
   * Previous is active only above page 1 and asks for pageCurrent - 1; on page 1 it is disabled.
   */
  private static void setButtonPrev(final VisionActivityDocument activityDocument
          , final DocumentTypeDesc currentUserDocumentETO
          , final DocumentData documentData, final EnumAndroidCountryApps enumAndroidCountryApps
          , final int pageCurrent) {
    final ImageButton imageButtonPrev = activityDocument.findImageButtonView(R.id.ImageButtonAppFilterPrev);
    View.OnClickListener lPrev = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, documentData, pageCurrent - 1);
      }
    };
    if (pageCurrent > 1) {
      imageButtonPrev.setOnClickListener(lPrev);
    } else {
      imageButtonPrev.setEnabled(false);
    }
  }

  /**
   * First uses the same condition as Previous and always asks for page 1.
   */
  private static void setButtonFirst(final VisionActivityDocument activityDocument
          , final DocumentTypeDesc currentUserDocumentETO, final DocumentData documentData
          , final EnumAndroidCountryApps enumAndroidCountryApps, final int pageCurrent) {
    final ImageButton imageButtonFirst = activityDocument.findImageButtonView(R.id.ImageButtonAppFilterFirst);
    View.OnClickListener lFirst = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, documentData, 1);
      }
    };
    if (pageCurrent > 1) {
      imageButtonFirst.setOnClickListener(lFirst);
    } else {
      imageButtonFirst.setEnabled(false);
    }
  }
  
  /**
   * A page change keeps the search text from column 4 and the category from column 9 of the
   * current document and clears the sort. It then closes the current activity, so the requested
   * page replaces this screen; a failure in finish is only printed. A null document does nothing.
   */
  public static void showPage(VisionActivityDocument activityDocument
          , EnumAndroidCountryApps enumAndroidCountryApps, DocumentTypeDesc currentUserDocumentETO
          , DocumentData documentData, int page) {
    final PdaDocument pdaDocument = documentData.getPdaDocument();
    if (pdaDocument != null) {
      String searchString = pdaDocument.getCol4(); //search String
      String category = pdaDocument.getCol9();
      showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, page, pdaDocument, "", searchString, category);
      try {
        activityDocument.getVisionActivity().finish();
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * A new search starts again at page 1 and keeps the current category. Unlike the page overload,
   * it leaves the current activity open.
   */
  public static void showPage(VisionActivityDocument activityDocument
          , EnumAndroidCountryApps enumAndroidCountryApps, DocumentTypeDesc currentUserDocumentETO
          , DocumentData documentData, String searchString) {
    final PdaDocument pdaDocument = documentData.getPdaDocument();
    if (pdaDocument != null) {
      String category = pdaDocument.getCol9();
      showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, 1, pdaDocument, "", searchString, category);
    }
  }
  
  /**
   * The group comes from column 1 of the document.
   */
  static void showPage(final VisionActivityDocument activityDocument
          , final EnumAndroidCountryApps enumAndroidCountryApps, final DocumentTypeDesc currentUserDocumentETO
          , final int page, final PdaDocument pdaDocument
          , final String sort, final String searchString, final String category) {
    final String group = pdaDocument.getCol1();
    showPage(activityDocument, enumAndroidCountryApps, currentUserDocumentETO, page, sort, searchString, group, category);
  }

  /**
   * Example: group g, page 2, empty sort, search chess and category c give "g===2======chess===c";
   * a null value is joined in as the text "null". The country's paging-bottom item description
   * selects the field that receives this string.
   */
  public static void showPage(final VisionActivityDocument activityDocument
          , final EnumAndroidCountryApps enumAndroidCountryApps, final DocumentTypeDesc currentUserDocumentETO
          , final int page, final String sort, final String searchString
          , final String group, final String category) {
    final Long ditPagingBottom = enumAndroidCountryApps.getDitPagingBottom().getIdFullAsLong();

    final ItemDesc itemDescGroup = DocumentAppGroups.findItemDesc(currentUserDocumentETO, ditPagingBottom);
    final FieldDesc fieldDescUrlService = DocumentAppGroups.findFieldDesc(itemDescGroup, 1L);
    String strToClick = group + "===" + page + "===" + sort + "===" + searchString + "===" + category;
    ControlServiceActions.goTo(activityDocument, fieldDescUrlService, strToClick);
  }
}
