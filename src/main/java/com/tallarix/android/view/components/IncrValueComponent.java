/*
 * A numeric keypad that edits one document field in place. The constructor builds a TableLayout
 * with a value display on top and four rows of buttons: 1-2-3, 4-5-6, 7-8-9 and backspace-0-comma.
 * The comma key is left out when the field uses number formatting. Every key reads the current
 * value from the document, changes the string, writes it back through setValue and then tells the
 * activity a key was pressed, so the document holds the value rather than the display. Both
 * setValue and reloadData show the stored value after passing it through
 * IncrTextView.getFormattedText.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.garritia.android.util.ControlNotify;

public class IncrValueComponent extends TableLayout implements IComponent{
	
	
	//------------------- constants
	private static final int MAXLENGTH = 16;
	
    //-------- KEY CONSTANTS		
	private static final String STRING_0 		= "0";
	private static final String STRING_1 		= "1";
	private static final String STRING_2 		= "2";
	private static final String STRING_3 		= "3";
	private static final String STRING_4 		= "4";
	private static final String STRING_5 		= "5";
	private static final String STRING_6 		= "6";
	private static final String STRING_7 		= "7";
	private static final String STRING_8 		= "8";
	private static final String STRING_9 		= "9";
	private static final String STRING_BACKSPACE= "←";    //  ←    &#8592;
	private static final String COMMA 	 		= ",";
	

	//------------------- components	
    private final TextView textViewValue;

	private final Button buttonValues0;
    private final Button buttonValues1;
	private final Button buttonValues2;
	private final Button buttonValues3;
	private final Button buttonValues4;
	private final Button buttonValues5;
	private final Button buttonValues6;
	private final Button buttonValues7;
	private final Button buttonValues8;
	private final Button buttonValues9;
	
	private final Button buttonValuesDel;
	private final Button buttonValuesDot;
	
	private final VisionActivityDocument activityDocument;
	private final Components components;
	private final FieldDesc fieldDesc;





	public IncrValueComponent(VisionActivityDocument activityDocument, FieldDesc fieldDesc, Components components) {
		super(activityDocument.getVisionActivity());


		this.activityDocument 	= activityDocument;
		this.fieldDesc			= fieldDesc;
		this.components 		= components;
		
		TableRow tableRow1;
		TableRow tableRow2;
		TableRow tableRow3;
		TableRow tableRow4;

		// Stretching every column lets the three buttons in each row share the full width.
		setStretchAllColumns(true);

		TableLayout.LayoutParams params = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(params);

		Activity activity = activityDocument.getVisionActivity();
		
		//-------- VALUE
		textViewValue = ControlAndroidComponents.createTextViewValue(activity);
		addView(textViewValue);
		
		//-------  TableRows:  tableRow1 tableRow2 tableRow3 tableRow4

		tableRow1 = new TableRow(activity);
		addView(tableRow1);

		tableRow2 = new TableRow(activity);
		addView(tableRow2);

		tableRow3 = new TableRow(activity);
		addView(tableRow3);

		tableRow4 = new TableRow(activity);
		addView(tableRow4);

		//---- BUTTONS
		buttonValues0 	= createButton(activityDocument, STRING_0); 
		buttonValues1 	= createButton(activityDocument, STRING_1);
		buttonValues2 	= createButton(activityDocument, STRING_2);
		buttonValues3  	= createButton(activityDocument, STRING_3);
		buttonValues4  	= createButton(activityDocument, STRING_4);
		buttonValues5  	= createButton(activityDocument, STRING_5);
		buttonValues6  	= createButton(activityDocument, STRING_6);
		buttonValues7  	= createButton(activityDocument, STRING_7);
		buttonValues8  	= createButton(activityDocument, STRING_8);
		buttonValues9  	= createButton(activityDocument, STRING_9);
		
		buttonValuesDel = createButton(activityDocument, STRING_BACKSPACE);
		buttonValuesDot = createButton(activityDocument, COMMA);
		
		
		tableRow1.addView(buttonValues1);
		tableRow1.addView(buttonValues2);
		tableRow1.addView(buttonValues3);

		tableRow2.addView(buttonValues4);
		tableRow2.addView(buttonValues5);
		tableRow2.addView(buttonValues6);

		tableRow3.addView(buttonValues7);
		tableRow3.addView(buttonValues8);
		tableRow3.addView(buttonValues9);

		tableRow4.addView(buttonValuesDel);
		tableRow4.addView(buttonValues0);
		
		// Number-formatted fields get no comma key, so the keypad itself only ever appends digits
		// to them, which the formatter can read as a whole number.
		if (!fieldDesc.isFormatterNumber()) {
			tableRow4.addView(buttonValuesDot);
		}



		addDataListener(STRING_0, buttonValues0);
		addDataListener(STRING_1, buttonValues1);
		addDataListener(STRING_2, buttonValues2);
		addDataListener(STRING_3, buttonValues3);
		addDataListener(STRING_4, buttonValues4);
		addDataListener(STRING_5, buttonValues5);
		addDataListener(STRING_6, buttonValues6);
		addDataListener(STRING_7, buttonValues7);
		addDataListener(STRING_8, buttonValues8);
		addDataListener(STRING_9, buttonValues9);
		

		// Adds a decimal comma only when none is present yet, and turns an empty value into "0,";
		// a second press changes nothing and sends no key notification.
		buttonValuesDot.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				String value = getValueData();
				if (!value.contains(COMMA)) {
					if (value.length() == 0) {
						value = value + STRING_0;
					}

					value = value + COMMA;

	                setValue(value);
	                
					notifyKeyPressed();
				}
				
			}

		});
			

		// Removes the last character and falls back to "0" when nothing is left, so "5" becomes
		// "0" and "12," becomes "12"; the notification is sent even when the value was already
		// "0".
		buttonValuesDel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				String value = getValueData();
				if (value.length() > 0) {
					value = value.substring(0, value.length() - 1);
				}

				if (value.length() == 0) {
					value = STRING_0;
				}

                setValue(value);
                
				notifyKeyPressed();
			}
		});
		
		// Styling is applied last, after all rows and buttons exist.
		ControlCss.format(activity, this, fieldDesc.getStyle());

	}
	
	
	/**
	 * Each digit key appends its own character; a stored value of exactly "0" is replaced rather
	 * than extended, so pressing 7 gives "7" and not "07".
	 */
	private void addDataListener(final String charAdd, Button buttonValues) {
		buttonValues.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				
				String value = getValueData();
				if (value.equals(STRING_0)) { // ako e 0, go stava na prazno
					value = "";
				}
				
				// The limit is checked before appending, so a 16-character value still accepts one
				// more digit and values can reach 17 characters; longer input shows a toast and
				// leaves the value untouched.
				if ((value.length() > MAXLENGTH)) {
					Activity activity = activityDocument.getVisionActivity();
					Toast.makeText(activity, ConstTextpartSpecific.НЕ_МОЖЕТЕ_УНЕТИ_ТОЛИКИ_БРОЈ, Toast.LENGTH_SHORT).show();
				} else {
					value = value + charAdd;

                    setValue(value);
                    
					notifyKeyPressed();
				}
			}

		});
	}
	
	/**
	 * Buttons come from the shared factory in ControlAndroidComponents and differ only in their
	 * label.
	 */
	private Button createButton(VisionActivityDocument activityDocument, String text) {
		Button button = ControlAndroidComponents.createButtonValue(activityDocument.getVisionActivity());
		button.setText(text);
		return button;
	}



	/**
	 * Refreshes only the display from the document; unlike setValue, it writes nothing back.
	 */
	@Override
	public void reloadData() {
		String data = activityDocument.getData(fieldDesc, components);
		data = IncrTextView.getFormattedText(fieldDesc, data);
		textViewValue.setText(data);
	}

	private void setValue(String data) {
		// The raw, unformatted string is stored and only the display gets the formatted form, so
		// with number formatting "1234" is saved while "1.234" is shown.
		activityDocument.setData(fieldDesc, components, data);
		data = IncrTextView.getFormattedText(fieldDesc, data);
		textViewValue.setText(data);
	}

	
	
	
	
	private void notifyKeyPressed() {
		Activity activity 	= activityDocument.getVisionActivity();
		ControlNotify.keyPressed(activity);
	}


	
	/**
	 * Every key handler reads the current value here rather than from the display, because the
	 * display holds the formatted text.
	 */
	private String getValueData() {
		return activityDocument.getData(fieldDesc, components);
	}
	
}
