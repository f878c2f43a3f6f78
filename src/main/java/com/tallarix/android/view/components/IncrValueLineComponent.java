/*
 * Builds a one-row digit keypad under a text display for entering a number of at most length
 * digits. The constructor creates the display and eleven buttons, then init lays them out,
 * attaches click listeners and sets the first visibility. Digit and backspace listeners read the
 * shown text, edit it and pass it to setValue, which stores it in data, redisplays it and re-runs
 * disableUsed. disableUsed hides each digit 1 to 9 that already appears in data, so those digits
 * can be entered at most once; 0 is never hidden this way.
 */
package com.tallarix.android.view.components;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.text.ConstTextpartSpecific;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.data.IComponent;

public class IncrValueLineComponent
extends TableLayout
implements IComponent {
	private static final String STRING_BACKSPACE = "←";
	private static final String STRING_0 = "0";
	private static final String STRING_1 = "1";
	private static final String STRING_2 = "2";
	private static final String STRING_3 = "3";
	private static final String STRING_4 = "4";
	private static final String STRING_5 = "5";
	private static final String STRING_6 = "6";
	private static final String STRING_7 = "7";
	private static final String STRING_8 = "8";
	private static final String STRING_9 = "9";

	private final VisionActivityDocument activityDocument;
	
	/**
	 * Maximum number of digits accepted; checked before each digit is appended.
	 */
	private final int length;
	/**
	 * When false, a shown "0" counts as empty so the next digit replaces it, and the 0 button is
	 * left out of the row.
	 */
	private boolean zeroes;
	/**
	 * Highest digit button placed in the row: buttons 1 through maxNo are added, so maxNo 3 shows
	 * 1, 2 and 3; 0 or less adds none of them and anything above 9 adds all nine.
	 */
	private int maxNo;
	/**
	 * Current entered value, starting empty; setValue keeps it equal to the shown text.
	 */
	private String data;
	
	public String getData() {
		return data;
	}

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

	public IncrValueLineComponent(
			VisionActivityDocument activityDocument, 
			int length,
			int maxNo,
			boolean zeroes) {
		super(activityDocument.getVisionActivity());
		this.activityDocument = activityDocument;
		this.length = length;
		this.zeroes = zeroes;
		this.maxNo = maxNo;
		
		data = "";

		textViewValue = ControlAndroidComponents.createTextViewValue(activityDocument.getVisionActivity());
		
		buttonValues0 = createButton(activityDocument, STRING_0);
		buttonValues1 = createButton(activityDocument, STRING_1);
		buttonValues2 = createButton(activityDocument, STRING_2);
		buttonValues3 = createButton(activityDocument, STRING_3);
		buttonValues4 = createButton(activityDocument, STRING_4);
		buttonValues5 = createButton(activityDocument, STRING_5);
		buttonValues6 = createButton(activityDocument, STRING_6);
		buttonValues7 = createButton(activityDocument, STRING_7);
		buttonValues8 = createButton(activityDocument, STRING_8);
		buttonValues9 = createButton(activityDocument, STRING_9);
		buttonValuesDel = createButton(activityDocument, STRING_BACKSPACE);

		// init needs every view created above, since it adds them to the layout and registers
		// listeners on them.
		init(activityDocument);
	}

	private void init(VisionActivityDocument activityDocument) {
		setStretchAllColumns(true);

		TableLayout.LayoutParams p = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(p);
		
		// The value display is the first child, above the button row.
		addView(textViewValue);

		TableRow tableRow1 = new TableRow(activityDocument.getVisionActivity());
		this.addView(tableRow1);
		
		// The 0 button is only placed when zeroes is true, though its listener is still attached
		// below.
		if (zeroes) {
			tableRow1.addView(buttonValues0);
		}
		if (maxNo >= 1) {
			tableRow1.addView(buttonValues1);
		}
		if (maxNo >= 2) {
			tableRow1.addView(buttonValues2);
		}
		if (maxNo >= 3) {
			tableRow1.addView(buttonValues3);
		}
		if (maxNo >= 4) {
			tableRow1.addView(buttonValues4);
		}
		if (maxNo >= 5) {
			tableRow1.addView(buttonValues5);
		}
		if (maxNo >= 6) {
			tableRow1.addView(buttonValues6);
		}
		if (maxNo >= 7) {
			tableRow1.addView(buttonValues7);
		}
		if (maxNo >= 8) {
			tableRow1.addView(buttonValues8);
		}
		if (maxNo >= 9) {
			tableRow1.addView(buttonValues9);
		}
		// Backspace always ends the row and disableUsed never hides it.
		tableRow1.addView(buttonValuesDel);
	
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
	
		buttonValuesDel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String value = textViewValue.getText().toString();
					
				// Removes the last character, and an emptied value becomes "0": "57" becomes "5",
				// and "5" becomes "0".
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
			   
		// data is still empty here, so every digit button starts visible.
		disableUsed();
	}

	/**
	 * Runs after each change so buttons come back when backspace removes their digit: "12" hides 1
	 * and 2, and backspacing to "1" shows 2 again.
	 */
	private void disableUsed() {
		disable(buttonValues1, STRING_1);
		disable(buttonValues2, STRING_2);
		disable(buttonValues3, STRING_3);
		disable(buttonValues4, STRING_4);
		disable(buttonValues5, STRING_5);
		disable(buttonValues6, STRING_6);
		disable(buttonValues7, STRING_7);
		disable(buttonValues8, STRING_8);
		disable(buttonValues9, STRING_9);
	}

	private void disable(Button buttonCheck, String value) {
		// A substring test on the whole value, so the digit counts at any position.
		if (data.contains(value)) {
			buttonCheck.setVisibility(View.GONE);
		} else {
			buttonCheck.setVisibility(View.VISIBLE);
		}
	}
	
	private void addDataListener(final String charAdd, Button buttonValues) {
		buttonValues.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				String value = textViewValue.getText().toString();
				// With zeroes false the placeholder "0" is dropped first, so pressing 4 on "0"
				// gives "4"; with zeroes true it gives "04".
				if (value.equals(STRING_0) && !zeroes) {
					value = "";
				}

				// The check runs before appending, so a value of exactly length characters accepts
				// no more; with length 3, "123" stays "123".
				if ( (value.length() >= length) ) {
					// The message joins two text constants around the length value, and the shown
					// value is left unchanged.
					Toast
						.makeText(activityDocument.getVisionActivity(), ConstTextpartSpecific.VALUE_LINE_BROJ_JE_VEĆI_OD_DOZVOLJENOG_MORATE_UNETI + length + ConstTextpartSpecific.VALUE_LINE_CIFARA, Toast.LENGTH_SHORT)
						.show();
						
						
					return;
				}
			
				value = value + charAdd;
				setValue(value);
				notifyKeyPressed();
			}
		});
	}

	private void notifyKeyPressed() {
	}

	private Button createButton(VisionActivityDocument activityDocument, String text) {
		Button button = ControlAndroidComponents.createButton(activityDocument);
		button.setText(text);
		
		return button;
	}

	@Override
	public void reloadData() {
		// Redisplays the stored data and refreshes button visibility without changing the value.
		disableUsed();
		textViewValue.setText(data);
	}

	/**
	 * The only place data changes; keeps the display and button visibility in step with it.
	 */
	private void setValue(String data) {
		this.data = data;
		textViewValue.setText(data);
		disableUsed();
	}
}
