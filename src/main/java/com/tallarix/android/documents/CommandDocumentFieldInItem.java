/*
 * Builds the views for one item row of a document. Fields go either straight into a container or,
 * when the item has a layout template, into numbered slots of that template. When the item asks
 * for one field per row, the container is a weighted LinearLayout added to the parent. Taps
 * anywhere inside the template or that wrapper are passed upward with performClick until they
 * reach the parent group, so the row reacts as one unit. Field numbering starts at 1 and grows by
 * one per field added, and the descriptor field takes the next number after the fields.
 */
package com.tallarix.android.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;

import java.util.List;

public class CommandDocumentFieldInItem {
	
	public static void addItemFields(final VisionActivityDocument visionActivityDocument, final DocumentTypeDesc documentTypeDesc, final ViewGroup viewGroupParent, final ItemDesc itemDesc, final Components parentComponentsItems) {
		List<FieldDesc> listFieldDesc = itemDesc.getListFieldDesc();
		int offsetId = 1;
		
		boolean fieldperrow = itemDesc.isFieldperrow();
		ViewGroup viewGroup = viewGroupParent;
		// With fieldperrow the fields go into a new wrapper instead of the parent; its click
		// listener forwards taps to the parent so the wrapper does not keep them for itself.
		if(fieldperrow) {
			LinearLayout linearLayout = ControlAndroidComponents.createFieldItemGroup(visionActivityDocument.getVisionActivity());
			linearLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						viewGroupParent.performClick();
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			});
			// Width 0 with a weight makes the TableRow share space by ITEM_FIELD_WEIGHT rather
			// than by the wrapper's content width.
			TableRow.LayoutParams layoutParamsLinearLayout = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, CommandDocumentFieldComponent.ITEM_FIELD_WEIGHT);
			viewGroupParent.addView(linearLayout, layoutParamsLinearLayout);
			viewGroup = linearLayout;
		}
		
		View viewTemplate = null;
		// A null template id leaves viewTemplate null, which selects the plain layout branch
		// below.
		Integer layotItemTemplate = ControlLayoutTemplates.findLayotItemTemplate(itemDesc);
		if(layotItemTemplate != null) {
			// Inflating with a null root means layout_ attributes on the template's root are not
			// applied; the view gets default params from addView instead.
			viewTemplate = LayoutInflater.from(visionActivityDocument.getVisionActivity()).inflate(layotItemTemplate, null);
			if(viewTemplate != null) {
				viewGroup.addView(viewTemplate);
				handleOnClick(viewTemplate);
			}
		}

		boolean showlabel = itemDesc.isShowlabel();
		// Without a template every field is added to viewGroup in list order, followed by the
		// descriptor.
		if(viewTemplate == null) {
			for(FieldDesc fieldDesc : listFieldDesc) {
				CommandDocumentField.addField(visionActivityDocument, documentTypeDesc, fieldDesc, viewGroup, true, false, true, offsetId++, parentComponentsItems, null, fieldperrow, showlabel);
			}
			CommandDocumentField.addDescriptorField(visionActivityDocument, documentTypeDesc, viewGroup, true, offsetId++, parentComponentsItems);
	    } else {
			for(FieldDesc fieldDesc : listFieldDesc) {
				// Fields whose id has no slot in the template are skipped and use up no number;
				// e.g. fields COL1, X, COL2 get numbers 1 and 2, and the descriptor gets 3.
				ViewGroup viewParent = findViewParent(viewTemplate, fieldDesc);
				if(viewParent != null) {
					CommandDocumentField.addField(visionActivityDocument, documentTypeDesc, fieldDesc, viewParent, true, false, true, offsetId++, parentComponentsItems, null, fieldperrow, showlabel);
				}
			}
			// The descriptor goes to viewGroup, not into the template, so it sits after the
			// template view.
			CommandDocumentField.addDescriptorField(visionActivityDocument, documentTypeDesc, viewGroup, true, offsetId++, parentComponentsItems);
		}
	}

	// Every view of the template passes its clicks on to its parent
	private static void handleOnClick(View viewTemplate) {
		if(viewTemplate != null) {
			// Children are handled first by recursion, so every descendant of the template gets
			// the forwarding listener, not only the root.
			if(viewTemplate instanceof ViewGroup) {
				ViewGroup viewTemplateGroup = (ViewGroup)viewTemplate;
				int childCount = viewTemplateGroup.getChildCount();
				if(childCount > 0) {
					for(int i=0; i<childCount; i++) {
						View viewChild = viewTemplateGroup.getChildAt(i);
						handleOnClick(viewChild);
					}
				}
			}
			
			final View viewTemp = viewTemplate;
			// Setting a click listener also makes the view clickable; a tap on a nested view is
			// forwarded step by step, e.g. from a text view to its slot, then to the template
			// root, then to viewGroup, which with fieldperrow forwards once more to
			// viewGroupParent.
			viewTemplate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// The parent is read at click time, so the listener follows the view
						// wherever it is attached; a view with no View parent drops the tap.
						ViewParent parent = viewTemp.getParent();
						if(parent instanceof View) {
							((View)parent).performClick();
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			});
		}
	}
	
	/**
	 * Maps field ids COL1 to COL20 to the matching slot views of the template; any other id, or a
	 * template without that slot, gives null. A slot view that is not a ViewGroup makes the cast
	 * throw.
	 */
	private static ViewGroup findViewParent(View viewTemplate, FieldDesc fieldDesc) {
		ViewGroup viewGroup = null;
		
		String id = fieldDesc.getId();
		if("COL1".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem1);
		} else if("COL2".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem2);
		} else if("COL3".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem3);
		} else if("COL4".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem4);
		} else if("COL5".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem5);
		} else if("COL6".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem6);
		} else if("COL7".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem7);
		} else if("COL8".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem8);
		} else if("COL9".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem9);
		} else if("COL10".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem10);
		} else if("COL11".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem11);
		} else if("COL12".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem12);
		} else if("COL13".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem13);
		} else if("COL14".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem14);
		} else if("COL15".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem15);
		} else if("COL16".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem16);
		} else if("COL17".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem17);
		} else if("COL18".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem18);
		} else if("COL19".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem19);
		} else if("COL20".equals(id)) {
			viewGroup = (ViewGroup)viewTemplate.findViewById(R.id.LinearLayoutComponentDocumentItem20);
		}	
		
		return viewGroup;
	}
}
