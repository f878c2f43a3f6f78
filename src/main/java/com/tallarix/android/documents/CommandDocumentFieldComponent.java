/*
 * Creates the widget for a single document field and attaches it to a container. The view and edit
 * entry points each test the field's kind in a fixed order and build the first matching Incr
 * component through ControlComponents. Each new component is loaded with its data and placed
 * through addView. addView lets ControlConfigApps place the view first and otherwise chooses plain
 * or weighted table-row attachment.
 */
package com.tallarix.android.documents;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.components.IncrEditText;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemAction;
import com.tallarix.android.view.components.IncrPhoneButton;
import com.tallarix.android.view.components.IncrSpinner;
import com.tallarix.android.view.components.IncrTextButton;
import com.tallarix.android.view.components.IncrTextButtonLink;
import com.tallarix.android.view.components.IncrTextView;
import com.tallarix.android.view.components.IncrValueComponent;
import com.tallarix.android.view.control.ControlCss;

public class CommandDocumentFieldComponent
	{
	
	/**
	 * Fallback width and weight for item cells in a table row when the field style gives no
	 * weight.
	 */
	public final static float  ITEM_FIELD_WEIGHT=1000;
	public final static int ITEM_FIELD_WIDTH=1000;


	
	/**
	 * Builds a read-only widget. The checks run in order: item action, spinner, phone, image,
	 * field with a service, button look, and a plain text view by default. The first true check
	 * wins, so a spinner that also has a service still becomes a spinner. Every branch calls
	 * addView with table=true, so item fields here can get table-row weights.
	 */
	static void addUiComponentView(
			VisionActivityDocument predefinedActivity, FieldDesc fieldDesc,
			boolean item, 
			boolean descriptor,
			boolean viewMode,
			int no, Components components,
			boolean fieldperrow, ControlComponents controlComponents,
			ViewGroup viewGroup) 
		{
		if (fieldDesc.isTypeItemAction())
			{
			IncrItemAction incrItemAction = 
					controlComponents.createIncrIncrItemAction
							(
							predefinedActivity, fieldDesc, item, descriptor,
							viewMode, no,components);
			incrItemAction.reloadData();
			addView(viewGroup, incrItemAction,true,item,fieldperrow,fieldDesc);
			}
		else
		if (fieldDesc.isTypeSpinner())
			{
			IncrSpinner incrSpinner = 
					controlComponents
					.createIncrSpinner(predefinedActivity, fieldDesc, item, descriptor,
					viewMode, no,components);
			incrSpinner.reloadData();
			addView(viewGroup, incrSpinner,true,item,fieldperrow,fieldDesc);
			}
		else
		if (fieldDesc.isTypePhone())
			{
			IncrPhoneButton incrPhoneButton = controlComponents.createIncrPhoneButton(
					predefinedActivity, fieldDesc, item, descriptor,
					viewMode, no,components);
			incrPhoneButton.reloadData();
			addView(viewGroup, incrPhoneButton,true,item,fieldperrow,fieldDesc);
			} else 
		if (fieldDesc.isTypeImage())
			{
			IncrImage incrImage = controlComponents.createIncrImage(
					predefinedActivity, fieldDesc, item,components);
			incrImage.reloadData();
			// The container is centered horizontally before the image is added. format() runs
			// after addView, once the image is attached.
			centerViewGroup(viewGroup);
			addView(viewGroup, incrImage,true,item,fieldperrow,fieldDesc);
			incrImage.format();
			} else 
		if (fieldDesc.isServiceExists()) 
			{
			IncrTextButton incrTextButton = 
					controlComponents.createIncrTextButton(predefinedActivity, fieldDesc, item, descriptor,
					viewMode, no,components);
			
			// For text button, link and text view, data is loaded after the view is attached. The
			// earlier branches load data before attaching.
			addView(viewGroup, incrTextButton,true,item,fieldperrow,fieldDesc);
			incrTextButton.reloadData();
			} else 
		if (fieldDesc.isButtonLook())
			{
			IncrTextButtonLink textView = 
					controlComponents.createIncrTextButtonLink(predefinedActivity, fieldDesc, item, descriptor,
					viewMode, no,components);
			
			addView(viewGroup, textView,true,item,fieldperrow,fieldDesc);
			textView.reloadData();
			}
		else
			{
			IncrTextView textView = 
					controlComponents.createIncrTextView(predefinedActivity, fieldDesc, item, descriptor,
					viewMode, no,components);
			
			addView(viewGroup, textView,true,item,fieldperrow,fieldDesc);
			textView.reloadData();
			}
		}
	
	/**
	 * Builds an editable widget. The checks run in order: spinner, value component, image, phone,
	 * and an edit text by default. Item actions, service buttons and link looks have no edit form
	 * here; such fields get an edit text unless an earlier check matches. The table flag is passed
	 * unchanged to addView.
	 */
	static void addUiComponentEdit(
			VisionActivityDocument predefinedActivity, FieldDesc fieldDesc,
			boolean item, 
			boolean descriptor,
			boolean viewMode,
			int no, Components components,
			boolean fieldperrow, ControlComponents controlComponents,
			ViewGroup viewGroup,boolean table)
		{
		if (fieldDesc.isTypeSpinner())
			{
			
			IncrSpinner incrSpinner = 
					controlComponents.createIncrSpinner(predefinedActivity, fieldDesc, item, descriptor,
					viewMode, no,components);
			incrSpinner.reloadData();
			addView(viewGroup, incrSpinner,table,item,fieldperrow,fieldDesc);
			}
		else
			if (fieldDesc.isTypeValue()) 
			{
			IncrValueComponent incrValueComponent = 
					controlComponents.createIncrValueComponent
					(predefinedActivity, fieldDesc, item,components);
			
			incrValueComponent.reloadData();
			addView(viewGroup, incrValueComponent,table,item,fieldperrow,fieldDesc);
			} else 
		 if (fieldDesc.isTypeImage()) 
			{
			IncrImage incrImage = 
					controlComponents.createIncrImage
					(predefinedActivity, fieldDesc, item,components);
			
			incrImage.reloadData();
			centerViewGroup(viewGroup);
			addView(viewGroup, incrImage,table,item,fieldperrow,fieldDesc);
			incrImage.format();
			} else 
				 if (fieldDesc.isTypePhone())
					 {
					 IncrPhoneButton incrPhoneButton = 
								controlComponents.createIncrPhoneButton(
									predefinedActivity, fieldDesc, item, descriptor,
									viewMode, no,components);
							incrPhoneButton.reloadData();
							addView(viewGroup, incrPhoneButton,table,item,fieldperrow,fieldDesc);
					 
					 }
			else	 
			{
			IncrEditText incrEditText = 
					controlComponents
					.createIncrEditText(predefinedActivity, fieldDesc, item,components);
			
			incrEditText.reloadData();
			addView(viewGroup, incrEditText,table,item,fieldperrow,fieldDesc);
			}
		
		}

	/**
	 * Centering applies only to LinearLayout containers; other group types are left unchanged.
	 */
	private static void centerViewGroup(ViewGroup viewGroup)
		{
		if(viewGroup instanceof LinearLayout)
			{
			 ((LinearLayout)viewGroup).setGravity(Gravity.CENTER_HORIZONTAL );
			}
		}
	/**
	 * Gives ControlConfigApps.addCustomView the first chance to place the view; a true result
	 * means it was handled. Otherwise the checks run in order: the ERP flag adds plainly, then
	 * fieldperrow adds plainly without changing visibility, then item table cells get weighted
	 * params. Anything else is a plain add.
	 */
	private static void addView(ViewGroup viewGroup, View view,boolean table,
			boolean item,
			boolean fieldperrow,
			FieldDesc  fieldDesc)
		{
		boolean bAdded=ControlConfigApps.addCustomView(viewGroup, view, table, item,
				fieldperrow, fieldDesc);
		if(!bAdded)
			{
			if(ControlCustomFactory.getInstance().isErp())
				{
				viewGroup.setVisibility(LinearLayout.VISIBLE);
				viewGroup.addView(view);

				}
			else 
			 if(fieldperrow)
				{
				viewGroup.addView(view);
				
				}
			else if (item&&table) 
				{
				// A style weight of 3 gives TableRow params of width 0 and weight 3, so the cell
				// takes a 3-part share of the row's width. Without a style weight, width 1000 and
				// weight 1000 are used.
				Integer weight=ControlCss.getWeight(fieldDesc.getStyle());
				if(weight!=null)
					{
					LayoutParams lp = new TableRow.LayoutParams(
							0,
							LayoutParams.WRAP_CONTENT,weight.intValue());
					viewGroup.setVisibility(LinearLayout.VISIBLE);
					viewGroup.addView(view, lp);
					}
				else {
					
					LayoutParams lp = new TableRow.LayoutParams(
							ITEM_FIELD_WIDTH,
							LayoutParams.WRAP_CONTENT,ITEM_FIELD_WEIGHT);
					viewGroup.setVisibility(LinearLayout.VISIBLE);
					viewGroup.addView(view, lp);
			
					}
				} else {
				viewGroup.setVisibility(LinearLayout.VISIBLE);
				viewGroup.addView(view);
				}
			}
		}

	
	}
