/*
 * A button that runs an action chosen by the document row whose name matches its label. reloadData
 * sets the label from the field's stored value, and a click looks that label up through
 * getPdaDocumentitem and reads col3 as the action type. A document action opens ActivityDocument
 * for the col4 document type with col1 as the service. An activity action starts a class named by
 * col1, and a link action opens col1 as a URL. init must run first, as it stores the document,
 * field and components that both paths use.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tallarix.android.ActivityDocument;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.documents.ControlDocumentBundle;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextErpOther;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.library.util.ControlConvert;

public class IncrItemAction extends Button implements IComponent {
	
	private VisionActivityDocument activityDocument;
	private Components components;
	private FieldDesc fieldDesc;
	

	public IncrItemAction(Context context) {
		super(context);
	}

	public IncrItemAction(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrItemAction(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(VisionActivityDocument activityDocument, 
			final FieldDesc fieldDesc, Components components, boolean viewMode) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		ControlCss.format(activityDocument.getVisionActivity(), this, fieldDesc.getStyle());
		ControlCss.formatTextViewButton(this);
		
		// There are two exclusive cases: LinearLayout params get their margins cleared, and
		// missing params are replaced by full-width, wrap-height ones with no margins. Params of
		// any other layout type are kept unchanged.
		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams layoutParamsLinear = (LinearLayout.LayoutParams)layoutParams;
			layoutParamsLinear.setMargins(0, 0, 0, 0);
		}
		if (layoutParams == null) {
			LinearLayout.LayoutParams layoutParamsLinear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParamsLinear.setMargins(0, 0, 0, 0);
			layoutParams = layoutParamsLinear;
		}
		setLayoutParams(layoutParams);
		setPadding(0, 0, 0, 0);

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The shown label, as set by reloadData, is the lookup key for the row.
				CharSequence text = getText();
				String name = String.valueOf(text);
				Activity visionActivity = activityDocument.getVisionActivity();
				PdaDocumentitem pdaDocumentitem = activityDocument.getPdaDocumentitem(fieldDesc, components, name);
				// When no row matches, a long toast reports that the action cannot run and nothing
				// else happens.
				if (pdaDocumentitem == null) {
					Toast.makeText(visionActivity, ConstTextErpOther.ГРЕШКА_201_НИЈЕ_МОГУЋЕ_ИЗВРШИТИ_АКЦИЈУ, Toast.LENGTH_LONG).show();
				} else {
					String colId 				= pdaDocumentitem.getCol1();
					String colActionType 		= pdaDocumentitem.getCol3();
					// The comparisons are case-sensitive, and any other col3 value, including
					// null, does nothing.
					if ("document".equals(colActionType)) {
						String colDocumentType 	= pdaDocumentitem.getCol4();
						Long docType 		= ControlConvert.toLong(colDocumentType);
						Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(docType, false, false);
						// col1 goes into the bundle as the service, and the screen started is the
						// document view for the type parsed from col4.
						ControlDocumentBundle.addServiceToBundle(bundle, colId, false);
						activityDocument.start(visionActivity, ActivityDocument.class, bundle);
					} else if ("activity".equals(colActionType)) {
						startActivity(activityDocument, pdaDocumentitem);
					} else if ("link".equals(colActionType)) {
						// For links, col1 holds the address itself instead of an id.
						String url = colId;
						ControlAndroidComponents.openUrl(activityDocument, url);
					}
				}
			}

		});
	}
	
	@Override
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc, components);
		setText(data);
	}


	@SuppressWarnings("unchecked")
	private void startActivity(VisionActivityDocument activityDocument,
			PdaDocumentitem pdaDocumentitem) {
		try {
			String activityId = pdaDocumentitem.getCol1();
			// col1 is appended to "com.tallarix.android.", so "Foo" loads com.tallarix.android.Foo.
			// A missing class is only printed. A class that is not an Activity slips past the
			// unchecked cast.
			Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName("com.tallarix.android." + activityId);
			activityDocument.start(activityDocument.getVisionActivity(), activityClass);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} 
	}
	
}
