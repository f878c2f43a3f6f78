/*
 * Builds an Android Bundle that shows a document action and names a service, then appends that
 * service's parameters. Parameters come from a senddata string: comma-separated parts are either
 * column numbers, read through a UtilGetCol, or descr keys looked up in a spinner description map.
 * Each part takes the next position starting at 1, and a single value without a comma is added
 * without a position.
 */
package com.tallarix.server.actions.document;

import android.os.Bundle;

import com.tallarix.android.documents.ControlDocumentBundle;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.util.ControlConvert;

import java.util.Map;

public class ControlActionServiceBundle {


	/**
	 * Prefix marking a senddata part as a key into the spinner description map instead of a column
	 * number.
	 */
	private static final String DESCR = "descr";
	private static final String SENDDATA_SEPARATOR = ",";

	public static Bundle createBundle(final UtilGetCol utilGetCol, final String service, final long type, final String senddata
			, Map<String, String> mapSpinnerDescrParam, boolean serviceList) {
		// The two false arguments are passed unchanged to ControlDocumentBundle; the bundle is
		// then filled with the service and, last, with its parameters.
		final Bundle bundle = ControlDocumentBundle.creatBundleShowDocumentAction(type, false, false);
		ControlDocumentBundle.addServiceToBundle(bundle, service, serviceList);
		addParams(utilGetCol, bundle, mapSpinnerDescrParam, senddata);
		return bundle;
	}

	static void addParams(final UtilGetCol utilGetCol, final Bundle bundle, Map<String, String> mapSpinnerDescrParam, final String senddata) {
		// A null or empty senddata adds no parameters, leaving the bundle with only the action and
		// the service.
		if(ConstMethods.isEmptyOrNull(senddata)){
			return;
		}
		if(senddata.contains(SENDDATA_SEPARATOR)){
			// String.split drops trailing empty parts, so "3,5," yields two parts.
			final String[] data = senddata.split(SENDDATA_SEPARATOR);
			int pos=1;
			for(String datapart : data){
				// A descr part always fills its position, with an empty string if the map lacks
				// the key.
				if(datapart.startsWith(DESCR)){
					final String value = getDescrValue(mapSpinnerDescrParam, datapart);
					ControlDocumentBundle.addParamsToServiceBundle(bundle, value, pos);
					pos++;
					continue;
				}
				final Integer param = ControlConvert.toInteger(datapart);
				if(param!=null){
					final String col = utilGetCol.getValue(param);
					ControlDocumentBundle.addParamsToServiceBundle(bundle, col, pos);
				}
				// pos advances even when the part is not a number, so the slot stays empty:
				// "3,x,5" fills positions 1 and 3 only.
				pos++;
			}	
		}else{
			// A lone value is parsed only as a column number; the descr prefix is not checked on
			// this path.
			final Integer param = ControlConvert.toInteger(senddata);
			if(param!=null){
				final String col = utilGetCol.getValue(param);
				ControlDocumentBundle.addParamsToServiceBundle(bundle, col);
			}				
		}

	}

	private static String getDescrValue(Map<String, String> mapSpinnerDescrParam, final String datapart) {
		// replace removes every occurrence of descr, so "descrQty" becomes the map key "Qty".
		final String datapartFixed = datapart.replace(DESCR, "");
		String value = "";
		if(mapSpinnerDescrParam!=null){
			value= mapSpinnerDescrParam.get(datapartFixed);
		}
		// A null map or a missing key both give an empty string, never null.
		value = value==null ? "" : value;
		return value;
	}
	


}
