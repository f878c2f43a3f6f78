/*
 * A text field bound to one document field. init stores the document, field and components and
 * registers a watcher that copies every text change into the document. reloadData puts the stored
 * value into the field.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;

public class IncrEditText extends EditText implements IComponent {
	
	
	private VisionActivityDocument activityDocument;
	private Components components;
	private FieldDesc fieldDesc;
	

	public IncrEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public IncrEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IncrEditText(Context context) {
		super(context);
	}

	/**
	 * Must be called before reloadData, which reads the fields set here.
	 */
	public void init(VisionActivityDocument activityDocument,
			FieldDesc fieldDesc, Components components) {
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;
		addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String string = s.toString();
				// Runs on every keystroke. It also runs when reloadData calls setText, which
				// writes the loaded value straight back to the document.
				setValue(string);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		ControlCss.format(activityDocument.getVisionActivity(), this,
				fieldDesc.getStyle());

	}

	

	@Override
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc, components);
		setText(data);
	}

	
	private void setValue(String data) {
		activityDocument.setData(fieldDesc, components, data);
	}
	

}
