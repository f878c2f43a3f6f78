/*
 * Drives one document screen: it builds or restores the DocumentDataAndLayout in createData, then
 * initData uses the document type description to pick the toolbar buttons, fill the three linear
 * layouts with fields, items and server-action buttons, and add menu entries once. Field reads and
 * writes go through getData and setData. These reach the document session bean, or for item
 * components the item session bean chosen by item type. onPause saves the scroll offset, tears
 * down the views and swaps in an empty layout; the next onResume sets the content view again,
 * rebuilds through reloadView and restores the scroll. Most methods read documentDataAndLayout
 * without a null check, so createData must run first.
 */
package com.tallarix.android.data;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.custom.ControlCustomComplex;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.custom.ControlCustomFactoryComplex;
import com.tallarix.android.db.CommandDbDocument;
import com.tallarix.android.document.CommandDocumentDestroy;
import com.tallarix.android.document.CommandFavorites;
import com.tallarix.android.document.CommandShareData;
import com.tallarix.android.documents.CommandDocumentField;
import com.tallarix.android.documents.CommandDocumentItems;
import com.tallarix.android.documents.ControlDocumentButtons;
import com.tallarix.android.documents.ControlDocumentDialogs;
import com.tallarix.android.documents.ControlDocumentMenu;
import com.tallarix.android.documents.ControlDocumentToolbar;
import com.tallarix.android.interfaces.VisionActivityDocument;
import com.tallarix.android.layouts.ControlLayouts;
import com.tallarix.android.layouts.DocumentHandler;
import com.tallarix.android.layouts.DocumentLayoutHandler;
import com.tallarix.android.menu.ControlMenu;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.progress.ActionHolder;
import com.tallarix.android.progress.ActionSave;
import com.tallarix.android.progress.ActionSaveWithLocation;
import com.tallarix.android.system.ControlFooterPromo;
import com.tallarix.android.system.ControlSystemButtons;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.util.Components;
import com.tallarix.android.util.ControlComponents;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.util.ControlLog;
import com.tallarix.android.view.R;
import com.tallarix.android.view.components.IncrImage;
import com.tallarix.android.view.components.IncrItemsEdit;
import com.tallarix.android.view.components.IncrItemsView;
import com.tallarix.android.view.control.ControlAndroidComponents;
import com.tallarix.android.view.control.ControlCss;
import com.tallarix.android.view.control.ControlFooter;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.data.IComponent;
import com.tallarix.android.view.title.ControlTitle;
import com.tallarix.android.view.title.ControlToolbarActions;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.ActionContext;
import com.tallarix.framework.action.IActionContext;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.framework.action.all.ResponseActionAll;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;
import com.tallarix.server.common.util.ResponseMessage;
import com.garritia.android.core.controls.ControlAnalytics;
import com.garritia.android.core.controls.ControlBugs;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CommonDocumentData {

	/**
	 * Container for the header fields, found again from R.id.LinearLayoutDocumentData on every
	 * initData pass and set to null by clearAllView during onPause.
	 */
	protected LinearLayout linearLayoutDocumentData;

	/**
	 * Container that receives the item lists and, after them, the table of server-action buttons
	 * built by addActions.
	 */
	protected LinearLayout linearLayoutDocumentItemsData;

	/**
	 * Bottom container handed to CommandDocumentField.addFields together with the header
	 * container.
	 */
	protected LinearLayout linearLayoutDocumentDataBottom;

	/*
	 * data is stored in the component
	 */
	protected Components components;

	/*
	 * data is stored in the component
	 */
	protected ControlComponents controlComponents;

	/*
	 * items edit lista
	 */
	protected List<IncrItemsEdit> listItemsEdit;

	/*
	 * items view lista
	 */
	protected List<IncrItemsView> listItemsView;

	/**
	 * Extra menu that ControlDocumentMenu.addMenuActions fills, at most once per instance because
	 * of addedMenu.
	 */
	protected ControlMenu controlMenuCustom = new ControlMenu();

	public DocumentDataAndLayout getDocumentDataAndLayout() {
		return documentDataAndLayout;
	}

	/**
	 * moze biti null, ako je prazno vrati nekakav error, ako ne predji na
	 * layout
	 */
	protected DocumentDataAndLayout documentDataAndLayout;

	/**
	 * Activity-side interface through which every view lookup, dialog, background run and database
	 * helper call is made; set once in the constructor.
	 */
	private final VisionActivityDocument visionActivityDocument;

	public CommonDocumentData(VisionActivityDocument visionActivityDocument) {
		this.visionActivityDocument = visionActivityDocument;
	}

	public ControlMenu getControlMenuCustom() {
		return controlMenuCustom;
	}

	public List<IncrItemsEdit> getListItemsEdit() {
		return listItemsEdit;
	}

	public List<IncrItemsView> getListItemsView() {
		return listItemsView;
	}

	public Components getComponents() {
		return components;
	}

	public ControlComponents getControlComponents() {
		return controlComponents;
	}

	public void setComponents(Components components) {
		this.components = components;
	}

	public void setControlComponents(ControlComponents controlComponents) {
		this.controlComponents = controlComponents;
	}

	public void setLinearLayoutDocumentData(LinearLayout linearLayoutDocumentData) {
		this.linearLayoutDocumentData = linearLayoutDocumentData;
	}

	public void setLinearLayoutDocumentItemsData(LinearLayout linearLayoutDocumentItemsData) {
		this.linearLayoutDocumentItemsData = linearLayoutDocumentItemsData;
	}

	public void setListItemsEdit(List<IncrItemsEdit> listItemsEdit) {
		this.listItemsEdit = listItemsEdit;
	}

	public void setListItemsView(List<IncrItemsView> listItemsView) {
		this.listItemsView = listItemsView;
	}

	public void setControlMenuCustom(ControlMenu controlMenuCustom) {
		this.controlMenuCustom = controlMenuCustom;
	}

	public LinearLayout getLinearLayoutDocumentData() {
		return linearLayoutDocumentData;
	}

	public LinearLayout getLinearLayoutDocumentItemsData() {
		return linearLayoutDocumentItemsData;
	}

	public LinearLayout getLinearLayoutDocumentDataBottom() {
		return linearLayoutDocumentDataBottom;
	}

	public void setLinearLayoutDocumentDataBottom(LinearLayout linearLayoutDocumentDataBottom) {
		this.linearLayoutDocumentDataBottom = linearLayoutDocumentDataBottom;
	}

	/**
	 * Relies on the current components store, so it must run after initData has replaced
	 * components with a new instance for this build.
	 */
	private void addFields(DocumentTypeDesc documentTypeDesc, LinearLayout linearLayout,
			LinearLayout linearLayoutBottom) {
		CommandDocumentField.addFields(this.visionActivityDocument, documentTypeDesc, linearLayout, components,
				linearLayoutBottom);
	}

	/**
	 * Needs both item lists to be non-null, which holds only after initData has created them; each
	 * edit list is reloaded before any view list.
	 */
	public void reloadItemsData() {

		for (IncrItemsEdit incrItemsEdit : listItemsEdit) {
			incrItemsEdit.reloadData();
		}

		for (IncrItemsView incrItemsView : listItemsView) {
			incrItemsView.reloadData();
		}
	}

	/**
	 * The ControlIsDebug.isSaveLocation flag picks the save path; both paths hand an action object
	 * to the activity to run as slow work.
	 */
	public void saveDocument() {
		if (ControlIsDebug.isSaveLocation()) {

			saveDocumentWithActionAndLocation();

		} else {
			saveDocumentWithAction();
		}
	}

	private void saveDocumentWithAction() {
		ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta");

		ActionSave<PdaDocument> actionHolder = new ActionSave<PdaDocument>(visionActivityDocument);
		visionActivityDocument.runSlowInThread(actionHolder);
	}

	private void saveDocumentWithActionAndLocation() {

		ControlLog.info("DocumentSave", "pocinjem snimanje dokumenta sa lokacijom");

		// The location variant runs through runSlowInThreadWithoutUpdate, while the plain save
		// uses runSlowInThread.
		ActionSaveWithLocation<PdaDocument> actionHolder = new ActionSaveWithLocation<PdaDocument>(
				visionActivityDocument);
		visionActivityDocument.runSlowInThreadWithoutUpdate(actionHolder);

	}

	/**
	 * The field id serves as the column name for the write.
	 */
	public void setData(FieldDesc fieldDesc, Components comp, String value) {

		String colName = fieldDesc.getId();

		setData(comp, value, colName);
	}

	/**
	 * Stores the displayed text for a spinner under the field id; if the document data has no
	 * description map, the value is silently dropped.
	 */
	public void setDataSpinnerDesc(FieldDesc fieldDesc, Components comp, String value) {

		String colName = fieldDesc.getId();

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		Map<String, String> mapSpinnerDescr = documentData.getMapSpinnerDescr();

		if (mapSpinnerDescr != null) {
			mapSpinnerDescr.put(colName, value);
		}
	}

	/**
	 * Returns "" when the map is absent, but Map.get returns null when the map exists and has no
	 * entry for the key, so callers can receive either value.
	 */
	public String getSpinnerDescr(String key) {

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		Map<String, String> mapSpinnerDescr = documentData.getMapSpinnerDescr();

		return mapSpinnerDescr == null ? "" : mapSpinnerDescr.get(key);

	}

	/**
	 * Item components write to the item session bean for their own item type, and all other
	 * components write to the document bean. Example: a component with isItems true and
	 * docItemType 5 sets the column on the bean for type 5. A missing bean for that type is not
	 * checked here.
	 */
	private void setData(Components comp, String value, String colName) {
		if (comp.isItems()) {
			long docItemType = comp.getDocItemType();

			DocumentData documentData = documentDataAndLayout.getDocumentData();

			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
					.getPdaDocumentitemAppSession(docItemType);

			pdaDocumentitemAppSession.setValue(colName, value);
		} else {
			DocumentData documentData = documentDataAndLayout.getDocumentData();

			PdaDocumentAppSessionBean pdaDocumentAppSession = documentData.getPdaDocumentAppSession();

			pdaDocumentAppSession.setValue(colName, value);

		}
	}

	private void addFavorites() {

		ControlToolbarActions.addFavoritesById(this.visionActivityDocument);
	}

	/**
	 * Records the "sharedata" analytics event before the share runs.
	 */
	public void shareData() {

		ControlAnalytics.logEvent(visionActivityDocument.getVisionActivity(), "sharedata");

		CommandShareData.shareData(visionActivityDocument);
	}

	/**
	 * Vertical offset of ScrollViewDocument, captured by clearAllView during onPause and reapplied
	 * after the next resume; 0 means there is nothing to restore.
	 */
	int scrollY = 0;

	/**
	 * Set by onPause and cleared by onResume. Only when it is set does onResume rebuild the
	 * screen, so a resume that does not follow a pause does nothing.
	 */
	boolean sleep = false;

	/**
	 * Skipped when scrollY is 0. View.post places the scroll on the UI message queue, so it runs
	 * after onResume's synchronous rebuild has returned rather than in the middle of it. A missing
	 * view gives a NullPointerException, which is caught and printed.
	 */
	private void scrollToLastPosition() {
		try {

			if (scrollY > 0) {
				final View scrollView = visionActivityDocument.getVisionActivity()
						.findViewById(R.id.ScrollViewDocument);

				scrollView.post(new Runnable() {
					@Override
					public void run() {
						scrollToLastPositionReal();
					}
				});
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Looks the scroll view up again when the posted task runs instead of reusing the earlier
	 * reference, and scrolls only vertically.
	 */
	private void scrollToLastPositionReal() {
		try {
			View scrollView = visionActivityDocument.getVisionActivity()
					.findViewById(R.id.ScrollViewDocument);

			scrollView.scrollTo(0, scrollY);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * The local scrollY shadows the field and is returned to clearAllView, which stores it. The
	 * result is 0 when the view is absent or the lookup throws.
	 */
	private int getScrollPosition() {
		int scrollY = 0;
		try {
			View scrollView = visionActivityDocument.getVisionActivity().findViewById(R.id.ScrollViewDocument);
			
			if(scrollView!=null){
				scrollY = scrollView.getScrollY();
			}
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return scrollY;
	}

	/**
	 * Calls unbindBitmap on every IncrImage found in the header components and in the component
	 * list of each item edit and item view. It needs components and both lists to be non-null, so
	 * it has to run before clearAllView sets components to null.
	 */
	protected void unbindImages() {

		List<IComponent> listComponent = getComponents().getListComponent();

		for (IComponent iComponent : listComponent) {

			if (iComponent instanceof IncrImage) {
				IncrImage incrImage = (IncrImage) iComponent;
				incrImage.unbindBitmap();
			}

		}

		List<IncrItemsEdit> listItemsEdit = getListItemsEdit();

		for (IncrItemsEdit itemsEdit : listItemsEdit) {

			List<IComponent> listComp = itemsEdit.getComponentsItems().getListComponent();

			for (IComponent iComponent : listComp) {

				if (iComponent instanceof IncrImage) {
					IncrImage incrImage = (IncrImage) iComponent;
					incrImage.unbindBitmap();
				}

			}
		}

		List<IncrItemsView> listItemsViews = getListItemsView();

		for (IncrItemsView itemsView : listItemsViews) {
			List<IComponent> listComp = itemsView.getComponentsItems().getListComponent();

			for (IComponent iComponent : listComp) {

				if (iComponent instanceof IncrImage) {
					IncrImage incrImage = (IncrImage) iComponent;
					incrImage.unbindBitmap();
				}

			}
		}
	}

	public void changeFavorite() {
		CommandFavorites.changeFavorite(visionActivityDocument);
	}

	/**
	 * Unlike the other favorite helpers, this one acts on the activity passed in rather than on
	 * the stored one.
	 */
	public void changeFavorite(MenuAction menuAction, VisionActivityDocument activity) {
		CommandFavorites.changeFavorite(menuAction, activity);
	}

	public void changeFavoriteByTypeAndParams() {
		CommandFavorites.changeFavoriteByTypeAndParams(visionActivityDocument);
	}

	public boolean isFavoriteById() {

		return CommandFavorites.isFavoriteById(visionActivityDocument);
	}

	public boolean isFavoriteByTypeAndParams() {

		return CommandFavorites.isFavoriteByTypeAndParams(visionActivityDocument);
	}

	/**
	 * Ensures the menu is filled only once per instance, so repeated initData passes from
	 * reloadView, changeView or onResume do not add duplicate entries.
	 */
	private boolean addedMenu = false;

	/**
	 * Does nothing in ERP mode or when the action list is empty. Otherwise it appends one table
	 * with a single row to the items container and puts one button per action in that same row, in
	 * list order.
	 */
	private void addActions() {

		boolean erp = ControlCustomFactory.getInstance().isErp();

		if (erp) {
			return;
		}

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		List<IServerAction<PdaDocument>> listActions = documentData.getListActions();

		if (listActions.size() > 0) {

			TableLayout table = ControlAndroidComponents
					.createTableLayoutSystem(visionActivityDocument.getVisionActivity());
			linearLayoutDocumentItemsData.addView(table);

			TableRow tableRow = ControlAndroidComponents
					.createTableRowSystem(visionActivityDocument.getVisionActivity());
			table.addView(tableRow);

			// The loop variable is final so the anonymous click listener can capture the action
			// that belongs to each button.
			for (final IServerAction<PdaDocument> serverAction : listActions) {

				String actionName = serverAction.getName();

				Button button = ControlAndroidComponents
						.createButtonSystem(visionActivityDocument.getVisionActivity(), actionName);
				button.setText(actionName);

				button.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						executeActionOnDocument(serverAction);
					}
				});

				tableRow.addView(button);

			}
		}

	}

	/**
	 * Unpacks the parameters and delegates; the force-view flag from the parameters wins over the
	 * one already stored on the document data.
	 */
	public void initData(DocumentParams documentParams, DocumentLayoutHandler documentLayoutHandler) {

		Long dtid = documentParams.getDtid();
		String colname = documentParams.getColname();
		String colvalue = documentParams.getColvalue();
		boolean forceView = documentParams.getForceView();

		initData(dtid, colname, colvalue, forceView, documentLayoutHandler);
	}

	private void initData(final Long dtid, String colname, String colvalue, boolean forceView,
			DocumentLayoutHandler documentLayoutHandler) {

		// The footer is chosen on every call, even when there is no document data.
		ControlFooter.chooseFooter(visionActivityDocument);

		DocumentData documentData = null;

		if (documentDataAndLayout != null) {
			documentData = documentDataAndLayout.getDocumentData();
		}

		// The flag is stored on the document data so that reloadView can read the same mode back
		// later.
		if (documentData != null) {
			documentData.setForceView(forceView);
		}

		/* storage in component data */
		components = new Components(false, 0L);

		// Each build starts with new component stores and new item lists, so components and lists
		// from an earlier pass are dropped rather than reused.
		controlComponents = new ControlComponents();

		listItemsEdit = ControlObjectsTallarix.createListGeneric();
		listItemsView = ControlObjectsTallarix.createListGeneric();

		if (documentData != null && documentData.getPdaDocument() != null) {

			DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

			// The type description is looked up only when missing and is then cached on the
			// document data, so later reloads skip the lookup.
			if (documentTypeDesc == null) {
				documentTypeDesc = ControlDocumentTypes.getDocumentTypeDesc(visionActivityDocument.getVisionActivity(),
						dtid);
				documentData.setDocumentTypeDesc(documentTypeDesc);
			}

			if (documentTypeDesc != null) {

				visionActivityDocument.getCommonDocumentAndListData().addImage(documentTypeDesc);

				boolean editableDocument = documentTypeDesc.isEditable();

				documentData.setEditable(editableDocument);

				boolean create = documentTypeDesc.isCreate();
				documentData.setCreate(create);

				String createclass = documentTypeDesc.getCreateclass();
				documentData.setCreateclass(createclass);

				// Edit mode means the view is not forced and the type is editable. It hides Back
				// and shows Save unless the type is nosave or blockview. Any other combination,
				// for example editable with forceView true, hides Save and adds the save/edit
				// toggle instead.
				if (!forceView && editableDocument) {

					// dugme nazad na dokumentu ne treba ako je edit
					ControlDocumentButtons.hideBack(visionActivityDocument);

					if (documentTypeDesc.isNosave() || documentTypeDesc.isBlockview()) {
						ControlDocumentButtons.hideSaveAndShow(visionActivityDocument);
					} else {
						ControlDocumentButtons.addSaveAndShow(visionActivityDocument);
					}

				} else {

					ControlDocumentButtons.hideSaveAndShow(visionActivityDocument);

					ControlDocumentButtons.addSaveEdit(visionActivityDocument, documentTypeDesc, editableDocument);
				}

				ControlDocumentToolbar.handleBottomButtons(visionActivityDocument);

				ControlSystemButtons.addDocuments(visionActivityDocument, documentData.getListDocumentType());

				if (ControlConfigApps.isShowFavoritesAll() && documentTypeDesc.isFavoritebytype()) {
					ControlToolbarActions.addFavoritesAll(visionActivityDocument);
				}

				// dugme za share
				if (ControlConfigApps.isShowShare() && documentTypeDesc.isShare()) {
					ControlToolbarActions.addShare(visionActivityDocument);
				}
			}
		}

		// The same message text is used both when the type description cannot be resolved and when
		// the document type is missing further down.
		String prevod = ConstText.NIJE_MOGUĆE_UČITATI_DEFINICIJU_DOKUMENTA_VERVATNO_PROBLEM_SA_INTERNET_KONEKCIJOM_ILI_JE_SERVER_NEDOSTUPAN;

		// If the description still cannot be resolved after the lookup, the method shows the
		// finish dialog and returns before any layout lookup, action buttons or menu setup.
		if (documentData != null) {
			DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();
			if (documentTypeDesc == null) {
				ControlDocumentDialogs.setMessageCustom(prevod);
				visionActivityDocument.showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
				return;
			}
		}

		if (documentData != null) {
			if (documentData.getPdaDocument() != null) {

				DocumentTypeDesc documentTypeDesc = documentData.getDocumentTypeDesc();

				if (documentTypeDesc != null) {

					String label = documentTypeDesc.getLabelTranslated();

					ControlTitle.setTextTitleForDocument(visionActivityDocument.getVisionActivity(), label);

					// The three containers are looked up again on each pass because onPause and
					// initLayout replace the content view, which makes earlier references stale.
					linearLayoutDocumentData = visionActivityDocument.findLinearLayout(R.id.LinearLayoutDocumentData);
					linearLayoutDocumentDataBottom = visionActivityDocument
							.findLinearLayout(R.id.LinearLayoutDocumentDataBottom);
					linearLayoutDocumentItemsData = visionActivityDocument
							.findLinearLayout(R.id.LinearLayoutDocumentItemsData);

					ControlCss.setStyle(visionActivityDocument.getVisionActivity(), documentTypeDesc,
							linearLayoutDocumentData, linearLayoutDocumentDataBottom, linearLayoutDocumentItemsData);

					CommandCustom commandCustom = ControlCustomInstance.getInstance();

					if (commandCustom != null) {

						LinearLayout view = visionActivityDocument.findLinearLayout(R.id.LinearLayoutDocumentCustomView);
						commandCustom.addCustomView(view, visionActivityDocument.getVisionActivity());
					}

					// Without a DocumentHandler, the default path adds the fields and then the
					// items, and only this path calls initDocument on the custom instance. With a
					// handler, ControlLayouts builds the fields and both item lists itself.
					DocumentHandler documentHandler = documentLayoutHandler.getDocumentHandler();

					if (documentHandler == null) {

						/* add fields */
						addFields(documentTypeDesc, linearLayoutDocumentData, linearLayoutDocumentDataBottom);

						/* add items */
						CommandDocumentItems.addItems(documentTypeDesc, linearLayoutDocumentItemsData,
								visionActivityDocument, listItemsView, listItemsEdit, documentData);

						CommandCustom commandCustom2 = ControlCustomInstance.getInstance();

						if (commandCustom2 != null) {
							commandCustom2.initDocument(visionActivityDocument);
						}
					} else {
						/* items edit and item view are handled inside view */
						ControlLayouts.handle(documentHandler, visionActivityDocument, dtid, documentTypeDesc,
								documentData, listItemsView, listItemsEdit);
					}

					// Runs after the items are built, so the action table is added to the items
					// container after anything the item step placed there.
					addActions();

					if (ControlCustomFactory.getInstance().showFavorites()) {

						DocumentType documentType = ControlDocumentTypes
								.getDocumentType(visionActivityDocument.getVisionActivity(), documentTypeDesc);

						// A missing document type shows the finish dialog but does not stop the
						// method; the menu and the overscroll setup still run.
						if (documentType == null) {
							ControlDocumentDialogs.setMessageCustom(prevod);
							visionActivityDocument.showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
						} else {

							if (!documentType.isNofavorites()) {
								addFavorites();
							}
						}
					}
				}
			} else {
				// With no PdaDocument, the server's message is shown in the finish dialog. A
				// message equal to "OK", ignoring case, is replaced by a fixed text because there
				// is no real error to show. With no response message at all, the no-document
				// dialog is used.
				ResponseMessage responseMessage = documentData.getResponseMessage();
				if (responseMessage != null) {

					String message = responseMessage.getMessage();

					ControlDocumentDialogs.setMessageCustom(message);

					if ("OK".equalsIgnoreCase(responseMessage.getMessage())) {
						String messsage = ConstText.НИСУ_ДОБИЈЕНИ_ПОДАЦИ_СА_СЕРВЕРА;
						ControlDocumentDialogs.setMessageCustom(messsage);
						visionActivityDocument.showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
					} else {
						visionActivityDocument.showDialogVision(ControlDocumentDialogs.DIALOG_CUSTOM_FINNISH);
					}

				} else {
					visionActivityDocument.showDialogVision(ControlDocumentDialogs.DIALOG_NO_DOCUMENT);
				}
			}

			if (!this.addedMenu) {
				this.addedMenu = true;

				ControlDocumentMenu.execute(visionActivityDocument.getControlMenu(), documentData,
						visionActivityDocument);

				ControlDocumentMenu.addMenuActions(this.controlMenuCustom, documentData, visionActivityDocument);
			}

			// Overscroll is turned off on each pass, but only when the current layout contains
			// ScrollViewDocument.
			View scrollViewContent = visionActivityDocument.getVisionActivity()
					.findViewById(R.id.ScrollViewDocument);

			if (scrollViewContent != null) {
				ControlScroll.disableOverscroll(scrollViewContent);
			}

		}
	}

	/**
	 * Wraps the current PdaDocument and the document session bean in an action context. Actions
	 * that report isTakeTime run through ActionHolder as slow work; all others run at once on the
	 * calling thread.
	 */
	public void executeActionOnDocument(IServerAction<PdaDocument> serverAction) {

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		PdaDocument pdaDocument = documentData.getPdaDocument();

		IActionContext<PdaDocument> actionContext = createContext(pdaDocument);

		if (serverAction.isTakeTime()) {

			ActionHolder<PdaDocument> actionHolder = new ActionHolder<PdaDocument>(visionActivityDocument,
					serverAction, actionContext);

			visionActivityDocument.runSlowInThread(actionHolder);
		} else {
			executeActionOnDocumentFast(serverAction, actionContext);
		}
	}

	/**
	 * The result is compared by identity with ResponseActionAll.OK. The error dialog (id 1)
	 * appears only when the result is not OK and carries a non-null message. A full reloadView
	 * follows when the app configuration asks for one, whether the action succeeded or failed.
	 */
	private void executeActionOnDocumentFast(IServerAction<PdaDocument> serverAction,
			IActionContext<PdaDocument> actionContext) {

		ControlLog.info("ActionExecute", "pocinjem akciju " + serverAction.getName());

		ResponseActionAll responseActionAll = serverAction.execute(actionContext);

		if (responseActionAll == ResponseActionAll.OK) {
			ControlLog.info("ActionExecute", "uspesno izvedena akcija dokumenta " + serverAction.getName());
		} else {
			ControlLog.info("ActionExecute", "neuspesno izvedena dokumenta " + serverAction.getName()
					+ " akcija sa greskom " + responseActionAll.getMessage());
		}

		// handle and message
		if (responseActionAll != ResponseActionAll.OK) {
			String message = responseActionAll.getMessage();
			if (message != null) {
				ControlDocumentDialogs.setMessageError(message);
				visionActivityDocument.showDialogVision(1);
			}
		}

		if (ControlConfigApps.isReloadDataAfterAction()) {
			reloadView();
		}
	}

	public void test() {

	}

	/**
	 * Non-spinner fields get an empty list. For a spinner, the source text is converted to an item
	 * type and that type's items are returned. Example: source "7" returns the item entities of
	 * type 7, and an empty or null source returns an empty list.
	 */
	public List<PdaDocumentitem> getListSpinner(FieldDesc fieldDesc) {

		List<PdaDocumentitem> listSpinner = ControlObjectsTallarix.createListGeneric();

		if (!fieldDesc.isTypeSpinner()) {
			return listSpinner;
		}

		String source = fieldDesc.getSource();

		if (!ConstMethods.isEmptyOrNull(source)) {
			long dtype = ControlConvert.toLong(source);
			listSpinner = getDocumentItemList(dtype);
		}

		return listSpinner;
	}

	/**
	 * Returns a new empty list, never null, when the document data has no session bean for that
	 * item type.
	 */
	private List<PdaDocumentitem> getDocumentItemList(long dtype) {
		DocumentData documentData = documentDataAndLayout.getDocumentData();

		PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData.getPdaDocumentitemAppSession(dtype);

		return pdaDocumentitemAppSession == null ? ControlObjectsTallarix.createListGeneric()
				: pdaDocumentitemAppSession.getListEntity();
	}

	/**
	 * The item description's id is used directly as the item type.
	 */
	public List<PdaDocumentitem> getDocumentItemList(ItemDesc itemDesc) {

		long dtype = itemDesc.getId();

		return getDocumentItemList(dtype);
	}

	/**
	 * Only item components are searched. It returns the first entity whose col2 equals value
	 * ignoring case, and null for non-item components, a missing bean or no match. value must not
	 * be null because equalsIgnoreCase is called on it.
	 */
	public PdaDocumentitem getPdaDocumentitem(FieldDesc fieldDesc, Components comp, String value) {

		if (comp.isItems()) {

			long docItemType = comp.getDocItemType();

			DocumentData documentData = documentDataAndLayout.getDocumentData();

			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
					.getPdaDocumentitemAppSession(docItemType);

			if (pdaDocumentitemAppSession == null) {
				return null;
			}

			List<PdaDocumentitem> listEntity = pdaDocumentitemAppSession.getListEntity();

			for (PdaDocumentitem pdaDocumentitem : listEntity) {

				String col2 = pdaDocumentitem.getCol2();

				if (value.equalsIgnoreCase(col2)) {

					return pdaDocumentitem;
				}

			}

		}

		return null;
	}

	/**
	 * Reads the item flag and the item type from the component and delegates to the overload
	 * below.
	 */
	public String getData(FieldDesc fieldDesc, Components comp) {

		boolean isItems = comp.isItems();
		long docItemType = comp.getDocItemType();

		return getData(fieldDesc, isItems, docItemType);
	}

	/**
	 * There are three paths. A descriptor field on an item component is computed by the custom
	 * complex from the current document, the current item, the database helper and the dtid. Other
	 * item fields are read by column from the item bean, and header fields from the document bean.
	 * A null value becomes "", and the descriptor flag matters only for item components.
	 */
	public String getData(FieldDesc fieldDesc, boolean isItems, long docItemType) {
		String value = "";

		String colName = fieldDesc.getId();
		boolean descriptor = fieldDesc.isDescriptor();

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		if (isItems) {

			if (descriptor) {
				PdaDocumentAppSessionBean pdaDocumentAppSession = documentData.getPdaDocumentAppSession();
				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
						.getPdaDocumentitemAppSession(docItemType);

				PdaDocument pdaDocument = pdaDocumentAppSession.getEntityCurrent();
				PdaDocumentitem pdaDocumentitem = pdaDocumentitemAppSession.getEntityCurrent();

				Long dtid = documentData.getDtid();

				ControlCustomComplex controlCustomComplex = ControlCustomFactoryComplex.getInstance();

				value = controlCustomComplex.getConnectedValue(pdaDocument, pdaDocumentitem,
						visionActivityDocument.getDbHelper(), dtid);
			} else {
				PdaDocumentitemAppSessionBean pdaDocumentitemAppSession = documentData
						.getPdaDocumentitemAppSession(docItemType);

				Object valueObj = pdaDocumentitemAppSession.getValue(colName);

				value = valueObj == null ? "" : valueObj.toString();
			}
		} else {
			PdaDocumentAppSessionBean pdaDocumentAppSession = documentData.getPdaDocumentAppSession();

			Object valueObj = pdaDocumentAppSession.getValue(colName);

			value = valueObj == null ? "" : valueObj.toString();

		}

		return value;
	}

	/**
	 * New data is created when savedData is null, when the cast to DocumentDataAndLayout fails, or
	 * when it yields null. A restored object keeps its own layout handler, and the
	 * documentLayoutHandler argument is then ignored.
	 */
	public void createData(CommandDbDocument commandDbDocument, Object savedData, DocumentParams documentParams,
			DocumentLayoutHandler documentLayoutHandler) {

		DocumentData documentData = null;

		if (savedData == null) {

			documentData = ControlDocuments.createDocumentData(visionActivityDocument.getVisionActivity(),
					commandDbDocument, visionActivityDocument.getDbHelper(), documentParams);

			documentDataAndLayout = new DocumentDataAndLayout(documentData, documentLayoutHandler);

		} else {

			try {
				documentDataAndLayout = (DocumentDataAndLayout) savedData;
			} catch (Exception ex) {
				documentData = ControlDocuments.createDocumentData(visionActivityDocument.getVisionActivity(),
						commandDbDocument, visionActivityDocument.getDbHelper(), documentParams);

				documentDataAndLayout = new DocumentDataAndLayout(documentData, documentLayoutHandler);
			}

			if (documentDataAndLayout == null) {

				documentData = ControlDocuments.createDocumentData(visionActivityDocument.getVisionActivity(),
						commandDbDocument, visionActivityDocument.getDbHelper(), documentParams);

				documentDataAndLayout = new DocumentDataAndLayout(documentData, documentLayoutHandler);
			}
		}
	}

	public void cancelDocument() {

		visionActivityDocument.getVisionActivity().finish();
	}

	/**
	 * A null wrapper or null data is reported through ControlBugs with a distinct tag and nothing
	 * else happens. Otherwise the content view is reset first, so the rebuild finds the new
	 * containers, then the force-view flag is flipped and the screen is rebuilt.
	 */
	public void changeView() {

		if (documentDataAndLayout == null) {
			ControlBugs.sendVisionExceptionNull(visionActivityDocument.getVisionActivity(), CommonDocumentData.class,
					"DDLChangeView");
		} else {

			DocumentData documentData = documentDataAndLayout.getDocumentData();
			if (documentData == null) {
				ControlBugs.sendVisionExceptionNull(visionActivityDocument.getVisionActivity(),
						CommonDocumentData.class, "DDChangeView");
			} else {

				initLayout();

				documentData.changeForceView();

				reloadView(documentData);
			}
		}
	}

	/**
	 * Reports a missing wrapper or missing data with its own tag instead of throwing, and rebuilds
	 * only when both are present.
	 */
	public void reloadView() {

		if (documentDataAndLayout == null) {
			ControlBugs.sendVisionExceptionNull(visionActivityDocument.getVisionActivity(), CommonDocumentData.class,
					"DDLReloadView");
		} else {

			DocumentData documentData = documentDataAndLayout.getDocumentData();

			if (documentData == null) {
				ControlBugs.sendVisionExceptionNull(visionActivityDocument.getVisionActivity(),
						CommonDocumentData.class, "DDReloadView");
			} else {
				reloadView(documentData);
			}
		}
	}

	/**
	 * Takes the dtid and the mode from the given data, but takes the layout handler from the
	 * stored wrapper, which must therefore be non-null.
	 */
	public void reloadView(DocumentData documentData) {

		Long dtid = documentData.getDtid();
		String colname = documentData.getColname();
		String colvalue = documentData.getColvalue();
		boolean forceView = documentData.isForceView();

		DocumentLayoutHandler documentLayoutHandler = documentDataAndLayout.getDocumentLayoutHandler();

		initData(dtid, colname, colvalue, forceView, documentLayoutHandler);
	}

	/**
	 * Builds the action context from the given document, null as the second argument and the
	 * document session bean.
	 */
	public ActionContext<PdaDocument> createContext(PdaDocument pdaDocument) {

		DocumentData documentData = documentDataAndLayout.getDocumentData();

		return new ActionContext<PdaDocument>(pdaDocument, null, documentData.getPdaDocumentAppSession());
	}

	/**
	 * Runs only after a pause. The order matters: set the content view, rebuild into it, then
	 * queue the scroll restore. Any exception is printed and the resume carries on.
	 */
	public void onResume() {

		if (sleep) {
			sleep = false;

			try {

				initLayout();

				reloadView();

				scrollToLastPosition();

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * With a handler, its layout is applied. Without a handler but with data, a handler is looked
	 * up by dtid, the layout is applied and a bug report is sent. With no wrapper, the content
	 * view is left unchanged, only the footer and title are set, and a bug report is sent.
	 */
	protected void initLayout() {

		if (documentDataAndLayout != null) {

			DocumentLayoutHandler documentLayoutHandler = documentDataAndLayout.getDocumentLayoutHandler();

			if (documentLayoutHandler != null) {

				initDocumentLayout(documentLayoutHandler);

			} else {

				DocumentData documentData = documentDataAndLayout.getDocumentData();

				if (documentData != null) {

					initDocumentLayout(documentData);

					Activity activity = visionActivityDocument.getVisionActivity();

					ControlBugs.sendVisionExceptionNull(activity, getClass(), "DLHandlerOnResume");
				}
			}
		} else {

			initDocumentLayoutCore();

			Activity activity = visionActivityDocument.getVisionActivity();

			ControlBugs.sendVisionExceptionNull(activity, getClass(), "DDLayoutOnResume");
		}
	}

	/**
	 * initDocumentLayout calls this right after setContentView so the footer and title are set on
	 * the newly installed layout.
	 */
	public void initDocumentLayoutCore() {

		ControlFooterPromo.initFooterAll(visionActivityDocument);

		Activity activity = visionActivityDocument.getVisionActivity();
		ControlTitle.setTitleTextImage(activity);
	}

	private void initDocumentLayout(DocumentData documentData) {

		Long dtid = documentData.getDtid();

		DocumentLayoutHandler documentLayoutHandler = ControlLayouts.getDocumentLayoutHandler(dtid,
				visionActivityDocument.getVisionActivity());
		initDocumentLayout(documentLayoutHandler);
	}

	/**
	 * setContentView replaces the whole view hierarchy, so every view found before this call
	 * becomes stale.
	 */
	private void initDocumentLayout(DocumentLayoutHandler documentLayoutHandler) {

		Activity activity = visionActivityDocument.getVisionActivity();
		int layout = documentLayoutHandler.getLayout();

		activity.setContentView(layout);

		initDocumentLayoutCore();
	}

	/**
	 * Sets the flag that tells onResume to rebuild, runs the destroy command with false, then
	 * clears the views.
	 */
	public void onPause() {

		sleep = true;

		CommandDocumentDestroy.destroy(visionActivityDocument, false);

		clearAllView();
	}

	/**
	 * The scroll offset is read before setContentView swaps in the empty layout. The container and
	 * component references are set to null, but the item lists are kept until the next initData
	 * replaces them.
	 */
	private void clearAllView() {

		scrollY = getScrollPosition();
		
		setLinearLayoutDocumentData(null);
		setLinearLayoutDocumentItemsData(null);
		setLinearLayoutDocumentDataBottom(null);

		setComponents(null);
		setControlComponents(null);

		ControlStyle.setTheme(visionActivityDocument);

		visionActivityDocument.getVisionActivity().setContentView(R.layout.layout_document_start_empty);

	}

	/**
	 * Reads the document data without a null check, so it requires createData to have run.
	 */
	public void showMoreActions(View view) {
		DocumentData documentData = documentDataAndLayout.getDocumentData();

		ControlDocumentMoreActions.showMoreActions(view, visionActivityDocument, documentData);
	}
}
