/*
 * Main system screen activity. Each resume rebuilds the screen: it sets the system layout, adds
 * custom menu entries, can log in automatically, and starts slow work with a loading message.
 * initSlow updates app data and loads the user's filters and document types into fields.
 * updateAfterSlow then passes those fields to the dashboard, so the two must run in that order.
 * Pause tears the screen down and clears both lists, so every resume reloads them. Key presses,
 * back presses, barcode results and the contact dialog are handed to helper controls.
 */
package com.tallarix.android;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.compatibility.ControlScroll;
import com.tallarix.android.custom.ControlCustom;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentType;
import com.tallarix.android.db.CommandDbFilter;
import com.tallarix.android.db.VisionDbHelper;
import com.tallarix.android.document.CommandDocumentDestroy;
import com.tallarix.android.menu.MenuAction;
import com.tallarix.android.prefs.ControlSettingsUser;
import com.tallarix.android.system.ControlAppDataUpdate;
import com.tallarix.android.system.ControlBarcode;
import com.tallarix.android.system.ControlContactDialog;
import com.tallarix.android.system.ControlFooterPromo;
import com.tallarix.android.system.ControlSystemBack;
import com.tallarix.android.system.ControlSystemDashboard;
import com.tallarix.android.system.ControlWebCache;
import com.tallarix.android.text.ConstLoadingMessage;
import com.tallarix.android.text.ConstText;
import com.tallarix.android.view.control.ControlStyle;
import com.tallarix.android.view.title.ControlTitle;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.garritia.android.core.activities.VisionDbActivity;
import com.garritia.android.core.custom.CommandCustom;
import com.garritia.android.core.custom.ControlCustomInstance;
import com.garritia.library.consts.ControlObjects;

import java.util.List;

public class ActivitySystem extends VisionDbActivity {
	/**
	 * Dialog id that both onCreateVisionDialog and onPrepareDialog switch on, so a new dialog
	 * needs a case in each.
	 */
	public static final int DIALOG_CONTACT = 21;
	/**
	 * Filled by initSlow and read by updateAfterSlow; set back to null on pause until the next
	 * load.
	 */
	private List<CbpdaFilter> listFilter = null;
	private List<DocumentType> listDocumentType = null;

	public ActivitySystem() {
		super();
	}

	/**
	 * Fixed size in dip, the same for every instance.
	 */
	public static int getActionIconSizeDip() {
		return 48;
	}

	@Override
	public void onVisionCreate(Bundle savedInstanceState) {
	}

	@Override
	protected void onVisionResume() {
		loadData();
	}

	@Override
	protected void onVisionPause() {
		// Destroys the system state, swaps in an empty layout and drops both lists, so stale data
		// is not shown and the next resume rebuilds everything through loadData.
		CommandDocumentDestroy.destroySystem(this);
		setContentView(com.tallarix.android.view.R.layout.layout_document_start_empty);
		listFilter = null;
		listDocumentType = null;
	}

	public void loadData() {
		// Replaces the empty layout that onVisionPause set.
		setContentView(com.tallarix.android.view.R.layout.layout_system);

		// The custom instance may be absent, in which case no extra menu is added.
		CommandCustom commandCustom = ControlCustomInstance.getInstance();
		if (commandCustom != null) {
			commandCustom.addCustomMenu(this);
		}

		// When the custom config asks for auto-login, a fixed account with id 0 is logged in
		// before the slow work starts, so getListFilter later reads the filters of that logged-in
		// user.
		if (ControlCustomFactory.getInstance().autoLogin()) {
			ControlSettingsUser.loginOk(this, "adminpda", 0L, "");
		}

		String msg = ConstLoadingMessage.getLoadingMessage();

		runSlowInThread(ConstText.STARTUJEM_APLIKACIJU, msg);
	}

	@Override
	public Dialog onCreateVisionDialog(int id) {
		// Any id without a case returns null.
		Dialog dialog = null;
		switch (id) {
		case DIALOG_CONTACT:
			dialog = ControlContactDialog.createContactDialog(this);
			break;

		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(final int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		switch (id) {

		case DIALOG_CONTACT:
			// Runs each time the dialog is shown, while creation happens only once per managed
			// dialog.
			ControlContactDialog.prepareContactDialog(dialog);
			break;
		}
	}

	@Override
	protected void onVisionStart() {
		// The flag is cleared before the style restart, so one request causes only one restart.
		if (ControlCommands.isRestartSystem()) {
			ControlCommands.setRestartSystem(false);
			ControlStyle.restart(this);
		}
	}

	@Override
	public void addMenuActions() {
		ControlCustom custom = ControlCustomFactory.getInstance();
		// The contact menu entry is added only for ERP configs; the back entry is always added and
		// just finishes this activity.
		if (custom.isErp()) {
			ControlContactDialog.addMenuContact(this);
		}

		getControlMenu().addMenuAction(new MenuAction(0, 2, 2, ConstText.НАЗАД) {
			@Override
			public void execute() {
				ActivitySystem.this.finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The helper sees every key press first, and the super result is returned whatever the
		// helper did.
		ControlSystemBack.handleKeyDown(keyCode, event, this);
		return super.onKeyDown(keyCode, event);
	}

	@SuppressLint("Override")
	@Override
	public void onBackPressed() {
		// super is not called, so the helper alone decides what back does.
		ControlSystemBack.onBackPressed(this);
	}

	@Override
	public void initSlow() {
		// App data is updated before the lists are read, so the lists reflect the updated data.
		ControlAppDataUpdate.updateData(this);
		listFilter = getListFilter();
		listDocumentType = ControlDocumentTypes.getListDocumentType(this);
		ControlWebCache.clearCache(this);
	}

	private List<CbpdaFilter> getListFilter() {
		VisionDbHelper dbHelper = controlVisionActivityData.getDbHelper();

		List<CbpdaFilter> listFilter;
		// Without a db helper, a new list from createListGeneric is used instead of a query.
		if (dbHelper == null) {
			System.out.println("CommandDbFilter.getListFilter() dbhelper je null");

			listFilter = ControlObjects.createListGeneric();
		} else {
			// Filters are queried for the logged-in user's id.
			Long idUser = ControlSettingsUser.getLoggedUserId(this);
			CommandDbFilter commandDbFilter = new CommandDbFilter();
			listFilter = commandDbFilter.getListFilter(dbHelper, idUser);
		}

		return listFilter;
	}

	@Override
	public void updateAfterSlow() {
		ControlTitle.setTitleImageMain(this);

		// Builds the dashboard from the two lists that initSlow loaded.
		ControlSystemDashboard controlSystemDashboard = new ControlSystemDashboard(listFilter, listDocumentType);
		controlSystemDashboard.addToDashboard(this);

		ControlFooterPromo.initAll(this);

		View scrollViewContent = findViewById(com.tallarix.android.view.R.id.ScrollViewSystem);
		// The scroll view may be missing from the layout, so overscroll is disabled only when it
		// is found.
		if (scrollViewContent != null) {
			ControlScroll.disableOverscroll(scrollViewContent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super is not called; every activity result goes to the barcode handler.
		ControlBarcode.handleBarcodeResult(requestCode, resultCode, data, this);
	}
}
