/*
 * Shows a page-picker dialog whose grid lists the page numbers 1 to pageTotal and passes
 * pageCurrent to the adapter so that page is highlighted. The dialog is titled with the document's
 * first column, sized wide and tall, and shown before its views are wired. Tapping a number hands
 * that page to ControlAppFilterNavigation.showPage and closes the dialog, while the cancel button
 * only closes it.
 */
package com.tallarix.android.layouts.appfilter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.android.core.components.TallarixAlertDialog;
import com.garritia.android.core.controls.ControlDialog;
import com.garritia.android.viewgp.R;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class ControlAppFilterPagingDialog {

	/**
	 * Requires documentData to hold a non-null PdaDocument, because its first column is read for
	 * the title without a check.
	 */
	public static void showPagingDialog(
			final VisionActivityDocument activityDocument,
			Activity activity, int pageCurrent, int pageTotal, final EnumAndroidCountryApps enumAndroidCountryApps, final DocumentTypeDesc documentTypeDesc,
			final DocumentData documentData) {
		TallarixAlertDialog.Builder builder = new TallarixAlertDialog.Builder(
				activity);
		PdaDocument pdaDocument = documentData.getPdaDocument();
		String label = pdaDocument.getCol1();
		builder.setTitle(label);
		builder.setCancelable(true);

		LayoutInflater inflater = LayoutInflater.from(activity);
		// GridView
		final View view = inflater.inflate(R.layout.ac_layout_appfilterspage_grid, null);
		ControlDialog.setDialogWide(activity, view);
		ControlDialog.setDialogTall(activity, view);
		builder.setView(view);

		final Dialog dialog = builder.create();

		// If the dialog cannot be shown, the views below are not looked up or set up.
		try {
			dialog.show();
		} catch (Exception ex) {
			return;
		}

		// The button and the grid are looked up on the dialog only after show has succeeded, so
		// these lookups run on a dialog that is already up.
		Button buttonCancel = (Button) dialog
				.findViewById(R.id.ButtonAppFiltersCancelId);
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		};
		buttonCancel.setOnClickListener(listener);

		GridView gridView = (GridView) dialog
				.findViewById(R.id.GridViewAppFiltersPaging);

		ControlScroll.disableOverscroll(gridView);

		List<Integer> listPageNumbers = ControlObjects.createListGeneric();
		// With pageTotal 0 or negative the list stays empty and the grid shows no numbers; with
		// pageTotal 3 it holds 1, 2, 3.
		for (int i = 1; i <= pageTotal; i++) {
			listPageNumbers.add(i);
		}

		ListAdapterAppFiltersPaging adapter = new ListAdapterAppFiltersPaging(
				activityDocument, listPageNumbers, pageCurrent);
		gridView.setAdapter(adapter);

		AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parentAdapterView,
					final View selectedItemView, final int position, final long id) {
				// Grid positions start at 0 while pages start at 1, so tapping position 0 opens
				// page 1 and position 4 opens page 5.
				int page = position + 1;
				ControlAppFilterNavigation.showPage(activityDocument,
						enumAndroidCountryApps, documentTypeDesc, documentData,
						page);

				// Navigation starts before the dialog is cancelled; cancelling only dismisses the
				// picker.
				dialog.cancel();
			}
		};
		gridView.setOnItemClickListener(onItemClickListener);

	}

}
