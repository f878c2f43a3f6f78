/*
 * Picks the screen layout and handler object for a numeric document-type id, and also answers two
 * related lookups: a custom data share and an alternative drawable name. The id is tested against
 * three hand-kept families of EnumDocumentType constants: app groups, single apps and app filters.
 * Each family is paired with its own layout resource and a newly built handler, but only when
 * ControlOsVersion.isCompatible reports true for the given context. Any other id, or a failed
 * compatibility check, yields null. getCustomDataShare returns null for every id. Drawable-name
 * lookups are passed straight to ControlIconNamesGp. The class keeps no state, and all of its
 * helpers are static.
 */
package com.tallarix.android.layouts;

import android.content.Context;

import com.tallarix.android.enums.EnumDocumentType;
import com.tallarix.android.layouts.app.DocumentAppItem;
import com.tallarix.android.layouts.appfilter.DocumentAppFilters;
import com.tallarix.android.layouts.appgroup.DocumentAppGroups;
import com.garritia.android.core.controls.ControlOsVersion;
import com.garritia.android.viewgp.R;

/**
 * The class has no fields, so one instance can serve any number of callers. Each answer is worked
 * out again from the id passed in, and nothing is cached between calls.
 */
public class OldControlLayoutsCustomImpl implements ControlLayoutsCustom {
    /**
     * The families are tried in a fixed order: groups, then single apps, then filters. Because
     * they are chained with else-if, the first family that matches decides the outcome. If that
     * family's compatibility check fails, the method returns null and does not try any later
     * family. So if an id were ever listed in two families, the earlier family would win even on a
     * device where it yields nothing.
     */
    @Override
    public DocumentLayoutHandler getDocumentLayoutHandler(long dtid, Context context) {
        // Starting from null means the caller gets null when no family matches or the OS check
        // fails, and callers must be ready for that. The method never throws for an unknown id.
        DocumentLayoutHandler documentLayoutHandler = null;
        if (isAppGroup(dtid)) {
            // The compatibility check runs only after a family has matched, so an unrecognised id
            // never touches the context. Each branch repeats the same check, so a new family added
            // here needs its own copy of it.
            if (ControlOsVersion.isCompatible(context)) {
                // For example, an id equal to the id of ANDROID_APP_FRANCE_GROUP_APPS on a
                // compatible device gets ac_layout_appgroups together with a new
                // DocumentAppGroups. A fresh handler pair is built on every call.
                documentLayoutHandler = new DocumentLayoutHandler(R.layout.ac_layout_appgroups, new DocumentAppGroups());
            }
        } else if (isApp(dtid)) {
            if (ControlOsVersion.isCompatible(context)) {
                // Single-app ids such as the one for ANDROID_APP_ITALY get ac_layout_appitem and a
                // new DocumentAppItem, under the same OS condition as the other branches.
                documentLayoutHandler = new DocumentLayoutHandler(R.layout.ac_layout_appitem, new DocumentAppItem());
            }
        } else if (isAppFilter(dtid)) {
            if (ControlOsVersion.isCompatible(context)) {
                // Filter ids get ac_layout_appfilters and a new DocumentAppFilters. This is the
                // last family tried, so it is reached only when the id matched neither the group
                // list nor the single-app list.
                documentLayoutHandler = new DocumentLayoutHandler(R.layout.ac_layout_appfilters, new DocumentAppFilters());
            }
        }

        // This is either the handler pair from the first matching, compatible family, or null.
        return documentLayoutHandler;
    }

    /**
     * Whatever the id, this method returns null, and the context is never read. Callers should
     * therefore treat a null data share as the normal result from this implementation.
     */
    @Override
    public CustomDataShare getCustomDataShare(long dtid, Context context) {
        if (isAppGroup(dtid)) {

        }
        if (isApp(dtid)) {

        }
        if (isAppFilter(dtid)) {

        }
        return null;
    }

    /**
     * This keeps no fallback logic of its own. Whatever ControlIconNamesGp returns, including its
     * handling of a null or unknown name, is passed back unchanged.
     */
    @Override
    public String tryOtherDrawableName(String drawableName) {
        return ControlIconNamesGp.tryOtherDrawableName(drawableName);
    }

    /**
     * Returns true when dtid equals the id of any listed single-app constant. The || chain stops
     * at the first match, so an id that matches nothing calls getId once for every constant in the
     * list. Besides the per-region app types, the list also holds ANDROID_PROGRAM and the
     * SITE_CRO_APP and SITE_MAC_APP types. The group and filter lists hold the site group types
     * instead.
     */
    private static boolean isApp(long dtid) {
        return isDocumentType(dtid, EnumDocumentType.ANDROID_APP_INDIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_AUSTRALIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEISLAMIC)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEWALLPAPER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEMUSICIANS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEOLYMPICS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ROMANIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SLOVAKIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BULGARIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_HUNGARY)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GREECE)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_RUSSIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_UKRAINE)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BRAZIL)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_TURKEY)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_FRANCE)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_PROGRAM)
                || isDocumentType(dtid, EnumDocumentType.SITE_CRO_APP)
                || isDocumentType(dtid, EnumDocumentType.SITE_MAC_APP)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SLOVENIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BOSNA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BELGIUM)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CZECH)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ISRAEL)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_MALAYSIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NEWZEALAND)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_POLAND)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SWITZERLAND)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NORWAY)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SWEDEN)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SINGAPORE)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_HONGKONG)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_AUSTRIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BELARUS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CANADA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_DENMARK)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_FINLAND)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GERMANY)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ITALY)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NETHERLANDS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_PORTUGAL)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SOUTHKOREA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SPAIN)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_TAIWAN)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ARMENIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CYPRUS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GEORGIA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_MOLDOVA)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEPRANK)
                ;
    }


    /**
     * Returns true for the filter variants of the group types, each ending in
     * _GROUP_APPS_FOR_FILTER. The list runs in the same order as the group list but is kept
     * separately, so a constant added to the group list is not recognised here until it is added
     * by hand.
     */
    private static boolean isAppFilter(long dtid) {
        return isDocumentType(dtid, EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEISLAMIC_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEWALLPAPER_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEOLYMPICS_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ROMANIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SLOVAKIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BULGARIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_HUNGARY_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GREECE_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_RUSSIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_UKRAINE_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BRAZIL_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_TURKEY_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_FRANCE_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.SITE_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.SITE_CRO_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.SITE_MAC_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BELGIUM_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CZECH_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ISRAEL_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_MALAYSIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NEWZEALAND_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_POLAND_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SWITZERLAND_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NORWAY_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SWEDEN_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SINGAPORE_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_HONGKONG_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_AUSTRIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BELARUS_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CANADA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_DENMARK_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_FINLAND_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GERMANY_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ITALY_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NETHERLANDS_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_PORTUGAL_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SOUTHKOREA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SPAIN_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_TAIWAN_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ARMENIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CYPRUS_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GEORGIA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_MOLDOVA_GROUP_APPS_FOR_FILTER)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEPRANK_GROUP_APPS_FOR_FILTER)
                ;
    }

    /**
     * Returns true for the app-group types. This family is tested first in
     * getDocumentLayoutHandler, so any id that passes this check gets the group layout whatever
     * the other two lists contain.
     */
    private static boolean isAppGroup(long dtid) {
        return isDocumentType(dtid, EnumDocumentType.ANDROID_APP_INDIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_AUSTRALIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEISLAMIC_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEWALLPAPER_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEMUSICIANS_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEOLYMPICS_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ROMANIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SLOVAKIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BULGARIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_HUNGARY_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GREECE_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_RUSSIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_UKRAINE_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BRAZIL_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_TURKEY_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_FRANCE_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.SITE_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.SITE_CRO_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.SITE_MAC_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SLOVENIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BOSNA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BELGIUM_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CZECH_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ISRAEL_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_MALAYSIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NEWZEALAND_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_POLAND_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SWITZERLAND_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NORWAY_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SWEDEN_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SINGAPORE_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_HONGKONG_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_AUSTRIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_BELARUS_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CANADA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_DENMARK_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_FINLAND_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GERMANY_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ITALY_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_NETHERLANDS_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_PORTUGAL_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SOUTHKOREA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_SPAIN_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_TAIWAN_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_ARMENIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_CYPRUS_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_GEORGIA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_MOLDOVA_GROUP_APPS)
                || isDocumentType(dtid, EnumDocumentType.ANDROID_APP_THEMEPRANK_GROUP_APPS)
                ;
    }

    /**
     * Compares a raw id with the id stored on an enum constant. A constant whose id is absent
     * never matches, whatever dtid is.
     */
    private static boolean isDocumentType(long dtid, EnumDocumentType documentType) {
        // getId returns a boxed Long, which may be null, so it is kept boxed here rather than
        // unboxed into a long straight away.
        Long idDt = documentType.getId();
        // The null test must come first. The == between a long and a Long unboxes idDt, which
        // would throw NullPointerException on null. Because && short-circuits, a null id gives
        // false without unboxing. For example, with dtid 42 and a constant whose id is 42 the
        // result is true, and with a null id it is false.
        return (idDt != null) && (dtid == idDt);
    }
}
