/*
 * A drop-down bound to one document field. reloadData fills it with the col2 labels of the rows
 * from getListSpinner and preselects the row whose col1 equals the field's stored value. The
 * listener set in init writes the chosen row's col1 and col2 back to the document. init must run
 * before reloadData, since both read the activityDocument, fieldDesc and components that init
 * stores. A list with no rows hides the view.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class IncrClassicSpinner extends Spinner implements IComponent {
	
	private VisionActivityDocument activityDocument;
	private Components components;
	private FieldDesc fieldDesc;

	public IncrClassicSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrClassicSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrClassicSpinner(Context context) {
		super(context);
	}

	
	@Override
	public void reloadData() {
		List<String> listData = ControlObjectsTallarix.createListGeneric();
		String data = activityDocument.getData(fieldDesc, components);
		// Matching is skipped when no value is stored, so an empty field shows the first row.
		boolean selectValue = true;
		if (ConstMethods.isEmptyOrNull(data)) {
			selectValue = false;
		}
		int selected = 0;
		int current = 0;
		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
		for (PdaDocumentitem pdaDocumentitem : listSpinner) {
			String col2 = pdaDocumentitem.getCol2();
			listData.add(col2);
			if (selectValue) {
				String col1 = pdaDocumentitem.getCol1();
				// The first row whose col1 equals the value wins, and later duplicates are ignored
				// once selectValue turns false. Example: rows (A, Alpha) and (B, Beta) with value
				// B give labels [Alpha, Beta] and selection 1. A value of Z matches nothing and
				// leaves selection 0.
				if (data.equals(col1)) {
					selected = current;
					selectValue = false;
				}
			}
			current++;
		}
		if (listData.size() > 0) {
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
					activityDocument.getVisionActivity(),
					android.R.layout.simple_spinner_item, listData);
			arrayAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			setAdapter(arrayAdapter);
			setSelection(selected);
			int childCount = getChildCount();
			for (int i = 0; i < childCount; i++) {
				View v = getChildAt(i);
				if (v != null) {
					Drawable background = v.getBackground();
					ControlAndroidComponents.changeColorTest(background);
				}
			}
			setVisibility(View.VISIBLE);
		} else {
			// With no rows the field takes no space in the layout instead of showing an empty
			// list.
			setVisibility(View.GONE);
		}
	}
	
	
	
	public void init(VisionActivityDocument activityDocument,
			FieldDesc fieldDesc, Components components, boolean viewMode) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		Drawable background = getBackground();
		Resources.Theme theme = activityDocument.getTheme();
		ControlAndroidComponents.changeColor(background, theme);
		ControlCss.format(activityDocument.getVisionActivity(), this,
				fieldDesc.getStyle());

		setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				spinnerClicked(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				// Losing the selection clears the stored value to an empty string.
				activityDocument.setData(fieldDesc, components, "");
			}

		});

	}

	
	/**
	 * The position indexes a list fetched again here, so getListSpinner must return rows in the
	 * same order as when reloadData built the labels. Any failure, such as a position past the
	 * end, is printed and leaves the stored value unchanged.
	 */
	protected void spinnerClicked(int position) {
		try {
			List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
			PdaDocumentitem pdaDocumentitem = listSpinner.get(position);
			activityDocument.setData(fieldDesc, components, pdaDocumentitem.getCol1());
			activityDocument.setDataSpinnerDesc(fieldDesc, components, pdaDocumentitem.getCol2());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
