/*
 * Keeps favorites as plain entries in the app settings through ControlSettings, in two kinds. A
 * document-type favorite is thirteen keys sharing one suffix, the type id followed by the
 * parameter string, each under its own prefix for type id, name, service and ten parameters. An
 * activity favorite is three keys sharing the suffix activity + "===" + param. The add, remove and
 * isFavorite methods rebuild the same suffix so they meet on the same keys, and
 * getListFavoritesByType scans all settings to turn each group back into a placeholder
 * PdaDocument.
 */
package com.tallarix.android.documents;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.data.ControlDocumentTypes;
import com.tallarix.android.data.DocumentData;
import com.tallarix.android.data.DocumentTypeDesc;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.android.text.ConstText;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.pda.entity.PdaDocument;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ControlFavoritesByTypesAndParams {

	/**
	 * Key whose presence marks an activity favorite; its value is the display name. No other
	 * prefix starts with this text or with FAVORITE_TYPE_DOCTYPE_PREFIX, which keeps companion
	 * keys out of the startsWith scan in getListFavoritesByType; any new prefix must keep that
	 * rule.
	 */
	private static final String FAVORITE_ACTIVITY_PREFIX = "FavoriteActivity";
	private static final String FAVORITE_NAME_ACTIVITY_PREFIX = "FavoriteNameActivity";
	private static final String FAVORITE_NAME_DOCTYPE_PREFIX = "FavoriteNameDocType";
	private static final String FAVORITE_PARAM_ACTIVITY_PREFIX = "FavoriteParamActivity";
	private static final String FAVORITE_SERVICE_DOCTYPE_PREFIX = "FavoriteServiceDocType";
	private static final String FAVORITE_SERVICE_PARAM10_PREFIX = "FavoriteService10Param";
	private static final String FAVORITE_SERVICE_PARAM1_PREFIX = "FavoriteService1Param";
	private static final String FAVORITE_SERVICE_PARAM2_PREFIX = "FavoriteService2Param";
	private static final String FAVORITE_SERVICE_PARAM3_PREFIX = "FavoriteService3Param";
	private static final String FAVORITE_SERVICE_PARAM4_PREFIX = "FavoriteService4Param";
	private static final String FAVORITE_SERVICE_PARAM5_PREFIX = "FavoriteService5Param";
	private static final String FAVORITE_SERVICE_PARAM6_PREFIX = "FavoriteService6Param";
	private static final String FAVORITE_SERVICE_PARAM7_PREFIX = "FavoriteService7Param";
	private static final String FAVORITE_SERVICE_PARAM8_PREFIX = "FavoriteService8Param";
	private static final String FAVORITE_SERVICE_PARAM9_PREFIX = "FavoriteService9Param";
	private static final String FAVORITE_TYPE_DOCTYPE_PREFIX = "FavoriteTypeDocType";

	/**
	 * Builds the same key addFavorite(Activity, ...) writes: for activity "Orders" and param "7"
	 * it checks "FavoriteActivityOrders===7".
	 */
	public static boolean isFavorite(Activity vActivity,String name, String activity, String param){
		String rs = activity + "===" + param;
		String addId = FAVORITE_ACTIVITY_PREFIX + rs;
		return isFavorite(vActivity,addId);
	}

	/**
	 * A null document counts as not a favorite; otherwise the document must have a document type,
	 * since its id is read without a check before going to the docType overload.
	 */
	public static boolean isFavorite(Context context,PdaDocument document,DocumentData parameters) {
		boolean rs = false;
		if (document == null){
			// no document, not a favorite
		}else{
			UnknownEntity documentType = document.getCbadmDocumenttype();
			Long dtId = documentType.getId();
			rs = isFavorite(context,dtId,parameters);
		}
		return rs;
	}

	/**
	 * Key is prefix + type id + parameters.getParamsForId(), the same suffix addFavorite and
	 * removeFavorite build; for type 12 and parameter string "A" it checks
	 * "FavoriteTypeDocType12A". parameters must not be null.
	 */
	public static boolean isFavorite(Context context,Long docType,DocumentData parameters) {
		String paramStr = parameters.getParamsForId();
		String addId = docType + paramStr;
		String favoriteKey = FAVORITE_TYPE_DOCTYPE_PREFIX + addId;

		return isFavorite(context,favoriteKey);
	}
	/**
	 * Any stored value, even an empty string, counts as a favorite; only a missing key, which
	 * yields the null default, does not.
	 */
	private static boolean isFavorite(Context context,String docTypeFavId) {
		String value = ControlSettings.getValueString(context, docTypeFavId, null);
		return value != null;
	}

	/**
	 * Deletes the same thirteen keys addFavorite writes, under the suffix built from the
	 * document's type id and parameter string. Any exception, such as a null document or type, is
	 * printed and swallowed, so the caller gets no sign of failure, and keys removed before it
	 * stay removed.
	 */
	public static void removeFavorite(Context context,PdaDocument document,DocumentData parameters) {
		try {
			UnknownEntity documentType = document.getCbadmDocumenttype();
			Long id = documentType.getId();
			String paramStr = parameters.getParamsForId();
			String addId = id + paramStr;
			ControlSettings.removeByKey(context, FAVORITE_TYPE_DOCTYPE_PREFIX
					+ addId);
			ControlSettings.removeByKey(context, FAVORITE_NAME_DOCTYPE_PREFIX
					+ addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_DOCTYPE_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM1_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM2_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM3_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM4_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM5_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM6_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM7_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM8_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM9_PREFIX + addId);
			ControlSettings.removeByKey(context,FAVORITE_SERVICE_PARAM10_PREFIX + addId);
			
			// Reached only when every removal returned without throwing.
			ControlCommands.setRestartDocumentListFavoritesAll(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Writes the thirteen keys of one document-type favorite. The type lookup, name and parameter
	 * string are all taken before the first write, so a failure there leaves the settings
	 * untouched; any exception is printed and swallowed.
	 */
	public static void addFavorite(Context context,PdaDocument document, DocumentTypeDesc documentTypeDesc,DocumentData parameters) {
		try {
			UnknownEntity documentType = document.getCbadmDocumenttype();
			Long id = documentType.getId();
			String service = ControlDocumentTypes.getDocumentType(context, documentTypeDesc).getService();
			String name = document.getCol18();
			String paramStr = parameters.getParamsForId();
			String addId = id+paramStr;
			// An empty or null col18 falls back to the translated type label as the stored name,
			// which later becomes the list item's name and sort key.
			if (ConstMethods.isEmptyOrNull(name)){
				String docName = documentTypeDesc.getLabelTranslated();
				ControlSettings.addValue(context, FAVORITE_NAME_DOCTYPE_PREFIX
					+ addId, docName);
			}else{
				ControlSettings.addValue(context, FAVORITE_NAME_DOCTYPE_PREFIX
						+ addId, name);
			}
			// The value is the type id as text; its presence is what isFavorite tests, and
			// getListFavoritesByType parses it back into the id.
			ControlSettings.addValue(context, FAVORITE_TYPE_DOCTYPE_PREFIX
					+ addId, id.toString());
			ControlSettings.addValue(context,FAVORITE_SERVICE_DOCTYPE_PREFIX + addId, service);
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM1_PREFIX + addId, parameters.getParam1());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM2_PREFIX + addId, parameters.getParam2());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM3_PREFIX + addId, parameters.getParam3());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM4_PREFIX + addId, parameters.getParam4());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM5_PREFIX + addId, parameters.getParam5());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM6_PREFIX + addId, parameters.getParam6());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM7_PREFIX + addId, parameters.getParam7());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM8_PREFIX + addId, parameters.getParam8());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM9_PREFIX + addId, parameters.getParam9());
			ControlSettings.addValue(context,FAVORITE_SERVICE_PARAM10_PREFIX + addId, parameters.getParam10());
			ControlCommands.setRestartDocumentListFavoritesAll(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each type key and each activity key in a snapshot of all settings becomes one PdaDocument
	 * with id -1, and the result is sorted by name. Companion keys are read directly through their
	 * shared suffix rather than found by the scan.
	 */
	public static List<PdaDocument> getListFavoritesByType(Context context) {
		List<PdaDocument> list = ControlObjectsTallarix.createListGeneric();

		String keyTemp;
		String valueTemp;
		Map<String, ?> tempPrefs = ControlSettings.getAll(context);
		Set<String> keys = tempPrefs.keySet();
		 for (String key : keys){
			 if (key.startsWith(FAVORITE_TYPE_DOCTYPE_PREFIX)){
			 	// replace strips every occurrence of the prefix, leaving the shared suffix:
			 	// "FavoriteTypeDocType12A" gives "12A".
			 	keyTemp = key.replace(FAVORITE_TYPE_DOCTYPE_PREFIX,
					 	"");
				valueTemp = ControlSettings
					.getValueString(context, FAVORITE_TYPE_DOCTYPE_PREFIX + keyTemp,
							null);
				// When toLong gives null, no item is built and that group's companion keys are
				// ignored.
				Long dtId = ControlConvert.toLong(valueTemp);
			 	if (dtId != null){
					 String name = ControlSettings.getValueString(context, FAVORITE_NAME_DOCTYPE_PREFIX + keyTemp, "");
					PdaDocument item = new PdaDocument();
					UnknownEntity dt = new UnknownEntity();
					dt.setId(dtId);
					item.setCbadmDocumenttype(dt);
					item.setName(name);
					item.setId((long)-1);
					// Stored fields map onto the item as name to name, service to col20 and the
					// ten parameters to col1 through col10.
					String service = ControlSettings.getValueString(context, FAVORITE_SERVICE_DOCTYPE_PREFIX + keyTemp, "");
					item.setCol20(service);

					// The item is added before its columns are filled; the list holds the same
					// object, so the later setters still reach it.
					list.add(item);
					String col1 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM1_PREFIX + keyTemp, "");
					item.setCol1(col1);
					String col2 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM2_PREFIX + keyTemp, "");
					item.setCol2(col2);
					String col3 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM3_PREFIX + keyTemp, "");
					item.setCol3(col3);
					String col4 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM4_PREFIX + keyTemp, "");
					item.setCol4(col4);
					String col5 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM5_PREFIX + keyTemp, "");
					item.setCol5(col5);
					String col6 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM6_PREFIX + keyTemp, "");
					item.setCol6(col6);
					String col7 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM7_PREFIX + keyTemp, "");
					item.setCol7(col7);
					String col8 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM8_PREFIX + keyTemp, "");
					item.setCol8(col8);
					String col9 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM9_PREFIX + keyTemp, "");
					item.setCol9(col9);
					String col10 = ControlSettings.getValueString(context, FAVORITE_SERVICE_PARAM10_PREFIX + keyTemp, "");
					item.setCol10(col10);

			 	}
			}
			// A second if rather than an else; with the prefixes as they are, a key matches at
			// most one branch.
			if (key.startsWith(FAVORITE_ACTIVITY_PREFIX)){
				keyTemp = key.replace(FAVORITE_ACTIVITY_PREFIX, "");
				 String name = ControlSettings.getValueString(context,
						 FAVORITE_ACTIVITY_PREFIX + keyTemp, "");
				 PdaDocument item = new PdaDocument();
				 UnknownEntity dtType = new UnknownEntity();
				 // Activity favorites get a type entity with id 1 and col20 "activity", with the
				 // activity name in col19 and the param in col1.
				 dtType.setId((long)1);
				 item.setCbadmDocumenttype(dtType);
				 item.setName(name);
				 item.setId((long)-1);
				 item.setCol20("activity");
				 String activityName = ControlSettings.getValueString(context, FAVORITE_NAME_ACTIVITY_PREFIX + keyTemp, "");
				 item.setCol19(activityName);
				 String activityParam = ControlSettings.getValueString(context, FAVORITE_PARAM_ACTIVITY_PREFIX + keyTemp, "");
				 item.setCol1(activityParam);
				 list.add(item);
			}
		}
		Comparator<PdaDocument> comp = new ComparatorDocumentsByName();
		Collections.sort(list, comp);
		return list;
	}

	/**
	 * Deletes the three keys addFavorite(Activity, ...) writes for this activity and param, then
	 * sets the restart flag.
	 */
	public static void removeFavorite(Activity vActivity, String tabName, String activity, String param) {
		String rs = activity + "===" + param;
		String addId = FAVORITE_ACTIVITY_PREFIX + rs;
		ControlSettings.removeByKey(vActivity, addId);
		ControlSettings.removeByKey(vActivity, FAVORITE_NAME_ACTIVITY_PREFIX + rs);
		ControlSettings.removeByKey(vActivity, FAVORITE_PARAM_ACTIVITY_PREFIX + rs);
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

	/**
	 * The main key holds the display name, the name key holds the activity and the param key holds
	 * the param; for activity "Orders" and param "7" all three share the suffix "Orders===7".
	 */
	public static void addFavorite(Activity vActivity, String name,String activity,String param) {
		String rs = activity + "===" + param;
		String addId = FAVORITE_ACTIVITY_PREFIX + rs;
		ControlSettings.addValue(vActivity, addId, name);
		ControlSettings.addValue(vActivity, FAVORITE_NAME_ACTIVITY_PREFIX + rs, activity);
		ControlSettings.addValue(vActivity, FAVORITE_PARAM_ACTIVITY_PREFIX + rs, param);
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}
	
    /**
     * Toggles on the activity key: an existing favorite is removed and a missing one added, each
     * followed by a short toast that wraps the name in ConstText pieces.
     */
    public static void changeFavoriteByTypeAndParams(Activity vActivity,String name,String activity,String param) {
		boolean favorite = ControlFavoritesByTypesAndParams.isFavorite(vActivity,name,activity,param);
		if (favorite) {
			removeFavorite(vActivity,name,activity,param);
			Toast.makeText(
					vActivity,
					ConstText.УКЛОНИЛИ_СТЕ + name
							+ ConstText.ИЗ_ОМИЉЕНИХ,
					Toast.LENGTH_SHORT).show();
		} else {
			addFavorite(vActivity,name,activity,param);
			Toast.makeText(vActivity,ConstText.ДОДАЛИ_СТЕ + name
							+ ConstText.У_ОМИЉЕНЕ,
					Toast.LENGTH_SHORT).show();
		}
	}

	
	
	/**
	 * Orders by name with String.compareTo, so case-sensitive. A null first document or null first
	 * name gives -1 whatever the second is, even when both are null; otherwise a null second gives
	 * 1.
	 */
	private static final class ComparatorDocumentsByName implements
			Comparator<PdaDocument> {

		@Override
		public int compare(PdaDocument object1, PdaDocument object2) {
			int rs = -1;
			if (object1 == null) {
			} else {
				if (object2 == null) {
					rs = 1;
				} else {
					String name1 = object1.getName();
					String name2 = object2.getName();
					if (name1 == null) {
					} else {
						if (name2 == null) {
							rs = 1;
						} else {
							rs = name1.compareTo(name2);
						}
					}
				}
			}
			return rs;
		}
	};
}
