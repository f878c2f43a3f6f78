/*
 * Builds the on-screen rows for a document's fields from its type description. addFields walks the
 * field list and places each field either directly in the given layout or, when a fields template
 * layout exists, in the template slot matched by field id. addField decides the container, an
 * optional wrapper row or column, and an optional label. It then hands off to
 * CommandDocumentFieldComponent for the edit or view widget. The editable-versus-view choice
 * depends on the field and on the document's force-view flag, shared through the activity's common
 * document data.
 */
package com.tallarix.android.documents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.data.CommonDocumentData;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentDataAndLayout;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebugSpecific;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.server.functions.ControlFunctions;

import java.util.List;

public class CommandDocumentField
	{
	/**
	 * Adds one field's label and widget. Fields that are not showable add nothing. Bottom fields
	 * go to viewGroupBottom when one is given, otherwise to viewGroupTop. Whether items get labels
	 * comes from ControlConfigApps, not from the showlabelifitems argument.
	 */
	@SuppressWarnings("unused")
	static public void addField(VisionActivityDocument predefinedActivity,
			DocumentTypeDesc documentTypeDesc, FieldDesc fieldDesc,
			ViewGroup viewGroupTop,
			boolean item,
			boolean descriptor,
			boolean viewMode,
			int no, Components components, ViewGroup viewGroupBottom,
			boolean fieldperrow,boolean showlabelifitems)
		{
		boolean showLabelIfItems=ControlConfigApps.isShowLabelIfItems();
		//
		CommonDocumentData commonDocumentData=predefinedActivity.getCommonDocumentData();
		DocumentDataAndLayout documentDataAndLayout=commonDocumentData.getDocumentDataAndLayout();
		DocumentData documentData=documentDataAndLayout.getDocumentData();
		// When the document forces view mode, even editable fields get a read-only widget below.
		boolean forceView=documentData.isForceView();
		ControlComponents controlComponents=commonDocumentData.getControlComponents();
		//
		boolean showable = fieldDesc.isShowable();
		boolean showfieldlabel=documentTypeDesc.isShowfieldlabel();
		ViewGroup viewGroup=viewGroupTop;
		if(fieldDesc.isBottom())
			{
			// A null bottom group, as addDescriptorField passes, keeps bottom fields in the top
			// group.
			if(viewGroupBottom!=null)
				{
				viewGroup=viewGroupBottom;
				}
			}

		if (showable)
			{
			LinearLayout linearLayout = null;
			// Each non-item field gets its own wrapper, a row when the label sits beside the
			// value, otherwise a column group. Label and widget then go into that wrapper instead
			// of the parent.
			if (!item)
				{
				if (fieldDesc.isLabelInSameRow())
					{
					linearLayout = ControlAndroidComponents
							.createFieldLabelGroupRow(predefinedActivity
									.getVisionActivity());
					}
				else
					{
					linearLayout = ControlAndroidComponents
							.createFieldLabelGroup(predefinedActivity
									.getVisionActivity());
					}
				// The parent is made visible before adding, so a group left hidden shows once it
				// receives a field.
				viewGroup.setVisibility(View.VISIBLE);
				viewGroup.addView(linearLayout);
				viewGroup=linearLayout;
				formatFieldGroup(linearLayout);
				}
			else
				{
				// items get their own row only when the label sits beside the value
				if (fieldDesc.isLabelInSameRow())
					{
					linearLayout = ControlAndroidComponents
							.createFieldLabelGroupRow(predefinedActivity
									.getVisionActivity());
					viewGroup.setVisibility(View.VISIBLE);
					viewGroup.addView(linearLayout);
					viewGroup=linearLayout;
					}
			
				}
			
			// Editable fields get an edit widget only while the document is not forced into view
			// mode; everything else falls through to the view widget.
			if (fieldDesc.isEditable()&&(!forceView))
				{
				// A label is added for non-item fields, or for item fields only when the app
				// config enables labels for items.
				if(!item||showLabelIfItems)
					{
					viewGroup=CommandDocumentField.addLabel(
							predefinedActivity,
							fieldDesc,
							viewGroup,
							showfieldlabel,
							item
							);
					}
				// The edit path is called with table=false, so
				// CommandDocumentFieldComponent.addView never applies table-row weights here.
				CommandDocumentFieldComponent.addUiComponentEdit(predefinedActivity,
						fieldDesc,
						item,
						descriptor,
						viewMode,no,components,fieldperrow,controlComponents,viewGroup,false);
				}
			else {
				// The view branch uses the same label rule as the edit branch, written as its
				// negation.
				if(item&&(!showLabelIfItems))
					{
					//nieko nerodom
					}
				else {	
					viewGroup=CommandDocumentField.addLabel(
							predefinedActivity,
							fieldDesc,
							viewGroup,
							showfieldlabel,
							item
							);
					}
				CommandDocumentFieldComponent.addUiComponentView(
						predefinedActivity,
						fieldDesc,
						item,
						descriptor,
						viewMode,no,components,fieldperrow,controlComponents,viewGroup);
				}
			}
		}
	private static void formatFieldGroup(LinearLayout linearLayout)
		{
		ControlIsDebugSpecific.formatFieldGroup(linearLayout);
		
		}
	
	/**
	 * Adds a label only when the document type enables field labels, the field enables its label,
	 * and a translated label exists. Otherwise nothing is added. It returns the same group it was
	 * given, so callers keep adding the widget there.
	 */
	private static ViewGroup addLabel(
			VisionActivityDocument predefinedActivity,
			FieldDesc fieldDesc, ViewGroup viewGroup,boolean showfieldlabel,
			boolean item)
		{
		if(showfieldlabel&&fieldDesc.isShowlabel())
			{
			String label = fieldDesc.getLabelTranslated();
			if (label != null)
			{
			TextView textViewLabel = ControlAndroidComponents
					.createTextViewFieldLabel(predefinedActivity
							.getVisionActivity());
			boolean showColon=ControlConfigApps.isShowColonAfterLabel();
			if(showColon)
				{
				// A label "Name" becomes "Name:  " with the colon setting on, or "Name  " without
				// it. The two trailing spaces separate it from the value in a same-row layout.
				textViewLabel.setText(label + ":  ");
				}
			else {
					textViewLabel.setText(label + "  ");
				}
			String style = fieldDesc.getStyle();
			// CSS-style formatting from the field's style string is applied first, then the
			// item-specific debug formatting.
			ControlCss.formatLabel(predefinedActivity.getVisionActivity(),
					textViewLabel, style);
			ControlIsDebugSpecific.formatLabel(
					textViewLabel,item);
			viewGroup.setVisibility(View.VISIBLE);
			viewGroup.addView(textViewLabel);
			}
			}
		return viewGroup;
		}

	
	public final static float  ITEM_FIELD_CHANGE_WEIGHT=200;

	/**
	 * Adds a synthetic descriptor field only when the custom factory reports a connected value for
	 * this document's type id. It is added as an item and descriptor with no bottom group. Because
	 * item is true, its label appears only if item labels are enabled in config.
	 */
	public static void addDescriptorField(
			VisionActivityDocument predefinedActivity, DocumentTypeDesc documentDesc,
			ViewGroup viewGroup,
			boolean viewMode,
			int no,
			Components components)
		{
		boolean haveConnectedValue=
				ControlCustomFactoryComplex.getInstance().haveConnectedValue(
						predefinedActivity.getDocumentData().getDtid());
		if(haveConnectedValue)
			{
			FieldDesc fieldDesc=ControlFunctions.createItemDescriptorField();
			CommandDocumentField.addField(
					predefinedActivity,
					documentDesc,
					fieldDesc, 
					viewGroup,true,true,
					viewMode,no,components,null,false,false);
			}
		}

	/**
	 * Lays out all fields of the document type. If a fields template is found and inflates, it is
	 * appended to linearLayout first and its column slots become targets. Otherwise every field
	 * goes straight into linearLayout, and bottom fields go into linearLayoutBottom.
	 */
	public static void addFields(
			VisionActivityDocument predefinedActivity, DocumentTypeDesc documentTypeDesc,
			LinearLayout linearLayout,
			Components components,
			LinearLayout linearLayoutBottom
			)
		{
		View viewTemplate=null;
		Integer layoutID=
				ControlLayoutTemplates.findLayotFieldsTemplate
				(documentTypeDesc);
		if(layoutID!=null)
			{
			LayoutInflater inflater = LayoutInflater.from(predefinedActivity.getVisionActivity());
			
			viewTemplate = 
					inflater.inflate(layoutID, null);
			//
			if(viewTemplate!=null)
				{
				linearLayout.addView(viewTemplate);
				}
			}
		List<FieldDesc> fields = documentTypeDesc.getListFieldDesc();

		// Field numbers start at 1 and advance once per field in list order, including
		// non-showable ones. The third field is always no=3 whether or not earlier fields were
		// shown.
		int no=1;

		if(viewTemplate==null)
			{
			for (FieldDesc fieldDesc : fields)
				{
				
				addField(predefinedActivity,
						documentTypeDesc,
						fieldDesc, 
						linearLayout,false,false,false,no++,
						components,linearLayoutBottom,false,false);
				
				}						
			}
		else {
			
			for (FieldDesc fieldDesc : fields)
				{
				// A field whose id matches a template slot uses that slot as both top and bottom
				// group, so a bottom flag cannot move it out of its slot.
				ViewGroup viewParent=findViewParent(viewTemplate,fieldDesc);
				if(viewParent!=null)
					{
					addField(predefinedActivity,
							documentTypeDesc,
							fieldDesc, 
							viewParent,false,false,false,no++,
							components,viewParent,false,false);
					}
				else {
					// Fields with no matching slot, or whose slot view is absent from the
					// template, fall back to the main layout and the normal bottom group.
					viewParent=linearLayout;
					addField(predefinedActivity,
							documentTypeDesc,
							fieldDesc, 
							viewParent,false,false,false,no++,
							components,linearLayoutBottom,false,false);
					}
				
				}		
			
			}
		if(linearLayout!=null)
			{
			linearLayout.invalidate();
			}
		}

	/**
	 * Maps field ids "COL1" to "COL20" to the matching LinearLayoutComponentDocumentField view
	 * inside the template. The comparison is exact and case-sensitive. Any other id, including
	 * null, returns null. findViewById also returns null when the template lacks that view; both
	 * cases send the field to the fallback in addFields.
	 */
	private static ViewGroup findViewParent(View viewTemplate,FieldDesc fieldDesc)
		{
		String id=fieldDesc.getId();
		if("COL1".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField1;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
			else 
		if("COL2".equals(id))
		{
		int idView=R.id.LinearLayoutComponentDocumentField2;
		return (ViewGroup)viewTemplate.findViewById(idView);
		}
		else
		if("COL3".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField3;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else
		if("COL4".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField4;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else
    	if("COL5".equals(id))
		{
		int idView=R.id.LinearLayoutComponentDocumentField5;
		return (ViewGroup)viewTemplate.findViewById(idView);
		}
		else 
		if("COL6".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField6;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else
	    if("COL7".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField7;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
		if("COL8".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField8;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL9".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField9;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL10".equals(id))
			{
	    		int idView=R.id.LinearLayoutComponentDocumentField10;
	    		return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL11".equals(id))
			{
	    		int idView=R.id.LinearLayoutComponentDocumentField11;
	    		return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL12".equals(id))
			{
	    		int idView=R.id.LinearLayoutComponentDocumentField12;
	    		return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
    	if("COL13".equals(id))
		{
		int idView=R.id.LinearLayoutComponentDocumentField13;
		return (ViewGroup)viewTemplate.findViewById(idView);
		}
	else 
	    if("COL14".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField14;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
		if("COL15".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField15;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else
	    if("COL16".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField16;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
		if("COL17".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField17;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL18".equals(id))
			{
			int idView=R.id.LinearLayoutComponentDocumentField18;
			return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL19".equals(id))
			{
	    		int idView=R.id.LinearLayoutComponentDocumentField19;
	    		return (ViewGroup)viewTemplate.findViewById(idView);
			}
		else 
	    	if("COL20".equals(id))
			{
	    		int idView=R.id.LinearLayoutComponentDocumentField20;
	    		return (ViewGroup)viewTemplate.findViewById(idView);
			}

		return null;
		}
	}
