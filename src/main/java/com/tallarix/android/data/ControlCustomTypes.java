package com.tallarix.android.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

/**
 * Document types, layout templates and switches of one build; ControlCustomTypesFactory loads the
 * build's implementation by name.
 */
public interface ControlCustomTypes {

	/**
	 * Null when the code is not a type of this build.
	 */
	DocumentType getDocumentTypeFromCode(Context context, long code);

	/**
	 * Null when the id is not a type of this build.
	 */
	DocumentTypeDesc getDocumentTypeDescFromCode(String idDt);

	/**
	 * Returns Integer, so an implementation can give null for an item without a template.
	 */
	Integer findLayotItemTemplate(ItemDesc item);

	Integer findLayotFieldsTemplate(DocumentTypeDesc dtDesc);

	boolean isHaveOnlineSettings();

	/**
	 * False when the content comes from the service rather than a database.
	 */
	boolean isDbUsed();

	String getLinkServicesReal();

	String getLinkServicesDebug();

	boolean isCenterSystemRow();

	boolean isShowColonAfterLabel();

	boolean isSplitByToken();

	boolean isHideSearchFilter();

	boolean isHideSearchDocumentList();

	boolean isHideFooters();

	String getLinkForFooter();

	/**
	 * Null means: follow isShowFavoritesAll.
	 */
	Boolean isShowNavigationInBar();

	boolean isShowFavoritesAll();

	boolean isShowShare();

	boolean isCreateTableInDocument();

	/**
	 * Asked per action string, so an implementation may answer differently for each action.
	 */
	boolean isActionWithoutIcon(String action);

	boolean isActionWithIcons(String action);

	/**
	 * True when the view was added here, so the caller must not add it again.
	 */
	boolean addCustomView(ViewGroup viewGroup, View view, boolean table, boolean item, boolean fieldperrow, FieldDesc field);

	/**
	 * Returns the url that is then loaded, which may be the one passed in.
	 */
	String changeImageUrl(String url);

	/**
	 * The result may be null.
	 */
	Bitmap getImageBitmap(String imageUrl, Resources res);

	View getCustomView(ItemDesc item, Context context, long id);

}
