/*
 * Declares the full contract of a document screen on top of VisionActivityDocumentData. It covers
 * field reads and writes through FieldDesc and Components, spinner and item lists, layout
 * containers, menu and favorite actions, and server actions on a PdaDocument. Most members come as
 * setter and getter pairs, so the implementation holds that state and other code reads it back
 * through this interface. Some methods share signatures with android.app.Activity, so an Activity
 * subclass satisfies them by inheritance.
 */
package com.tallarix.android.interfaces;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import com.tallarix.android.data.CommonDocumentData;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentParams;
import com.tallarix.android.data.FieldDesc;
import com.tallarix.android.data.ItemDesc;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.layouts.DocumentLayoutHandler;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.framework.action.ActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.garritia.android.core.controls.ControlVisionActivityData;
import com.garritia.android.core.listeners.ExecuteCode;

import java.util.List;

public interface VisionActivityDocument extends VisionActivityDocumentData {

	public void test();

	/**
	 * Item views and item edits are held as two separate lists, each with its own setter and
	 * getter.
	 */
	public void setListItemsView(List<IncrItemsView> listItemsView);

	public List<IncrItemsView> getListItemsView();

	public void setListItemsEdit(List<IncrItemsEdit> listItemsEdit);

	public List<IncrItemsEdit> getListItemsEdit();

	public ControlVisionActivityData getControlVisionActivityData();

	/**
	 * Same signature as init in VisionActivityDocumentData, with only the parameter names
	 * differing, so one implementation serves both.
	 */
	public void init(DocumentParams documentParams,
			DocumentLayoutHandler documentControlLayout);

	/**
	 * Identical signature to createData in VisionActivityDocumentData, so the savedData rule
	 * stated there applies here as well.
	 */
	public void createData(CommandDbDocument commandDbDocument, Object savedData,
			DocumentLayoutHandler documentControlLayout,
			DocumentParams documentParams);

	/**
	 * Writes a field's value through the given Components. getData(FieldDesc, Components) is the
	 * matching read, while the three-argument getData reads without Components.
	 */
	public void setData(FieldDesc fieldDesc, Components components, String data);

	public void setComponents(Components components);

	public Components getComponents();

	public void setControlComponents(ControlComponents controlComponents);

	public ControlComponents getControlComponents();

	public GestureDetector getGestureListener();

	public void setGestureListener(GestureDetector gestureListener);

	/**
	 * Three LinearLayout slots (document data, its bottom part, item data), each with its own
	 * setter and getter.
	 */
	public void setLinearLayoutDocumentData(LinearLayout linearLayoutDocumentData);

	public LinearLayout getLinearLayoutDocumentData();

	public void setLinearLayoutDocumentDataBottom(LinearLayout linearLayoutDocumentDataBottom);

	public LinearLayout getLinearLayoutDocumentDataBottom();

	public void setLinearLayoutDocumentItemsData(LinearLayout linearLayoutDocumentItemsData);

	public LinearLayout getLinearLayoutDocumentItemsData();

	/**
	 * toString, hashCode and equals are already supplied by Object, so these redeclarations add no
	 * method an implementer must write.
	 */
	@Override
	public String toString();

	@Override
	public int hashCode();

	@Override
	public boolean equals(Object obj);

	/**
	 * Spinner entries for a field are PdaDocumentitem objects, the same type that
	 * getPdaDocumentitem returns for a field's string data.
	 */
	public List<PdaDocumentitem> getListSpinner(FieldDesc fieldDesc);

	/**
	 * isItems and docItemType select a value within a document item rather than the document
	 * header.
	 */
	public String getData(FieldDesc fieldDesc, boolean isItems, long docItemType);

	public PdaDocumentitem getPdaDocumentitem(FieldDesc fieldDesc, Components components, String data);

	public String getSpinnerDescr(String data);

	/**
	 * Item rows for an ItemDesc use the same PdaDocumentitem type as the spinner entries.
	 */
	public List<PdaDocumentitem> getDocumentItemList(ItemDesc itemDesc);

	public Dialog onCreateVisionDialog(int id);

	public void reloadView();

	public void reloadItemsData();

	public void setControlMenuCustom(ControlMenu controlMenu);

	public ControlMenu getControlMenuCustom();

	/**
	 * Same signature as Activity.runOnUiThread, so an Activity subclass satisfies it by
	 * inheritance.
	 */
	public void runOnUiThread(Runnable action);

	public CommonDocumentData getCommonDocumentData();

	public void setExecuteCodePause(ExecuteCode executeCodePause);

	public ExecuteCode getExecuteCodePause();

	public String getData(FieldDesc fieldDesc, Components components);

	public void setDataSpinnerDesc(FieldDesc fieldDesc, Components components, String data);

	/**
	 * Matches the public getTheme that Activity inherits, so an Activity implementer needs no own
	 * body.
	 */
	public Resources.Theme getTheme();

	public View findViewById(int id);

	public DocumentData getDocumentData();

	public void addMenuActions();

	/**
	 * Favorites are checked two ways: by document type and params, and by id. changeFavorite has
	 * three forms: no arguments, by type and params, and one taking a MenuAction and the screen.
	 */
	public boolean isFavoriteByTypeAndParams();
	
	public boolean isFavoriteById();

	public void changeFavoriteByTypeAndParams();

	public void changeFavorite(MenuAction menuAction, VisionActivityDocument visionActivity);
	
	public void changeView();

	public void saveDocument();

	/**
	 * Server actions are typed on PdaDocument, and createContext builds the ActionContext for such
	 * an action from a document.
	 */
	public void executeActionOnDocument(IServerAction<PdaDocument> serverAction);

	public ActionContext<PdaDocument> createContext(PdaDocument pdaDocument);

	public void changeFavorite();

	public void shareData();

	public void showMoreActions(View view);
	
	public void cancelDocument();	

	@Override
	public void start(Activity activity, Class<? extends Activity> activityClass);

	@Override
	public void start(Activity activity, Class<? extends Activity> activityClass, Bundle bundle);
	
}
