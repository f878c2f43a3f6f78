/*
 * Turns text views into clickable service buttons. The text of a DataTextView is copied onto the
 * button with setTextFixed2, and a click listener sends each tap to
 * ControlServiceActions.handleLink with the stored activity document, the DataTextView and the
 * FieldDesc. formatServiceButton gives the view a button look through CommandTextLookAsButton
 * before wiring it up, while formatServiceLinkButton only wires the link button. Both fields are
 * set once in the constructor and shared by every listener this instance creates.
 */
package com.tallarix.android.view.control;

import android.view.View;
import android.widget.TextView;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.components.ControlServiceActions;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.tallarix.android.view.data.DataTextView;

public class CommandTextWorkAsButton {

	
	private final VisionActivityDocument activityDocument;;
	private final FieldDesc fieldDesc;;
	
	public CommandTextWorkAsButton(VisionActivityDocument activityDocument, FieldDesc fieldDesc) {
		super();
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
	}

	public void formatServiceButton(DataTextView dataTextView, IncrTextView textViewButton) {
		CommandTextLookAsButton commandTextLookAsButton = new CommandTextLookAsButton(this.activityDocument);
		commandTextLookAsButton.formatAsButton(textViewButton);
		this.addWorkToButton(dataTextView, textViewButton);
	}

	public void formatServiceLinkButton(DataTextView dataTextView, IncrTextButtonLink textButton) {
		this.addWorkToButton(dataTextView, textButton);
	}
	
	/**
	 * The compiler picks among the three overloads by the declared type of the button argument.
	 * Each overload copies the text the same way and then attaches the listener through
	 * addListener.
	 */
	public void addWorkToButton(DataTextView dataTextView, IncrTextView textViewButton) {
		String textData = dataTextView.getText();
		textViewButton.setTextFixed2(textData);
		this.addListener(dataTextView, textViewButton);
	}
	
	public void addWorkToButton(DataTextView dataTextView, final IncrTextButton textButton) {
		String textData = dataTextView.getText();
		textButton.setTextFixed2(textData);
		this.addListener(dataTextView, textButton);
	}
	
	public void addWorkToButton(DataTextView dataTextView, final IncrTextButtonLink textButton) {
		String textData = dataTextView.getText();
		textButton.setTextFixed2(textData);
		this.addListener(dataTextView, textButton);
	}
	
	/**
	 * The listener keeps a reference to the DataTextView object itself, not the copied text, and
	 * passes it to handleLink only when the view is tapped.
	 */
	private void addListener(final DataTextView dataTextView, final TextView textView) {
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				handleButtonClick();
			}

			private void handleButtonClick() {
				ControlServiceActions.handleLink(activityDocument, dataTextView, fieldDesc);
			}
		});
	}

	
}
