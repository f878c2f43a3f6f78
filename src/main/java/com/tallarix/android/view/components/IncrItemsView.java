/*
 * Builds the rows of a document's item list. init applies the item style, adds a vertical column
 * (optionally inside a horizontal scroll view), finds or creates the table, then walks the
 * session's entities and adds one table row with its fields per entity. Each row's look and click
 * action depend on ERP mode, a configured service and the field-per-row flag, and editable
 * top-level lists also get an edit button per row. Tapping a row or its edit button selects that
 * entity in the session, reloads, vibrates and switches the activity's view, while service rows
 * run the item's service instead.
 */
package com.tallarix.android.view.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.documents.CommandDocumentField;
import com.tallarix.android.documents.CommandDocumentFieldInItem;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.view.R;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlIcons;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.util.ControlNotify;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

public class IncrItemsView extends AbstractIncrItemsLayout
{
	/**
	 * When true, init wraps the inner vertical column in a horizontal scroll view that fills the
	 * viewport; otherwise the column is added directly to this layout.
	 */
	private boolean useScrollbar = false;

	public IncrItemsView(Context context)
	{
		super(context);
	}

	public IncrItemsView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void init(final ItemDesc itemDesc, ItemDesc itemDescMaster,
		final VisionActivityDocument activityDocument)
	{
		initSame(activityDocument, itemDesc, itemDescMaster);
		// Clears the views from an earlier call, so calling init again rebuilds the list instead
		// of stacking a second column.
		this.removeAllViews();
		String style = itemDesc.getStyle();
		ControlCss.format(activityDocument.getVisionActivity(), this, style);
		LinearLayout linearLayoutInner = new LinearLayout(
			activityDocument.getVisionActivity());
		linearLayoutInner.setOrientation(LinearLayout.VERTICAL);

		if (useScrollbar)
		{
			HorizontalScrollView horizontalScrollView = new HorizontalScrollView(
				activityDocument.getVisionActivity());
			horizontalScrollView.setFillViewport(true);
			this.addView(horizontalScrollView, new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			horizontalScrollView.addView(linearLayoutInner, new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		} else
		{
			this.addView(linearLayoutInner, new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		}

		DocumentData documentData = activityDocument.getDocumentData();
		DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

		TableLayout tableLayout;
		// Either a fresh table is placed inside this view, or a table already in the activity
		// layout is used, picked by id according to whether the item description is for the bottom
		// section.
		boolean createTableInDocument = ControlConfigApps.isCreateTableInDocument();

		if (createTableInDocument)
		{
			tableLayout = ControlAndroidComponents.createTableLayoutItems(activityDocument
				.getVisionActivity());
			linearLayoutInner.addView(tableLayout, new TableLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		} else
		{
			if (itemDesc.isBottom())
			{
				tableLayout = activityDocument.findTableLayout(R.id.TableLayoutDocumentItemsReal2);
			} else
			{
				tableLayout = activityDocument.findTableLayout(R.id.TableLayoutDocumentItemsReal);
			}
		}

		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
			.getPdaDocumentitemAppSession(docItemType);

		List<PdaDocumentitem> listEntity = pdaDocumentitemAppSession.getListEntity();

		boolean editable = documentData.isEditable();
		boolean erp = ControlCustomFactory.getInstance().isErp();

		// Any non-empty service name on the item description makes each row clickable to run that
		// service.
		final boolean useServiceForItem;
		String service = itemDesc.getService();

		if (ConstMethods.isEmptyOrNull(service))
		{
			useServiceForItem = false;
		} else
		{
			useServiceForItem = true;
		}

		int size = listEntity.size();

		for (int i = 0; i < size; i++)
		{
			// Final copies of the loop counter are needed because the anonymous click listeners
			// below can only capture final locals, and each row keeps its own position.
			final int index;
			final int currentPos;
			final TableRow tableRowValueToChange;
			final TableRow tableRowValue;
			index = i;
			currentPos = i;

			// Selecting entity i before the row is filled means the row is built while this row's
			// entity is the session's current one.
			pdaDocumentitemAppSession.selectEntity(i);

			// Row kind: ERP mode or a service uses the public-service row, a field-per-row
			// description uses the bordered row, and anything else uses the borderless row.
			if (erp)
			{
				tableRowValue = ControlAndroidComponents.createTableRowItemsViewPublicService(
					activityDocument.getVisionActivity(), i, style);
			} else if (useServiceForItem)
			{
				tableRowValue = ControlAndroidComponents.createTableRowItemsViewPublicService(
					activityDocument.getVisionActivity(), i, style);
			} else if (itemDesc.isFieldperrow())
			{
				tableRowValue = ControlAndroidComponents.createTableRowItemsView(
					activityDocument.getVisionActivity(), i, style);
			} else
			{
				tableRowValue = ControlAndroidComponents.createTableRowItemsViewNoBorder(
					activityDocument.getVisionActivity(), i, style);
			}
			tableRowValue.setPadding(0, 0, 0, 0);
			tableLayout.addView(tableRowValue, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, 1.0f));

			// A service takes precedence, so in ERP mode with a service the row runs the service.
			// ERP alone opens the item through changeItem. Otherwise rows get no click handler,
			// and only field-per-row rows get the themed background.
			if (useServiceForItem)
			{
				tableRowValueToChange = tableRowValue;
				tableRowValue.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						executeService(currentPos, tableRowValueToChange);
					}
				});
				formatBackground(tableRowValue);
			} else if (erp)
			{
				tableRowValue.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						changeItem(activityDocument, index);
					}
				});
				formatBackground(tableRowValue);
			} else
			{
				if (itemDesc.isFieldperrow())
				{
					formatBackground(tableRowValue);
				}
			}

			CommandDocumentFieldInItem.addItemFields(activityDocument, documentTypeDesc,
				tableRowValue, itemDesc, componentsItems);

			// edit button is shown only for editable top-level items
			if (editable && itemDescMaster == null)
			{
				{
					Button buttonEdit = ControlAndroidComponents.createButtonSystem(activityDocument
						.getVisionActivity());
					// The text is cleared so the button shows only the edit icon. Its holder is
					// added as an extra cell of zero base width whose share of the row comes from
					// the weight constant.
					buttonEdit.setText("");
					ControlIcons.addIconRight(activityDocument.getVisionActivity(), buttonEdit,
						R.drawable.izmena);
					buttonEdit.setOnClickListener(new OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							changeItem(activityDocument, index);
						}
					});
					LinearLayout linearLayout = ControlAndroidComponents
						.createItemButtonRow(activityDocument.getVisionActivity());
					linearLayout.addView(buttonEdit);
					tableRowValue.addView(linearLayout,
						new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT,
							CommandDocumentField.ITEM_FIELD_CHANGE_WEIGHT));
				}
			}
		}
	}

	/**
	 * Looks up the drawable behind the theme's button background attribute and applies it to the
	 * row. A null drawable leaves the row unchanged, and any exception is only logged, so a
	 * styling failure never stops the rows being built.
	 */
	private void formatBackground(TableRow tableRowValue)
	{
		try
		{
			Resources.Theme t = activityDocument.getTheme();
			int buttonBackgroundAttr = ControlCss.getButtonBackgroundAttr1();

			int[] backrAttrs = new int[]
			{ buttonBackgroundAttr };

			TypedArray themeStylesDrawable = t.obtainStyledAttributes(backrAttrs);

			Drawable drawable = ControlCss.getDrawable(themeStylesDrawable, buttonBackgroundAttr, backrAttrs);

			if (drawable != null)
			{
				tableRowValue.setBackgroundDrawable(drawable);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void executeService(final int currentPos, final TableRow tableRowValueToChange)
	{
		// Delegates to ControlServiceActions with the clicked row's position and this view's item
		// description.
		ControlServiceActions.executeService(currentPos, activityDocument, itemDesc);
	}

	private void changeItem(final VisionActivityDocument activityDocument, final int index)
	{
		// The row is selected first, so reloadData and the view change run with that item current;
		// the vibration gives feedback for the tap.
		item(activityDocument, index);
		reloadData();
		ControlNotify.vibrate(activityDocument.getVisionActivity());
		activityDocument.changeView();
	}

	private void item(final VisionActivityDocument activityDocument, final int index)
	{
		DocumentData documentData = activityDocument.getDocumentData();
		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
			.getPdaDocumentitemAppSession(docItemType);

		// Indexes outside 0 to getRowCount() - 1 are not selected, leaving the
		// session cursor where it was; for 5 rows indexes 0 to 4 are selected.
		if ((index < pdaDocumentitemAppSession.getRowCount()) && (index >= 0))
		{
			pdaDocumentitemAppSession.selectEntity(index);
		}
	}
}
