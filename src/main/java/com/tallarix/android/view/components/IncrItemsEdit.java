/*
 * An item editor that shows one document item at a time, with a navigation row under its fields.
 * init builds the item's field components through CommandDocumentItems, adds any custom view, then
 * appends a table row of <<<, item count and >>> controls. The buttons move the selection in the
 * document's item session bean for docItemType, wrapping at either end, then reload the fields and
 * vibrate. reloadData refreshes the inherited fields and then the custom view, if that view is a
 * component.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.documents.CommandDocumentItems;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.garritia.android.util.ControlNotify;
import com.garritia.library.consts.ConstMethods;

public class IncrItemsEdit extends AbstractIncrItemsLayout {


	/**
	 * The custom view is refreshed on every reloadData. setCustomAddedView only swaps which view
	 * is refreshed and does not add it to the layout.
	 */
	private View customAddedView;

	public void setCustomAddedView(View customAddedView) {
		this.customAddedView = customAddedView;
	}


	public IncrItemsEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	public IncrItemsEdit(Context context) {
		super(context);
	}
	
	

	@Override
	public void init(ItemDesc itemDesc, ItemDesc itemDescMaster, VisionActivityDocument activityDocument) {
		initSame(activityDocument, itemDesc, null);
		ControlCss.format(activityDocument.getVisionActivity(), this, itemDesc.getStyle());
		DocumentData documentData = activityDocument.getDocumentData();
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
		// Views are added in sequence: item fields here, custom views in handleItemsCustom, and
		// the navigation table last.
		CommandDocumentItems.addItems(this, documentTypeDesc, itemDesc, activityDocument, componentsItems);
		textViewItemCount = ControlAndroidComponents.createTextViewItemCount(activityDocument.getVisionActivity());
		textViewItemCount.setText("");
		reloadItemCount(activityDocument);
		handleItemsCustom(itemDesc, activityDocument);

		TableLayout tableLayout = ControlAndroidComponents.createTableLayoutItems(activityDocument.getVisionActivity());
		TableRow tableRow = new TableRow(activityDocument.getVisionActivity());
		tableLayout.addView(tableRow);
		Button buttonPrev = ControlAndroidComponents.createButtonPrevNext(activityDocument.getVisionActivity());
		buttonPrev.setText("<<<");
		buttonPrev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The session bean is moved first, so the reload that follows shows the newly
				// selected item.
				prevItem(activityDocument);
				IncrItemsEdit.this.reloadData();
				ControlNotify.vibrate(activityDocument.getVisionActivity());
			}

		});

		tableRow.addView(buttonPrev);
		tableRow.addView(textViewItemCount);
		Button buttonNext = ControlAndroidComponents.createButtonPrevNext(activityDocument.getVisionActivity());
		buttonNext.setText(">>>");
		buttonNext.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				nextItem(activityDocument);
				IncrItemsEdit.this.reloadData();
				ControlNotify.vibrate(activityDocument.getVisionActivity());
			}
			
		});
		tableRow.addView(buttonNext);
		addView(tableLayout);
	}
	
	
	/**
	 * Two sources can supply a view: the app configuration for this item id, and a class name from
	 * the factory, built with its no-argument constructor. If both exist, both are added, but
	 * customAddedView keeps only the second, so only that one is reloaded later. A failure is
	 * printed, and that view is not added to the layout.
	 */
	private void handleItemsCustom(ItemDesc itemDesc,
			VisionActivityDocument activityDocument) {
		long id = itemDesc.getId();
		Activity visionActivity = activityDocument.getVisionActivity();
		View view = ControlConfigApps.getCustomView(itemDesc, visionActivity, id);
		if (view != null) {
			customAddedView = view;
			reloadCustomView();
			addView(customAddedView);
		}
		String viewClass = ControlCustomFactory.getInstance().getListItemView(id);
		if (!ConstMethods.isEmptyOrNull(viewClass)) {
			try {
				customAddedView = (View) Class.forName(viewClass).newInstance();
				reloadCustomView();
				addView(customAddedView);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}		
				
	}
	
	
	@Override
	public final void reloadData() {
		super.reloadData();
		if (customAddedView != null) {
			reloadCustomView();
		}
	}
	
	
	
	public void reloadCustomView() {
		// Views that are not an IComponent are left as they are.
		if (customAddedView instanceof IComponent) {
			IComponent component = (IComponent)customAddedView;
			component.reloadData();
		}
	}

	
	
	/**
	 * Steps back one row. If currentIndex is the same afterwards, including when already at row 0,
	 * it wraps to the last row. Example: with 3 rows at index 0, no step is taken and row 2 is
	 * selected. With zero rows the wrap selects index -1.
	 */
	private void prevItem(VisionActivityDocument activityDocument) {
		DocumentData documentData = activityDocument.getDocumentData();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
		int currentIndexBefore = pdaDocumentitemAppSession.getCurrentIndex();
		int selectedIndex = pdaDocumentitemAppSession.getSelectedIndex();
		if (selectedIndex > 0) {
			pdaDocumentitemAppSession.selectEntity(selectedIndex - 1);
		}
		int currentIndexAfter = pdaDocumentitemAppSession.getCurrentIndex();
		if (currentIndexAfter == currentIndexBefore) {
			pdaDocumentitemAppSession.selectEntity(pdaDocumentitemAppSession.getRowCount() -1);
		}
	}

	/**
	 * Steps forward one row and wraps to row 0 when currentIndex does not change. Example: with 3
	 * rows at index 2 the step is skipped and row 0 is selected. With one row, either button
	 * reselects row 0.
	 */
	private void nextItem(VisionActivityDocument activityDocument) {
		DocumentData documentData = activityDocument.getDocumentData();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(docItemType);
		int currentIndexBefore = pdaDocumentitemAppSession.getCurrentIndex();
		int selectedIndex = pdaDocumentitemAppSession.getSelectedIndex();
		if (selectedIndex < pdaDocumentitemAppSession.getRowCount() -1) {
			pdaDocumentitemAppSession.selectEntity(selectedIndex + 1);
		}
		int currentIndexAfter = pdaDocumentitemAppSession.getCurrentIndex();
		if (currentIndexAfter == currentIndexBefore) {
			pdaDocumentitemAppSession.selectEntity(0);
		}
	}


	

}
