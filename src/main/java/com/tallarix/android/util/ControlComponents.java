/*
 * Builds the field widgets of a document view and registers each one in the shared Components
 * collection. Each factory follows the same order: create the widget (through
 * ControlAndroidComponents or a constructor), bind it to the document, the field description and
 * the collection, then add it to the collection and return it. The collection therefore fills in
 * creation order, and callers get the widget back for further layout.
 */
package com.tallarix.android.util;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.view.components.IncrEditText;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemAction;
import com.tallarix.android.view.components.IncrPhoneButton;
import com.tallarix.android.view.components.IncrSpinner;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.tallarix.android.view.components.IncrValueComponent;
import com.tallarix.android.view.control.ControlAndroidComponents;

public class ControlComponents {
	/**
	 * The edit text is created from the document's activity and bound by init. It is added only
	 * after init, so if init throws, the collection is left unchanged.
	 */
	public IncrEditText createIncrEditText(VisionActivityDocument visionActivityDocument, FieldDesc fieldDesc,
			boolean items, Components components) {
		IncrEditText incrEditText = ControlAndroidComponents.createFieldEditText(visionActivityDocument.getVisionActivity());
		incrEditText.init(visionActivityDocument, fieldDesc, components);
		components.add(incrEditText);
		return incrEditText;
	}
	/**
	 * The value component receives the document, field and collection in its constructor, so no
	 * separate init call is made here.
	 */
	public IncrValueComponent createIncrValueComponent(VisionActivityDocument visionActivityDocument, FieldDesc fieldDesc,
			boolean items, Components components) {
		IncrValueComponent incrValueComponent = new IncrValueComponent(visionActivityDocument, fieldDesc, components);
		components.add(incrValueComponent);
		return incrValueComponent;
	}
	/**
	 * The image is formatted by ControlAndroidComponents after construction and before it is
	 * registered.
	 */
	public IncrImage createIncrImage(VisionActivityDocument visionActivityDocument, FieldDesc fieldDesc,
			boolean items, Components components) {
		IncrImage incrImage = new IncrImage(visionActivityDocument, fieldDesc, components);
		ControlAndroidComponents.formatImage(incrImage);
		components.add(incrImage);
		return incrImage;
	}
	/**
	 * The same labelOnLeft, labelTransformed, addViewHelpCount and items values go to both
	 * creation and init, so the view's layout and its binding agree. The two button factories
	 * below follow this pattern.
	 */
	public IncrTextView createIncrTextView(VisionActivityDocument activityDocument, FieldDesc fieldDesc,
			boolean items, boolean labelOnLeft, boolean labelTransformed, int addViewHelpCount, Components components) {
		IncrTextView incrTextView = ControlAndroidComponents.createFieldTextView(activityDocument.getVisionActivity(), labelOnLeft, labelTransformed, addViewHelpCount, items);
		incrTextView.init(activityDocument, fieldDesc, components, labelOnLeft, labelTransformed, addViewHelpCount, items);
		components.add(incrTextView);
		return incrTextView;
	}
	public IncrTextButton createIncrTextButton(VisionActivityDocument activityDocument, FieldDesc fieldDesc,
			boolean items, boolean labelOnLeft, boolean labelTransformed, int addViewHelpCount, Components components) {
		IncrTextButton incrTextButton = ControlAndroidComponents.createFieldTextButton(activityDocument.getVisionActivity(), labelOnLeft, labelTransformed, addViewHelpCount, items);
		incrTextButton.init(activityDocument, fieldDesc, components, labelOnLeft, labelTransformed, addViewHelpCount, items);
		components.add(incrTextButton);
		return incrTextButton;
	}
	public IncrTextButtonLink createIncrTextButtonLink(VisionActivityDocument activityDocument, FieldDesc fieldDesc,
			boolean items, boolean labelOnLeft, boolean labelTransformed, int addViewHelpCount, Components components) {
		IncrTextButtonLink incrTextButtonLink = ControlAndroidComponents.createFieldTextButtonLink(activityDocument.getVisionActivity(), labelOnLeft, labelTransformed, addViewHelpCount, items);
		incrTextButtonLink.init(activityDocument, fieldDesc, components, labelOnLeft, labelTransformed, addViewHelpCount, items);
		components.add(incrTextButtonLink);
		return incrTextButtonLink;
	}
	/**
	 * Unlike the text views, creation takes only the activity, and init receives just
	 * labelTransformed and items.
	 */
	public IncrPhoneButton createIncrPhoneButton(VisionActivityDocument activityDocument, FieldDesc fieldDesc,
			boolean items, boolean labelOnLeft, boolean labelTransformed, int addViewHelpCount, Components components) {
		IncrPhoneButton incrPhoneButton = ControlAndroidComponents.createIncrPhoneButton(activityDocument.getVisionActivity());
		incrPhoneButton.init(activityDocument, fieldDesc, components, labelTransformed, items);
		components.add(incrPhoneButton);
		return incrPhoneButton;
	}
	/**
	 * Only labelTransformed reaches init; the other layout flags are not forwarded.
	 */
	public IncrSpinner createIncrSpinner(VisionActivityDocument activityDocument, FieldDesc fieldDesc,
			boolean items, boolean labelOnLeft, boolean labelTransformed, int addViewHelpCount, Components components) {
		IncrSpinner incrSpinner = ControlAndroidComponents.createIncrSpinner(activityDocument.getVisionActivity());
		incrSpinner.init(activityDocument, fieldDesc, components, labelTransformed);
		components.add(incrSpinner);
		return incrSpinner;
	}
	/**
	 * Same shape as the spinner factory: creation from the activity, init with labelTransformed
	 * only, then registration.
	 */
	public IncrItemAction createIncrIncrItemAction(VisionActivityDocument activityDocument, FieldDesc fieldDesc,
			boolean items, boolean labelOnLeft, boolean labelTransformed, int addViewHelpCount, Components components) {
		IncrItemAction incrItemAction = ControlAndroidComponents.createIncrItemAction(activityDocument.getVisionActivity());
		incrItemAction.init(activityDocument, fieldDesc, components, labelTransformed);
		components.add(incrItemAction);
		return incrItemAction;
	}
}
