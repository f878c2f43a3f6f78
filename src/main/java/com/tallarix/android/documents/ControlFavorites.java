/*
 * Records favorite documents in ControlSettings, keyed by the document id as a string. Any stored
 * value under a key counts as favorite. Adding or removing a favorite also sets the favorites-list
 * restart flag in ControlCommands.
 */
package com.tallarix.android.documents;

import android.content.Context;

import com.tallarix.android.commands.ControlCommands;
import com.tallarix.android.prefs.ControlSettings;
import com.tallarix.pda.entity.PdaDocument;

public class ControlFavorites {
	private final static String FAVORITE_MARK = "*";

	public static boolean isFavorite(Context context, PdaDocument dataPdaDoc) {
		boolean isFavorite;
		// A missing document is reported as not favorite without touching the settings store.
		if (dataPdaDoc == null) {
			isFavorite = false;
		} else {
			Long id = dataPdaDoc.getId();
			isFavorite = isFavorite(context, id);
		}
		return isFavorite;
	}

	public static boolean isFavorite(Context context, Long id) {
		// String concatenation turns 42L into the key "42" and a null id into the key "null".
		String idAsString = "" + id;
		return isFavorite(context, idAsString);
	}

	public static boolean isFavorite(Context context, String idAsString) {
		String valueString = ControlSettings.getValueString(context,
				idAsString, null);
		// Only the presence of the key matters; the stored FAVORITE_MARK value is never compared.
		if (valueString == null) {
			return false;
		} else {
			return true;
		}
	}

	public static void removeFavorite(Context context, PdaDocument dataPdaDoc) {
		ControlSettings.removeByKey(context, "" + dataPdaDoc.getId());
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

	public static void addFavorite(Context context, PdaDocument dataPdaDoc) {
		ControlSettings.addValue(context, "" + dataPdaDoc.getId(),
				FAVORITE_MARK);
		ControlCommands.setRestartDocumentListFavoritesAll(true);
	}

}
