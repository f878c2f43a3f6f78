/*
 * A button that acts as a searchable drop-down for a document field whose choices come from
 * activityDocument.getListSpinner, each entry holding a value in col1 and a description in col2.
 * init must run first: it stores the field context, fills an empty field with the first entry and
 * opens a dialog on tap. The dialog lists the entries and narrows them by the search text, and
 * spinnerClicked writes the chosen entry back as the field's value and description. reloadData
 * shows the description that matches the stored value and hides the button when there are no
 * entries.
 */
package com.tallarix.android.view.components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.Components;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.android.view.spinnerlist.ListAdapter;
import com.tallarix.android.view.spinnerlist.ListAdapterView;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.components.TallarixAlertDialog;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class IncrSpinner extends Button implements IComponent
{
	private VisionActivityDocument activityDocument;
	private Components components;

	private FieldDesc fieldDesc;
	/**
	 * Adapter of the dialog that is currently open; searchFilter replaces its list, so filtering
	 * works only after prepareDialogSpinner has created it.
	 */
	private ListAdapter listAdapter;
	/**
	 * Descriptions (col2) of all spinner entries from the last reloadData.
	 */
	private List<String> listData;

	public IncrSpinner(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public IncrSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public IncrSpinner(Context context)
	{
		super(context);
	}

	@Override
	public void reloadData()
	{
		listData = ControlObjectsTallarix.createListGeneric();
		
		String data = activityDocument.getData(fieldDesc, components);
		// True when the field has a value to match; the XOR with true negates the empty check.
		boolean selectValue = ConstMethods.isEmptyOrNull(data) ^ true;
		
		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
		
		for (PdaDocumentitem pdaDocumentitem : listSpinner)
		{
			String col2 = pdaDocumentitem.getCol2();
			listData.add(col2);
			// Only the first entry whose col1 equals the stored value sets the text, and if none
			// matches the previous text stays. For example, with value "7" and entries (5, "Red")
			// and (7, "Blue"), the button shows "Blue".
			if (selectValue)
			{
				String col1 = pdaDocumentitem.getCol1();
				
				if (data.equals(col1))
				{
					setText(col2);
					selectValue = false;// jer je nacao
				}
			}
		}
		
		// An empty list hides the button entirely rather than showing an empty choice.
		if (listData.size() > 0)
		{
			setVisibility(View.VISIBLE);
		} else
		{
			setVisibility(View.GONE);
		}
	}

	public void init(final VisionActivityDocument activityDocument, FieldDesc fieldDesc,
		Components components, boolean viewMode)
	{
		this.activityDocument = activityDocument;
		this.fieldDesc = fieldDesc;
		this.components = components;

		// When the field holds no value, selecting the first entry on init writes its value into the
		// document, so a fresh field never stays empty; an empty list throws, and the exception is only logged.
		if (ConstMethods.isEmptyOrNull(activityDocument.getData(fieldDesc, components)))
		{
			spinnerClicked(0);
		}

		Drawable drawable = this.getBackground();
		Resources.Theme theme = activityDocument.getTheme();
		ControlAndroidComponents.changeColor(drawable, theme);

		ControlCss.format(activityDocument.getVisionActivity(), this, fieldDesc.getStyle());

		this.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				// prepareDialogSpinner runs after show() because it looks up the dialog's content
				// views by id, and an AlertDialog creates its content when it is shown.
				AlertDialog.Builder builder = new TallarixAlertDialog.Builder(activityDocument.getVisionActivity());
					
				LayoutInflater inflater = LayoutInflater.from(activityDocument.getVisionActivity());
				View layout1 = inflater.inflate(R.layout.layout_listof_spinner, null);
				builder.setView(layout1);
				Dialog dialog = builder.create();
				dialog.show();
				prepareDialogSpinner(dialog);
			}
		});
	}
	
	private void prepareDialogSpinner(final Dialog dialog)
	{
		prepareToolbar(dialog);
		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
		
		listAdapter = new ListAdapter(activityDocument.getVisionActivity(), listSpinner);

        // The inflated layout must contain a ListView with the platform id android.R.id.list.
        ListView listView = (ListView) dialog.findViewById(android.R.id.list);
        listView.setAdapter(listAdapter);

        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // spinnerClicked indexes the full spinner list, so the position is taken from the
                // row view rather than the adapter position, which after filtering would point
                // into the shorter filtered list.
                ListAdapterView listAdapterView = (ListAdapterView) view;
                int positionInList = listAdapterView.getPosition();
				spinnerClicked(positionInList);
				dialog.dismiss();
            }
        };
        
        listView.setOnItemClickListener(listener);
	}
	
	private void prepareToolbar(final Dialog dialog)
	{
		final EditText editTextSearchFilter = (EditText) dialog.findViewById(R.id.EditTextSearchFilter);
		
		editTextSearchFilter.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				searchFilter(s);
			}
		});

		ImageButton buttonViewCancelSearch = (ImageButton) dialog.findViewById(R.id.ButtonCancelSearchFilter);
		buttonViewCancelSearch.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Clearing the text also triggers afterTextChanged; the explicit call filters
				// again with the empty text, which restores the full list.
				editTextSearchFilter.setText("");
				searchFilter(editTextSearchFilter.getEditableText());
			}
		});
		ControlCss.formatClearFilter(buttonViewCancelSearch, activityDocument.getVisionActivity());
	}
	
	private void searchFilter(Editable editableText)
	{
		String searchString = editableText.toString();
		searchFilter(searchString);
	}
	
	private void searchFilter(String searchString)
	{
		List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
				
		if (listSpinner == null)
		{
			listSpinner = ControlObjectsTallarix.createListGeneric();
		}
		
		// An empty or null search shows the whole list again.
		if (ConstMethods.isEmptyOrNull(searchString))
		{
			listAdapter.setListEntity(listSpinner);
			listAdapter.notifyDataSetChanged();
		} else
		{
			int i = 0;
			// Matching is a case-insensitive substring test on col2 after trimming the search, so
			// " Lu " matches "Blue" but not "Red".
			searchString = searchString.trim().toLowerCase();
			List<PdaDocumentitem> listFilterValueNew = ControlObjectsTallarix.createListGeneric();
			
			// col20 keeps the original position of each entry
			for (PdaDocumentitem pdaDocumentitem : listSpinner)
			{
				pdaDocumentitem.setCol20(String.valueOf(i));
				i++;
				
				if (pdaDocumentitem.getCol2().toLowerCase().contains(searchString))
				{
					listFilterValueNew.add(pdaDocumentitem);
				}
			}
			
			listAdapter.setListEntity(listFilterValueNew);
			listAdapter.notifyDataSetChanged();
		}
	}

	protected void spinnerClicked(int position)
	{
		// Writes the chosen entry's col1 as the field value and its col2 as the description and
		// the shown text. An out-of-range position or a null list fails before anything is
		// written, and the exception is only logged.
		try
		{
			List<PdaDocumentitem> listSpinner = activityDocument.getListSpinner(fieldDesc);
			PdaDocumentitem pdaDocumentitem = listSpinner.get(position);
			activityDocument.setData(fieldDesc, components,
				pdaDocumentitem.getCol1());
			activityDocument.setDataSpinnerDesc(fieldDesc, components, pdaDocumentitem.getCol2());
			setText(pdaDocumentitem.getCol2());
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
