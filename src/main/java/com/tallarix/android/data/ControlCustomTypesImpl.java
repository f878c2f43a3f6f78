/*
 * Maps a document-type id to a description object from country-specific filter controllers, turns
 * template names into layout resources, and passes display and configuration queries on to static
 * helpers. The two id lookups search in the same order. First comes a fixed chain of
 * EnumDocumentType ids served by seven dedicated controller classes, then the
 * EnumAndroidCountryApps constants, then the EnumAndroidCountryNews constants, and null is
 * returned if nothing matches. A match picks a group, filter or item description: the short form
 * for the long-code lookup and the full form for the string lookup. The remaining overrides
 * forward to ControlConfigAppsGp, except the debug services link, which comes from
 * ControlIsDebugGp.
 */
package com.tallarix.android.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.tallarix.android.doctypes.LayotFieldsTemplate;
import com.tallarix.android.doctypes.LayotItemTemplate;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppAustralia;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppBosnian;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppCroatian;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppForCountry;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppIndia;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppMacedonia;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppSerbian;
import com.tallarix.android.doctypes.app.langs.ControlFilterGroupAppSlovenia;
import com.tallarix.android.doctypes.news.langs.ControlFilterGroupNewsForCountry;
import com.tallarix.android.enums.EnumAndroidCountryApps;
import com.tallarix.android.enums.EnumAndroidCountryNews;
import com.tallarix.android.enums.EnumDocumentType;
import com.garritia.library.consts.ConstMethods;

/**
 * The class has no fields, so one instance can serve any number of callers, and its methods can be
 * called in any order.
 */
public class ControlCustomTypesImpl implements ControlCustomTypes {
		
	  /**
	   * Finds the short DocumentType for a numeric code by turning the code into its decimal
	   * string and comparing that string with each candidate id string. A match needs the exact
	   * text: code 1042 becomes "1042" and matches an id string "1042" but not "01042".
	   */
	  @Override
	  public DocumentType getDocumentTypeFromCode(Context context, long code) {
		  String idDt = String.valueOf(code);
		  
		  // Each controller class gets three tests in turn: group, then filter, then item. The
		  // first equal id wins, so if two constants shared an id, the earlier branch would hide
		  // the later one.
		  if (idDt.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS.getIdAsString())) {
			  // A new controller is built on every matching call and used only to produce the
			  // description, so nothing is cached between lookups.
			  ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			  return controlFilter.describeGroupShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA.getIdAsString())) {
			  ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			  return controlFilter.describeItemShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			  return controlFilter.describeGroupShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_SLOVENIA.getIdAsString())) {
			  ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			  return controlFilter.describeItemShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			  return controlFilter.describeGroupShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_BOSNA.getIdAsString())) {
			  ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			  return controlFilter.describeItemShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			  return controlFilter.describeGroupShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_INDIA.getIdAsString())) {
			  ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			  return controlFilter.describeItemShort();
		  } else if (idDt.equals(EnumDocumentType.SITE_MAC_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			  return controlFilter.describeGroupShort(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.SITE_MAC_APP.getIdAsString())) {
			  ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			  return controlFilter.describeItemShort(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_CRO_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			  return controlFilter.describeGroupShort(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.SITE_CRO_APP.getIdAsString())) {
			  ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			  return controlFilter.describeItemShort(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			  return controlFilter.describeGroupShort();
		  } else if (idDt.equals(EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			  return controlFilter.describeFilterShort();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_PROGRAM.getIdAsString())) {
			  ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			  return controlFilter.describeItemShort();
		  } else {
			  // first find group document type:
			  for (EnumAndroidCountryApps country : EnumAndroidCountryApps.values()) {
				  // Countries in EnumAndroidCountryApps share one controller class that receives
				  // the country constant, and each constant supplies its own group, filter and app
				  // ids. They are only tried after every dedicated id above has failed, in enum
				  // declaration order.
				  if (idDt.equals(country.getDtGroup().getIdAsString())) {
					  ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(country);
					  return controlFilter.describeGroupShort();
				  }
				  if (idDt.equals(country.getDtFilter().getIdAsString())) {
					  ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(country);
					  return controlFilter.describeFilterShort();
				  }
				  if (idDt.equals(country.getDtApp().getIdAsString())) {
					  ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(country);
					  return controlFilter.describeItemShort();
				  }
			  }
			  // News countries are searched only after no app country matched, so an id present in
			  // both enums resolves to the app controller.
			  for (EnumAndroidCountryNews country : EnumAndroidCountryNews.values()) {
				  if (idDt.equals(country.getDtGroup().getIdAsString())) {
					  ControlFilterGroupNewsForCountry controlFilter = new ControlFilterGroupNewsForCountry(country);
					  return controlFilter.describeGroupShort();
				  }
				  if (idDt.equals(country.getDtFilter().getIdAsString())) {
					  ControlFilterGroupNewsForCountry controlFilter = new ControlFilterGroupNewsForCountry(country);
					  return controlFilter.describeFilterShort();
				  }
				  if (idDt.equals(country.getDtApp().getIdAsString())) {
					  ControlFilterGroupNewsForCountry controlFilter = new ControlFilterGroupNewsForCountry(country);
					  return controlFilter.describeItemShort();
				  }
			  }

			  // Null means the code is not known to any branch, and callers must check for it
			  // before using the result.
			  return null;
		  }
	  }

	  /**
	   * Uses the same dispatch as getDocumentTypeFromCode, but takes the id string directly and
	   * returns the full DocumentTypeDesc from describeGroup, describeFilter or describeItem. idDt
	   * must not be null, because equals is called on it first. The string must match exactly, so
	   * " 1042" with a leading space finds nothing.
	   */
	  @Override
	  public DocumentTypeDesc getDocumentTypeDescFromCode(String idDt) {
		  // This chain mirrors the one in getDocumentTypeFromCode branch for branch. Adding an id
		  // to only one of them would make the short and full lookups disagree about which
		  // controller owns that id.
		  if (idDt.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			  return controlFilter.describeGroup();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_AUSTRALIA.getIdAsString())) {
			  ControlFilterGroupAppAustralia controlFilter = new ControlFilterGroupAppAustralia();
			  return controlFilter.describeItem();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			  return controlFilter.describeGroup();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_SLOVENIA.getIdAsString())) {
			  ControlFilterGroupAppSlovenia controlFilter = new ControlFilterGroupAppSlovenia();
			  return controlFilter.describeItem();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			  return controlFilter.describeGroup();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_BOSNA.getIdAsString())) {
			  ControlFilterGroupAppBosnian controlFilter = new ControlFilterGroupAppBosnian();
			  return controlFilter.describeItem();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			  return controlFilter.describeGroup();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_APP_INDIA.getIdAsString())) {
			  ControlFilterGroupAppIndia controlFilter = new ControlFilterGroupAppIndia();
			  return controlFilter.describeItem();
		  } else if (idDt.equals(EnumDocumentType.SITE_MAC_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			  return controlFilter.describeGroup(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.SITE_MAC_APP.getIdAsString())) {
			  ControlFilterGroupAppMacedonia controlFilter = new ControlFilterGroupAppMacedonia();
			  return controlFilter.describeItem(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_CRO_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			  return controlFilter.describeGroup(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.SITE_CRO_APP.getIdAsString())) {
			  ControlFilterGroupAppCroatian controlFilter = new ControlFilterGroupAppCroatian();
			  return controlFilter.describeItem(); 
		  } else if (idDt.equals(EnumDocumentType.SITE_GROUP_APPS.getIdAsString())) {
			  ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			  return controlFilter.describeGroup();
		  } else if (idDt.equals(EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER.getIdAsString())) {
			  ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			  return controlFilter.describeFilter();
		  } else if (idDt.equals(EnumDocumentType.ANDROID_PROGRAM.getIdAsString())) {
			  ControlFilterGroupAppSerbian controlFilter = new ControlFilterGroupAppSerbian();
			  return controlFilter.describeItem();
		  } else {
			  // first find group document type:
			  for (EnumAndroidCountryApps country : EnumAndroidCountryApps.values()) {
				  // The generic app countries are again checked group, then filter, then app
				  // within each constant before moving on to the next constant.
				  if (idDt.equals(country.getDtGroup().getIdAsString())) {
					  ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(country);
					  return controlFilter.describeGroup();
				  }
				  if (idDt.equals(country.getDtFilter().getIdAsString())) {
					  ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(country);
					  return controlFilter.describeFilter();
				  }
				  if (idDt.equals(country.getDtApp().getIdAsString())) {
					  ControlFilterGroupAppForCountry controlFilter = new ControlFilterGroupAppForCountry(country);
					  return controlFilter.describeItem();
				  }
			  }
			  // The news loop follows the app loop here as well, so both lookups give the app
			  // controller priority for an id that appears in both enums.
			  for (EnumAndroidCountryNews country : EnumAndroidCountryNews.values()) {
				  if (idDt.equals(country.getDtGroup().getIdAsString())) {
					  ControlFilterGroupNewsForCountry controlFilter = new ControlFilterGroupNewsForCountry(country);
					  return controlFilter.describeGroup();
				  }
				  if (idDt.equals(country.getDtFilter().getIdAsString())) {
					  ControlFilterGroupNewsForCountry controlFilter = new ControlFilterGroupNewsForCountry(country);
					  return controlFilter.describeFilter();
				  }
				  if (idDt.equals(country.getDtApp().getIdAsString())) {
					  ControlFilterGroupNewsForCountry controlFilter = new ControlFilterGroupNewsForCountry(country);
					  return controlFilter.describeItem();
				  }
			  }

			  // Null is returned under the same conditions as in the long-code lookup, so the two
			  // methods fail on the same ids.
			  return null;
		  }
	  }

	  /**
	   * Returns the layout resource stored with the item's template name. It returns null when the
	   * item is null, when the item has no template, or when no LayotItemTemplate constant has
	   * that name.
	   */
	  @Override
	  public Integer findLayotItemTemplate(ItemDesc item) {
	    if (item == null) {return null;}
	    String template = item.getTemplate();
	    // This check rejects a null or empty name before the loop, so template is always non-null
	    // when equals is called below.
	    if (ConstMethods.isEmptyOrNull(template)) { return null; }
	    
	    for(LayotItemTemplate layoutTemplate : LayotItemTemplate.values()) {
	      String name = layoutTemplate.getName();
	      // The match is exact and case-sensitive: a template "List" does not find a constant
	      // named "list". If several constants share a name, the first in declaration order wins.
	      if (template.equals(name)) { return layoutTemplate.getLayout(); }
	    }
	    return null;
	  }

	  /**
	   * Works like findLayotItemTemplate, but reads the template from the document-type
	   * description and searches LayotFieldsTemplate, with the same null results for missing input
	   * or no match.
	   */
	  @Override
	  public Integer findLayotFieldsTemplate(DocumentTypeDesc dtDesc) {
	    if (dtDesc == null) {return null;}
	    String template = dtDesc.getTemplate();
	    if (ConstMethods.isEmptyOrNull(template)) { return null; }
	    
	    // The name is compared case-sensitively, and the first matching constant's layout is
	    // returned without checking the rest.
	    for(LayotFieldsTemplate layoutTemplate : LayotFieldsTemplate.values()) {
	      String name = layoutTemplate.getName();
	      if (template.equals(name)) { return layoutTemplate.getLayout(); }
	    }
	    return null;
	  }

	  /**
	   * Online settings are reported as present exactly when ControlConfigAppsGp.isShowAppBrain is
	   * true, so the two flags cannot differ.
	   */
	  @Override
	  public boolean isHaveOnlineSettings() {
		  return ControlConfigAppsGp.isShowAppBrain();
	  }

	  @Override
	  public boolean isDbUsed() {
	    // This and the flag methods below each return ControlConfigAppsGp's value without change,
	    // so this class adds no defaults or checks of its own.
	    return ControlConfigAppsGp.isDbUsed();
	  }

	  @Override
	  public String getLinkServicesReal() {
	  	return ControlConfigAppsGp.getLinkServicesReal();
	  }
	  
	  /**
	   * The debug link is read from ControlIsDebugGp, while the real link comes from
	   * ControlConfigAppsGp, so the two service endpoints are configured in different classes.
	   */
	  @Override
	  public String getLinkServicesDebug() {
	  	return ControlIsDebugGp.getLinkServicesDebug();
	  }

	  @Override
	  public boolean isCenterSystemRow() {
	  	return ControlConfigAppsGp.isCenterSystemRow();
	  }
	  
	  @Override
	  public boolean isShowColonAfterLabel() {
		  return ControlConfigAppsGp.isShowColonAfterLabel();
	  }
	  
	  @Override
	  public boolean isSplitByToken() {
	    return ControlConfigAppsGp.isSplitByToken();
	  }
	  
	  @Override
	  public boolean isHideSearchFilter() {
		  return ControlConfigAppsGp.isHideSearchFilter();
	  }

	  @Override
	  public boolean isHideSearchDocumentList() {
		  return ControlConfigAppsGp.isHideSearchDocumentList();
	  }

	  @Override
	  public boolean isHideFooters() {
		  return ControlConfigAppsGp.isHideFooters();
	  }
	  
	  @Override
	  public String getLinkForFooter() {
		  return ControlConfigAppsGp.getLinkForFooter();
	  }
	  
		/**
		 * Unlike the primitive flags around it, this returns a boxed Boolean exactly as received,
		 * so callers must handle a possible null before unboxing.
		 */
		@Override
	  public Boolean isShowNavigationInBar() {
		  return ControlConfigAppsGp.isShowNavigationInBar();
	  }

	  @Override
	  public boolean isShowFavoritesAll() {
		  return ControlConfigAppsGp.isShowFavoritesAll();
	  }
	  
	  @Override
	  public boolean isShowShare() {
	  	return ControlConfigAppsGp.isShowShare();
	  }

	  @Override
	  public boolean isCreateTableInDocument() {
	  	return ControlConfigAppsGp.isCreateTableInDocument();
	  }
	  
	  /**
	   * The action name is forwarded unchanged, and whether an action shows without an icon is
	   * answered separately from isActionWithIcons below.
	   */
	  @Override
	  public boolean isActionWithoutIcon(String action) {
	  	return ControlConfigAppsGp.isActionWithoutIcon(action);
	  }

	  @Override
	  public boolean isActionWithIcons(String action) {
	  	return ControlConfigAppsGp.isActionWithIcons(action);
	  }
	  
	  /**
	   * The view, its parent and the three flags are forwarded in the same order, and the boolean
	   * result is ControlConfigAppsGp's answer passed straight back.
	   */
	  @Override
	  public boolean addCustomView(ViewGroup viewGroup, View view, boolean table, boolean item, boolean fieldperrow, FieldDesc field) {
	  	return ControlConfigAppsGp.addCustomView(viewGroup, view, table, item, fieldperrow, field);
	  }
	  
	  @Override
	  public String changeImageUrl(String url) {
		  // The URL is handed over and whatever string comes back is returned, so any rewriting of
		  // image addresses happens entirely in ControlConfigAppsGp.
		  return ControlConfigAppsGp.changeImageUrl(url);
	  }
	  
	  @Override
	  public Bitmap getImageBitmap(String imageUrl, Resources res) {
		  // The bitmap comes straight from ControlConfigAppsGp for the given URL and resources.
		  return ControlConfigAppsGp.getImageBitmap(imageUrl, res);
	  }
	  
	  @Override
	  public View getCustomView(ItemDesc item, Context context, long id) {
		  // The item, context and id are forwarded together, and the returned view is whatever
		  // ControlConfigAppsGp builds for them.
		  return ControlConfigAppsGp.getCustomView(item, context, id);
	  }
	  
}
