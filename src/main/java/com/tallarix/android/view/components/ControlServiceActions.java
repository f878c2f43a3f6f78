/*
 * Starts service actions for document items and follows field links to a new document screen.
 * executeService reads the service, document type and send data from an item description. It
 * passes either the chosen item or the whole document to ControlCommonServiceAction. goTo and
 * handleLink build a bundle through ControlDocumentBundle and start ActivityDocument, with the
 * link as the service parameters.
 */
package com.tallarix.android.view.components;

import android.os.Bundle;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.actions.ControlCommonServiceAction;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.data.DataTextView;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.List;

public class ControlServiceActions {

	/**
	 * Any failure, such as a position outside the item list, is printed, and the call ends without
	 * running a service.
	 */
	public static void executeService(int position,
			VisionActivityDocument activity, ItemDesc itemDesc) {
		try {
			List<PdaDocumentitem> listEntity = activity
					.getDocumentItemList(itemDesc);
			PdaDocumentitem documentItem = listEntity.get(position);
			executeService(activity, itemDesc, documentItem);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void executeService(VisionActivityDocument activity,
			ItemDesc itemDesc, PdaDocumentitem documentItem) {
		String docTypeId;
		String params;
		String service;
		try {
			docTypeId = itemDesc.getServiceDocType();
			params = itemDesc.getSenddata();
			service = itemDesc.getService();
			// If the type string yields no Long, unboxing below throws and the outer catch skips
			// the action.
			Long docType = ControlConvert.toLong(docTypeId);

			String style = itemDesc.getStyle();
			if (ConstMethods.isEmptyOrNull(style)) {
				ControlCommonServiceAction.executeAction(documentItem,
						activity, service, docType.longValue(), params, null);
			} else {
				// Only this style marker sends the activity's whole document; an empty style or
				// any other style sends the given item.
				if (style.contains("senddata:document")) {
					try {
						PdaDocument pdaDocument = activity.getDocumentData()
								.getPdaDocument();
						ControlCommonServiceAction.executeAction(pdaDocument,
								activity, service, docType.longValue(), params, null);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				} else {
					ControlCommonServiceAction.executeAction(documentItem,
							activity, service, docType.longValue(), params, null);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void handleLink(VisionActivityDocument activity,
			DataTextView dataTextView, FieldDesc field) {
		// A null link shows a long toast with a fixed message instead of navigating.
		String link = dataTextView.getLink();
		if (link != null) {
			goTo(activity, field, link);
		} else {
			Toast.makeText(activity.getVisionActivity(),
					ConstText.NEMA_DODATNIH_INFORMACIJA, Toast.LENGTH_LONG)
					.show();
		}
	}

	public static void goTo(VisionActivityDocument activity, FieldDesc field,
			String href) {
		String service = field.getService();
		String docTypeString = field.getDocType();

		// Nothing happens when the field has no service or when its doc type yields no Long.
		if (!ConstMethods.isEmptyOrNull(service)) {
			Long docType = ControlConvert.toLong(docTypeString);
			if (docType != null) {
				executeAction(activity, service, docType, href);
			}
		}
	}

	private static void executeAction(VisionActivityDocument activity,
			String service, long docType, String params) {
		boolean startAnyDocumentType = false;
		boolean startForResult = false;
		// Both flags are false, and the service is added with false as its last argument; params
		// become the service parameters.
		Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(
				docType, startAnyDocumentType, startForResult);
		ControlDocumentBundle.addServiceToBundle(bundle, service, false);
		ControlDocumentBundle.addParamsToServiceBundle(bundle, params);
		activity.start(activity.getVisionActivity(), ActivityDocument.class,
				bundle);
	}

	public static DataTextView parseDataTextViewFromCol1(
			List<PdaDocumentitem> listEntity, int position) {
		// An index outside the list throws to the caller. The item's col1 text is parsed into a
		// new DataTextView.
		PdaDocumentitem documentItem = listEntity.get(position);
		String col1 = documentItem.getCol1();
		DataTextView dtv = new DataTextView();
		dtv.parse(col1);
		return dtv;
	}

}
