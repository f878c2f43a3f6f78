/*
 * Handles an app-groups document with two grids inside a view flipper instead of a pager. It
 * splits the group's session items into "all" and "new" lists by the first-column prefix and binds
 * each list to its own grid through ListAdapterAppGroups. It then routes swipe gestures from the
 * document and from the two title texts to a detector built around the flipper. Clicking a grid
 * cell only shows a toast with the position. An unknown dtid ends the handler silently, without a
 * bug report.
 */
package com.tallarix.android.layouts.appgroup;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.DocumentHandler;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class DocumentAppGroups15 implements DocumentHandler {

	@Override
	public void handle(final VisionActivityDocument activityDocument,
			final Long dtid,
			final DocumentTypeDesc documentTypeDesc,
			final DocumentData documentData,
			final List<IncrItemsView> listItemsView,
			final List<IncrItemsEdit> listItemsEdit) {

		final EnumAndroidCountryApps enumAndroidCountryApps = EnumAndroidCountryApps.findByGroup(dtid);
		if (enumAndroidCountryApps == null) {
			return;
		}

		final Long idDitGroup = enumAndroidCountryApps.getDitGroup().getIdFullAsLong();
		final PdaDocumentitemAppSessionBean pdaDocumentitemAppSessionBean = documentData.getPdaDocumentitemAppSession(idDitGroup);
		
		final List<PdaDocumentitem> listEntityAllAndNew = pdaDocumentitemAppSessionBean.getListEntity();
		final List<PdaDocumentitem> listEntityAll = ControlObjects.createListGeneric();
		final List<PdaDocumentitem> listEntityNew = ControlObjects.createListGeneric();
		for (PdaDocumentitem pdaDocumentitem: listEntityAllAndNew) {
			final String col1 = pdaDocumentitem.getCol1();
			
			// Only these two prefixes mark an item as new here, so an item such as "Nove - Igre"
			// lands in the all grid.
			if (col1.startsWith("New -") || col1.startsWith("All new")) {
				listEntityNew.add(pdaDocumentitem);
			}
			else {
				listEntityAll.add(pdaDocumentitem);
			}
		}

		final ViewFlipper viewFlipper = (ViewFlipper) activityDocument.findViewById(R.id.ViewFlipperAppFilters);
		final GridView gridview = (GridView) activityDocument.findViewById(R.id.GridViewAppFilters);
		// Both grids use the base adapter, whose changeText leaves text unchanged, so new items
		// keep their prefix in the title and in the image URL.
		gridview.setAdapter(new ListAdapterAppGroups(activityDocument, listEntityAll));

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Position 3 shows "Clicked3".
				Toast.makeText(activityDocument.getVisionActivity(), "Clicked" + position, Toast.LENGTH_SHORT).show();
			}
		});
		
		final GridView gridview2 = (GridView) activityDocument.findViewById(R.id.GridViewAppFiltersNew);
		gridview2.setAdapter(new ListAdapterAppGroups(activityDocument, listEntityNew));

		gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The position is appended right after the "2", so position 3 shows "Clicked 23".
				Toast.makeText(activityDocument.getVisionActivity(), "Clicked 2" + position, Toast.LENGTH_SHORT).show();
			}
		});
		


		final GestureDetector gestureDetector;
		// The flipper is passed to the listener the detector calls back.
		gestureDetector = new GestureDetector(new MyGestureDetector(activityDocument, viewFlipper));
		// Registered on the document so touches on the whole document reach the same detector.
		activityDocument.setGestureListener(gestureDetector);

		
		TextView textView1 = (TextView) activityDocument.findViewById(R.id.TextViewAppFiltersTitle);
		TextView textView2 = (TextView) activityDocument.findViewById(R.id.TextViewAppFiltersNewTitle);
		
		// Every touch is fed to the detector, and true is returned whether or not a gesture was
		// recognized, so the title views consume all touch events.
		View.OnTouchListener gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) {
				}
				return true;
			}
		};
		textView1.setOnTouchListener(gestureListener);
		textView2.setOnTouchListener(gestureListener);
	}

	/**
	 * Builds "COL" plus the number and returns the first matching field description, or null.
	 */
	public static FieldDesc findFieldDesc(final ItemDesc itemDesc, final long fieldNo) {
		final String colName = "COL" + fieldNo;

		final List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		for (FieldDesc fieldDesc : listFieldDesc) {
			if (colName.equals(fieldDesc.getId())) {
				return fieldDesc;
			}
		}

		return null;
	}

	/**
	 * Returns the first item description with a matching id, or null.
	 */
	public static ItemDesc findItemDesc(final DocumentTypeDesc documentTypeDesc,
			final long itemId) {
		final List<ItemDesc> listItemDesc = documentTypeDesc.getListItemDesc();
		for (ItemDesc itemDesc : listItemDesc) {
			if (itemId == itemDesc.getId()) {
				return itemDesc;
			}
		}

		return null;
	}

}
