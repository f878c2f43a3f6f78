/*
 * Builds the request URLs the sync client sends to its server. The long createLink starts a
 * VisionLink from the servlet URL and appends, in order, the action, user id, app version, fixed
 * key, firm, password and type values, the all-users flag in ERP mode, each caller parameter and
 * any configured suffix. The short createLink serves file actions by appending a fixed file name
 * to the base URL, returns FULL_URL unchanged, and sends every other action through the long form
 * with no extra parameters.
 */
package com.tallarix.server.common.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tallarix.android.constants.ControlConfigParams;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.params.CommandParam;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.pda.enumdata.EnumRequestParametar;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.net.RequestParametar;
import com.garritia.library.net.VisionLink;

import java.util.List;

public class CommandHttpCommon {

	private static final String	UPDATETEST_ZIP	= "updatetest.zip";
	private static final String	PERGAMENT_VENDING_APK	= "PergamentVending.apk";
	private static final String	UPDATETEST_TXT	= "updatetest.txt";
	private static final String	UPDATE_ZIP			= "update.zip";
	private static final String	UPDATEVERSION_TXT	= "updateversion.txt";
	/**
	 * userId is unboxed with longValue, so a null userId throws NullPointerException before any
	 * further parameter is added.
	 */
	public static String createLink(EnumAction enumAction,
			List<CommandParam> listCommandParam, String syncServletURL, Long userId, boolean logAllUsers, Context context) {
		VisionLink visionLink = new VisionLink();
		visionLink.createUrl(syncServletURL);

		visionLink.addParametarNameAndValue(EnumRequestParametar.ACTION,
				enumAction.getParametarValue());
		
		visionLink.addParametarNameAndValue(EnumRequestParametar.USERID, userId.longValue());
		
		final String versionName = getVersionName(context);

		visionLink.addParametarNameAndValue(
				EnumRequestParametar.VERSION, versionName);
		
		
		visionLink.addParametarNameAndValue(
				EnumRequestParametar.KEY, "YOUR_KEY");
		
		visionLink.addParametarNameAndValue(
				EnumRequestParametar.FIRM, "YOUR_FIRM_ID");
		
		
		visionLink.addParametarNameAndValue(
				EnumRequestParametar.PASSWORD, "YOUR_PASSWORD");
		
		visionLink.addParametarNameAndValue(
				EnumRequestParametar.TYPE, "syncpda1");
		
		// logAllUsers only reaches the URL when the custom factory reports ERP mode; otherwise it
		// is ignored.
		final boolean erp = ControlCustomFactory.getInstance().isErp();
		if(erp){
			visionLink.addParametarNameAndValue(
					EnumRequestParametar.ALLUSERS, logAllUsers);			
		}
		
		// A null list adds nothing; each entry is wrapped so its own name becomes the query
		// parameter name, and its value is passed alongside.
		if (listCommandParam != null)
			for (CommandParam commandParam : listCommandParam) {
				RequestParametar requestParametar = toParametar(commandParam);
				visionLink.addParametarNameAndValue(
						requestParametar, commandParam.getValue());
			}
		// The suffix is added as a raw query string after all named parameters, and only when it
		// is neither null nor empty.
		String urlSuffix = ControlConfigParams.getUrlSuffix();
		if (!ConstMethods.isEmptyOrNull(urlSuffix)) 
			visionLink.addQueryString(urlSuffix);
		
		return visionLink.getData();
	}

	/**
	 * Returns "versionnocontext" for a null context, "versionerror" when the package lookup fails,
	 * otherwise the manifest's versionName.
	 */
	public static String getVersionName(Context context) {
		String versionName = "versionnocontext";
		if(context != null){
			versionName = "versionerror";
			PackageManager pManager = context.getPackageManager();
			try {
				PackageInfo packageInfo = pManager.getPackageInfo(
						context.getPackageName(), 0);				
				versionName = packageInfo.versionName; 
			} catch (PackageManager.NameNotFoundException e) {	}
		}
		return versionName;
	}

	/**
	 * Adapter that only supplies the name; the value travels separately in
	 * addParametarNameAndValue.
	 */
	private static RequestParametar toParametar(
			final CommandParam commandParam) {
		RequestParametar requestParametar = new RequestParametar() {

			@Override
			public String getName() {
				return commandParam.getName();
			}
		};
		return requestParametar;
	}
	public static String createLink(EnumAction enumAction, String syncServletURL,Long userId, boolean logAllUsers, Context context) {
		String url = syncServletURL;
		if(enumAction.equals(EnumAction.UPDATE)){
			url += (UPDATE_ZIP);
		}else 
			if(enumAction.equals(EnumAction.TEST_UPDATE)){
				url += (UPDATETEST_ZIP);
			}else 
				if(enumAction.equals(EnumAction.TEST_UPDATE_TEXT)){
					url += (UPDATETEST_TXT);
				}else 
					if(enumAction.equals(EnumAction.UPDATE_APP)){
						url += (PERGAMENT_VENDING_APK);
					}
					else 
					if(enumAction.equals(EnumAction.QUERY_UPDATE)){
						url += (UPDATEVERSION_TXT);
					}
					else 
						if(enumAction.equals(EnumAction.FULL_URL)){
							// the given URL is used as it is
						}
						else
					url = createLink(enumAction, null, syncServletURL,userId, logAllUsers, context);
		return url;
	}
		
}
