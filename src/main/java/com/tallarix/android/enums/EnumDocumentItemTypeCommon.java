/*
 * Declares the fixed set of item slots that documents can hold, each pairing a small local number
 * with an EnumDocumentType, and exposes them through EnumDocumentItemType. The constructor stores
 * both values. getId returns the local number and getEnumDocumentType returns the owning type.
 * getIdFullAsLong joins them into one long key as type id times one million plus local number, and
 * getIdFull only formats that key as decimal text, so both full-id methods rely on the type
 * returned by getEnumDocumentType. The constants hold no mutable state, so every method gives the
 * same result whatever order it is called in.
 */
package com.tallarix.android.enums;

/**
 * Each constant is an item slot inside one document type. Its number is only local to that type,
 * so the same number is reused freely across types. Only the pair of document type and number, as
 * combined in getIdFullAsLong, tells two constants apart. A new constant must take a number not yet
 * used by another constant of the same EnumDocumentType. Numbers within a type start at 1 and
 * mostly run on without gaps.
 */
public enum EnumDocumentItemTypeCommon implements EnumDocumentItemType {

    /**
     * Local numbers are separate from the enum's own ordinal(). RECIPE_INGR has ordinal 1 but id
     * 2, and PHONE_SPEC below has ordinal 2 but id 1. Inserting or reordering constants shifts
     * every later ordinal but leaves getId and getIdFullAsLong unchanged, so code that needs a
     * stable number must use those methods and not ordinal().
     */
    RECIPE_STEP(1, EnumDocumentType.RECIPE),
    RECIPE_INGR(2, EnumDocumentType.RECIPE),

    /**
     * This reuses local 1 from RECIPE_STEP under a different type, so the two full ids differ only
     * in their upper digits. With type ids 1 and 2, for example, the keys would be 1000001 and
     * 2000001.
     */
    PHONE_SPEC(1, EnumDocumentType.PHONE),

    LASTA_FROM(1, EnumDocumentType.LASTA_FROM_TO),
    LASTA_TO(2, EnumDocumentType.LASTA_FROM_TO),
    /**
     * This constant has the same name as its document type EnumDocumentType.LASTA_FROM_TO, yet it
     * is a separate value of a separate enum. It is slot 3 of that type, after LASTA_FROM and
     * LASTA_TO.
     */
    LASTA_FROM_TO(3, EnumDocumentType.LASTA_FROM_TO),
    /**
     * Numbering starts again at 1 because the owning type changes to LASTA_LINE. Another slot for
     * that type would take 2.
     */
    LASTA_LINIJA_DETALJ(1, EnumDocumentType.LASTA_LINE),

    BAS_START_DIRECTION(1, EnumDocumentType.BAS_START),
    BAS_START_DATE(2, EnumDocumentType.BAS_START),
    BAS_START_STATE(3, EnumDocumentType.BAS_START),

    BAS_FROM_TO_STATIONS(1, EnumDocumentType.BAS_FROM_TO),


    BAS_LINIJA_DESCR(1, EnumDocumentType.BAS_LINE),

    /**
     * These are five slots under one type, numbered 1 to 5 in declaration order. A further slot
     * for TRAIN_DIRECT_FROM_TO would take 6. Reusing any of 1 to 5 would give two constants the
     * same getIdFullAsLong value, and the enum itself does not detect that.
     */
    TRAIN_DIRECT_FROM_TO_STATION_DAY(1, EnumDocumentType.TRAIN_DIRECT_FROM_TO),
    TRAIN_DIRECT_FROM_TO_STATION_MONTH(2, EnumDocumentType.TRAIN_DIRECT_FROM_TO),
    TRAIN_DIRECT_FROM_TO_STATION_YEAR(3, EnumDocumentType.TRAIN_DIRECT_FROM_TO),
    TRAIN_DIRECT_FROM_TO_STATION_TO(4, EnumDocumentType.TRAIN_DIRECT_FROM_TO),
    TRAIN_DIRECT_FROM_TO_STATION_FROM(5, EnumDocumentType.TRAIN_DIRECT_FROM_TO),

    TRAIN_DIRECT_LINES_DESCR(1, EnumDocumentType.TRAIN_DIRECT_LINES),

    TRAIN_DIRECT_LINE_IMG_VRSTA(1, EnumDocumentType.TRAIN_DIRECT_LINE),
    TRAIN_DIRECT_LINE_IMG_SASTAV(2, EnumDocumentType.TRAIN_DIRECT_LINE),
    TRAIN_DIRECT_LINE_STATION(3, EnumDocumentType.TRAIN_DIRECT_LINE),

    TRAIN_STATION_FROM_TO_STATION(1, EnumDocumentType.TRAIN_STATION_FROM_TO),
    TRAIN_STATION_FROM_TO_DIRECTION(2, EnumDocumentType.TRAIN_STATION_FROM_TO),

    TRAIN_STATION_LINES_DESCR(1, EnumDocumentType.TRAIN_STATION_LINES),

    /**
     * A blank line sets this apart, but it belongs to the same TRAIN_STATION_LINES type as
     * TRAIN_STATION_LINES_DESCR. It must therefore continue that numbering at 2 rather than
     * restart at 1.
     */
    TRAIN_STATION_LINES_LEGEND_RANG(2, EnumDocumentType.TRAIN_STATION_LINES),
    TRAIN_STATION_LINES_LEGEND_PONUDA(3, EnumDocumentType.TRAIN_STATION_LINES),

    TRAIN_BG_FROM_TO_STATION_FROM(1, EnumDocumentType.TRAIN_BG_FROM_TO),
    TRAIN_BG_FROM_TO_STATION_TO(2, EnumDocumentType.TRAIN_BG_FROM_TO),

    TRAIN_BG_LINES_DESCR(1, EnumDocumentType.TRAIN_BG_LINES),

    TRAIN_BGVOZ_FROM_TO_STATION_FROM(1, EnumDocumentType.TRAIN_BGVOZ_FROM_TO),
    TRAIN_BGVOZ_FROM_TO_DIRECTION(2, EnumDocumentType.TRAIN_BGVOZ_FROM_TO),

    TRAIN_BGVOZ_LINES_DESCR(1, EnumDocumentType.TRAIN_BGVOZ_LINES),

    TRAIN_SLEEPER_LINES(1, EnumDocumentType.TRAIN_SLEEPER_LINES),
    /**
     * Both sleeper constants use 1, which is allowed only because they point to two different
     * document types. Moving either one to the other's type would require a new number.
     */
    TRAIN_SLEEPER_LINE_DESCR(1, EnumDocumentType.TRAIN_SLEEPER_LINE_DESCR),

    GSPNS_START_FROM_DATE(1, EnumDocumentType.GSPNS_START),
    GSPNS_START_BAS_TYPE(2, EnumDocumentType.GSPNS_START),
    GSPNS_START_DAY_TYPE(3, EnumDocumentType.GSPNS_START),

    GSPNS_LINES_DESCR(1, EnumDocumentType.GSPNS_LINES),

    GSPNS_LINE_DESCR_DIRECTION_1(1, EnumDocumentType.GSPNS_LINE),
    GSPNS_LINE_DESCR_DIRECTION_2(2, EnumDocumentType.GSPNS_LINE),
    GSPNS_LINE_DESCR_LEGEND(3, EnumDocumentType.GSPNS_LINE),

    BUSNS_START_FOR_DATE(1, EnumDocumentType.BUSNS_START),
    BUSNS_START_FROM_TO(2, EnumDocumentType.BUSNS_START),
    BUSNS_START_LINE(3, EnumDocumentType.BUSNS_START),

    BUSNS_LINES(1, EnumDocumentType.BUSNS_LINES),

    BUSSU_START_TYPE(1, EnumDocumentType.BUSSU_START),

    BUSSU_LINES(1, EnumDocumentType.BUSSU_LINES),

    BUSSU_LINE_1(1, EnumDocumentType.BUSSU_LINE),
    BUSSU_LINE_2(2, EnumDocumentType.BUSSU_LINE),

    BUSSO_START_TYPE(1, EnumDocumentType.BUSSO_START),

    BUSSO_LINES(1, EnumDocumentType.BUSSO_LINES),

    BUSSO_LINE_START_FROM(1, EnumDocumentType.BUSSO_LINE_START),
    BUSSO_LINE_START_TO(2, EnumDocumentType.BUSSO_LINE_START),

    BUSSO_LINE_START(1, EnumDocumentType.BUSSO_LINE),
    BUSSO_LINE_RETURN(2, EnumDocumentType.BUSSO_LINE),
    BUSSO_LINE_ADDITIONAL(3, EnumDocumentType.BUSSO_LINE),
    BUSSO_LINE_LEGEND(4, EnumDocumentType.BUSSO_LINE),

    BUSNISEKS_START_FROM(1, EnumDocumentType.BUSNISEKS_START),
    BUSNISEKS_START_TO(2, EnumDocumentType.BUSNISEKS_START),

    BUSNISEKS_LINE(1, EnumDocumentType.BUSNISEKS_LINE),

    BUSNIGRAD_LINES_LINE(1, EnumDocumentType.BUSNIGRAD_LINES),

    BUSNIGRAD_LINE_TIME(1, EnumDocumentType.BUSNIGRAD_LINE),

    BUSZATIMASRD_START_CITY(1, EnumDocumentType.BUSZATIMASRD_START),
    BUSZATIMASRD_START_FROMTO(2, EnumDocumentType.BUSZATIMASRD_START),

    BUSZATIMASRD_LINES(1, EnumDocumentType.BUSZATIMASRD_LINES),

    BUSZATIMASSUB_START_CITY(1, EnumDocumentType.BUSZATIMASSUB_START),
    BUSZATIMASSUB_START_FROMTO(2, EnumDocumentType.BUSZATIMASSUB_START),

    BUSZATIMASSUB_LINES(1, EnumDocumentType.BUSZATIMASSUB_LINES),

    BUSZATIMASNED_START_CITY(1, EnumDocumentType.BUSZATIMASNED_START),
    BUSZATIMASNED_START_FROMTO(2, EnumDocumentType.BUSZATIMASNED_START),

    BUSZATIMASNED_LINES(1, EnumDocumentType.BUSZATIMASNED_LINES),

    BUSKNJATIMASRD_START_CITY(1, EnumDocumentType.BUSKNJATIMASRD_START),
    BUSKNJATIMASRD_START_FROMTO(2, EnumDocumentType.BUSKNJATIMASRD_START),

    BUSKNJATIMASRD_LINES(1, EnumDocumentType.BUSKNJATIMASRD_LINES),

    BUSKNJATIMASSUB_START_CITY(1, EnumDocumentType.BUSKNJATIMASSUB_START),
    BUSKNJATIMASSUB_START_FROMTO(2, EnumDocumentType.BUSKNJATIMASSUB_START),

    BUSKNJATIMASSUB_LINES(1, EnumDocumentType.BUSKNJATIMASSUB_LINES),

    BUSKNJATIMASNED_START_CITY(1, EnumDocumentType.BUSKNJATIMASNED_START),
    BUSKNJATIMASNED_START_FROMTO(2, EnumDocumentType.BUSKNJATIMASNED_START),

    BUSKNJATIMASNED_LINES(1, EnumDocumentType.BUSKNJATIMASNED_LINES),

    BUSKGGRAD_LINES_LINE(1, EnumDocumentType.BUSKGGRAD_LINES),

    BUSKGGRAD_LINE_STOP(1, EnumDocumentType.BUSKGGRAD_LINE_DESCR),

    /**
     * The times and route slots share BUSKGGRAD_LINE_DIRECTION_DAY and so take 1 and 2, while the
     * single-slot types around them each restart at 1.
     */
    BUSKGGRAD_LINE_DIRECTIONDAY_TIMES(1, EnumDocumentType.BUSKGGRAD_LINE_DIRECTION_DAY),
    BUSKGGRAD_LINE_DIRECTIONDAY_ROUTE(2, EnumDocumentType.BUSKGGRAD_LINE_DIRECTION_DAY),

    BUSKGGRAD_LINE_TIME(1, EnumDocumentType.BUSKGGRAD_LINE_TIMES),

    BUSKGGRADROUTING_START(1, EnumDocumentType.BUSKGGRADROUTING_START),
    BUSKGGRADROUTING_TO(1, EnumDocumentType.BUSKGGRADROUTING_TO),

    BUSKRUMEDJUGRAD_LINE(1, EnumDocumentType.BUSKRUMEDJUGRAD_LINES),

    GARAZEBGPARKING_GARAGE(1, EnumDocumentType.GARAZEBGPARKING_GARAGE),

    GARAZEBGPARKING_GARAGEDETAILS(1, EnumDocumentType.GARAZEBGPARKING_GARAGEDETAILS),

    NSMERACSAOBRACAJA_LIST(1, EnumDocumentType.NSMERACSAOBRACAJA_LIST),

    NSMERACSAOBRACAJA_DETAILS(1, EnumDocumentType.NSMERACSAOBRACAJA_DETAILS),

    BUSZRGRAD_LINES(1, EnumDocumentType.BUSZRGRAD_LINES),

    BUSZRMEDJU_LINES(1, EnumDocumentType.BUSZRMEDJU_LINES),

    BUSLE_DATES(1, EnumDocumentType.BUSLE_DATES),

    BUSLE_STATIONS(1, EnumDocumentType.BUSLE_STATIONS),

    BUSLE_LINES(1, EnumDocumentType.BUSLE_LINES),

    BUSPO_LINES(1, EnumDocumentType.BUSPO_LINES),

    BUSPO_LINEFROM(1, EnumDocumentType.BUSPO_LINE),
    BUSPO_LINETO(2, EnumDocumentType.BUSPO_LINE),

    BUSSMEGRAD_LINES(1, EnumDocumentType.BUSSMEGRAD_LINES),

    BUSSMELASTAPOLASCI_LINES(1, EnumDocumentType.BUSSMELASTAPOLASCI_LINES),

    BUSSMELASTADOLASCI_LINES(1, EnumDocumentType.BUSSMELASTADOLASCI_LINES),

    BUSSMEJUGOPREVOZ_LINES(1, EnumDocumentType.BUSSMEJUGOPREVOZ_LINES),

    BUSSMECVETKOVICPREVOZ_LINES(1, EnumDocumentType.BUSSMECVETKOVICPREVOZ_LINES),

    /**
     * AEROBEG_DOLASCI and AEROBEG_ODLASCI each own a separate document type, so both can use 1.
     * The two _START types below repeat the same layout of slots 1 to 3, once for each type.
     */
    AEROBEG_DOLASCI(1, EnumDocumentType.AEROBEG_DOLASCI),
    AEROBEG_ODLASCI(1, EnumDocumentType.AEROBEG_ODLASCI),

    AEROBEG_DOLASCI_START_DESTINACJE(1, EnumDocumentType.AEROBEG_DOLASCI_START),
    AEROBEG_DOLASCI_START_DATUM(2, EnumDocumentType.AEROBEG_DOLASCI_START),
    AEROBEG_DOLASCI_START_VREME(3, EnumDocumentType.AEROBEG_DOLASCI_START),

    AEROBEG_ODLASCI_START_DESTINACJE(1, EnumDocumentType.AEROBEG_ODLASCI_START),
    AEROBEG_ODLASCI_START_DATUM(2, EnumDocumentType.AEROBEG_ODLASCI_START),
    AEROBEG_ODLASCI_START_VREME(3, EnumDocumentType.AEROBEG_ODLASCI_START),

    AEROBEG_DOLASCI_FOUND_LINES(1, EnumDocumentType.AEROBEG_DOLASCI_FOUND_LINES),
    AEROBEG_ODLASCI_FOUND_LINES(1, EnumDocumentType.AEROBEG_ODLASCI_FOUND_LINES),

    AEROBEG_LINE_DESCR(1, EnumDocumentType.AEROBEG_LINE),

    AEROBEG_LINE_AIRPLANE_DESCR(1, EnumDocumentType.AEROBEG_LINE_AIRPLANE),
    AEROBEG_LINE_AIRPLANE_IMAGE(2, EnumDocumentType.AEROBEG_LINE_AIRPLANE),

    AEROBEG_COMPANY(1, EnumDocumentType.AEROBEG_COMPANY),

    BUSBGGSP_LINES(1, EnumDocumentType.BUSBGGSP_LINES),

    BUSBGGSP_NIGHTLINES(1, EnumDocumentType.BUSBGGSP_NIGHTLINES),

    BUSBGGSP_NIGHTLINE_TIMES(1, EnumDocumentType.BUSBGGSP_NIGHTLINE),

    BUSBGGSP_SCHOOLLINE_LINE_SPECIAL(1, EnumDocumentType.BUSBGGSP_SCHOOLLINES),
    BUSBGGSP_SCHOOLLINE_LINE_NORMAL(2, EnumDocumentType.BUSBGGSP_SCHOOLLINES),
    BUSBGGSP_SCHOOLLINE_LINE_DESCR(3, EnumDocumentType.BUSBGGSP_SCHOOLLINES),

    BUSBGGSP_CHANGE_DESCR(1, EnumDocumentType.BUSBGGSP_CHANGES),

    /**
     * BUSBGGSP_MINIBUS_LINES and BUSBGGSP_MINIBUS_LINE are distinct types. That is why this list
     * slot and the first minibus line slot below can both be 1.
     */
    BUSBGGSP_MINIBUS_LINES(1, EnumDocumentType.BUSBGGSP_MINIBUS_LINES),
    BUSBGGSP_MINIBUS_LINE_DIR1RD(1, EnumDocumentType.BUSBGGSP_MINIBUS_LINE),
    BUSBGGSP_MINIBUS_LINE_DIR1SUB(2, EnumDocumentType.BUSBGGSP_MINIBUS_LINE),
    BUSBGGSP_MINIBUS_LINE_DIR2RD(3, EnumDocumentType.BUSBGGSP_MINIBUS_LINE),
    BUSBGGSP_MINIBUS_LINE_DIR2SUB(4, EnumDocumentType.BUSBGGSP_MINIBUS_LINE),


    AERONIS_DOLASCI_DESCR(1, EnumDocumentType.AERONIS_DOLASCI),
    AERONIS_ODLASCI_DESCR(1, EnumDocumentType.AERONIS_ODLASCI),

    AERONIS_SEASON_LINES_FROM(1, EnumDocumentType.AERONIS_SEASON_LINES),
    AERONIS_SEASON_LINES_TO(2, EnumDocumentType.AERONIS_SEASON_LINES),


    /**
     * The fifteen slots run direction by direction, with three columns per direction in the order
     * RD, SUB, NED. The local number is therefore (direction - 1) * 3 + column, where the column
     * is 1 to 3. For example, DIR4_SUB is 3 * 3 + 2 = 11, and DIR5_NED is 4 * 3 + 3 = 15.
     */
    BUSBGGSP_TIMES_DIR1_RD(1, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR1_SUB(2, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR1_NED(3, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR2_RD(4, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR2_SUB(5, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR2_NED(6, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR3_RD(7, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR3_SUB(8, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR3_NED(9, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR4_RD(10, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR4_SUB(11, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR4_NED(12, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR5_RD(13, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR5_SUB(14, EnumDocumentType.BUSBGGSP_TIMES),
    BUSBGGSP_TIMES_DIR5_NED(15, EnumDocumentType.BUSBGGSP_TIMES),


    /**
     * Each transport group constant owns a document type of its own and uses slot 1, so none of
     * them clash. A second slot added to any one of these types would take 2.
     */
    TRANSPORT_GROUP_BUS(1, EnumDocumentType.TRANSPORT_GROUP_BUS),
    TRANSPORT_GROUP_TRAIN(1, EnumDocumentType.TRANSPORT_GROUP_TRAIN),
    TRANSPORT_GROUP_CAR(1, EnumDocumentType.TRANSPORT_GROUP_CAR),
    TRANSPORT_GROUP_AERO(1, EnumDocumentType.TRANSPORT_GROUP_AERO),
    TRANSPORT_GROUP_TAXI(1, EnumDocumentType.TRANSPORT_GROUP_TAXI),
    TRANSPORT_GROUP_GSPBG(1, EnumDocumentType.TRANSPORT_GROUP_GSPBG),
    TRANSPORT_GROUP_BUSZAJ(1, EnumDocumentType.TRANSPORT_GROUP_BUSZAJ),
    TRANSPORT_GROUP_BUSKNJAZ(1, EnumDocumentType.TRANSPORT_GROUP_BUSKNJAZ),
    TRANSPORT_GROUP_BUSSMED(1, EnumDocumentType.TRANSPORT_GROUP_BUSSMED),
    TRANSPORT_GROUP_BUSNIS(1, EnumDocumentType.TRANSPORT_GROUP_BUSNIS),
    TRANSPORT_GROUP_BUSNS(1, EnumDocumentType.TRANSPORT_GROUP_BUSNS),

    MAXI_GROUP_ITEM(1, EnumDocumentType.MAXI_GROUPS),
    MAXI_SUBGROUP_ITEM(1, EnumDocumentType.MAXI_SUBGROUPS),
    /**
     * This product list type holds two slots: list items at 1 and the pages item at 2.
     */
    MAXI_PRODUCT_LIST_ITEM(1, EnumDocumentType.MAXI_PRODUCT_LIST),
    MAXI_PRODUCT_LIST_PAGES(2, EnumDocumentType.MAXI_PRODUCT_LIST),

    TEHNOMANIJA_GROUP_ITEM(1, EnumDocumentType.TEHNOMANIJA_GROUPS),
    TEHNOMANIJA_SUBGROUP_ITEM(1, EnumDocumentType.TEHNOMANIJA_SUBGROUPS),
    TEHNOMANIJA_PRODUCT_LIST_ITEM(1, EnumDocumentType.TEHNOMANIJA_PRODUCT_LIST),
    TEHNOMANIJA_PRODUCT_LIST_PAGES(2, EnumDocumentType.TEHNOMANIJA_PRODUCT_LIST),
    /**
     * This third slot has no counterpart in the product list type above, which stops at 2. Slot
     * numbers are chosen type by type, not kept in step across types.
     */
    TEHNOMANIJA_PRODUCT_LIST_SUBGROUPS(3, EnumDocumentType.TEHNOMANIJA_PRODUCT_LIST),
    TEHNOMANIJA_PRODUCT_DESCR_ITEM(1, EnumDocumentType.TEHNOMANIJA_PRODUCT),
    TEHNOMANIJA_PRODUCT_IMAGE_ITEM(2, EnumDocumentType.TEHNOMANIJA_PRODUCT),

    VIPMOBILE_PRODUCT_LIST_ITEM(1, EnumDocumentType.VIPMOBILE_PRODUCT_LIST),

    /**
     * The five route slots share GPSG_ROUTES and are numbered 1 to 5 in declaration order. A new
     * route slot for this type would take 6.
     */
    GPSG_ROUTES_ROUTE(1, EnumDocumentType.GPSG_ROUTES),
    GPSG_ROUTES_ROUTE_LINE(2, EnumDocumentType.GPSG_ROUTES),
    GPSG_ROUTES_ROUTE_LINETF(3, EnumDocumentType.GPSG_ROUTES),
    GPSG_ROUTES_ROUTE_STOP_FROM(4, EnumDocumentType.GPSG_ROUTES),
    GPSG_ROUTES_ROUTE_STOP_TO(5, EnumDocumentType.GPSG_ROUTES),

    TRANSPORT_GROUP_TAXI_BG(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_BG),
    TRANSPORT_GROUP_TAXI_NS(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_NS),
    TRANSPORT_GROUP_TAXI_ALL(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_ALL),
    TRANSPORT_GROUP_TAXI_FOR_CITY(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_FOR_CITY),
    TRANSPORT_GROUP_TAXI_NIS(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_NIS),
    TRANSPORT_GROUP_TAXI_KG(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_KG),
    TRANSPORT_GROUP_TAXI_SUB(1, EnumDocumentType.TRANSPORT_GROUP_TAXI_SUB),

    // za subgrupe ID pocinje od 2
    SVET_INFORMACIJA_GROUP_NEWS(1, EnumDocumentType.SVET_INFORMACIJA_GROUP_NEWS),
    SVET_INFORMACIJA_GROUP_CATEGORY(1, EnumDocumentType.SVET_INFORMACIJA_GROUP_CATEGORY),
    /**
     * The group and its subgroup are the same document type, so only the last digit of their full
     * ids tells them apart. For a type id t the keys are t * 1000000 + 1 and t * 1000000 + 2. The
     * same holds for the category pair.
     */
    SVET_INFORMACIJA_GROUP_NEWS_SUBGROUP(2, EnumDocumentType.SVET_INFORMACIJA_GROUP_NEWS),
    SVET_INFORMACIJA_GROUP_CATEGORY_SUBGROUP(2, EnumDocumentType.SVET_INFORMACIJA_GROUP_CATEGORY),

    /**
     * Each _FOR_FILTER type in this enum uses the same four-slot layout: items at 1, top paging at
     * 2, bottom paging at 3 and top search at 4. A new filter type that follows this layout lets
     * the same local number mean the same role in every such type.
     */
    SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER(1, EnumDocumentType.SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER),
    SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER),
    SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER),
    SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SVET_INFORMACIJA_GROUP_NEWS_FOR_FILTER),

    SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER(1, EnumDocumentType.SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER),
    SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER),
    SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER),
    SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SVET_INFORMACIJA_GROUP_CATEGORY_FOR_FILTER),

    RENT_A_CAR_LIST(1, EnumDocumentType.RENT_A_CAR_LIST),
    BUS_STATION_LIST(1, EnumDocumentType.BUS_STATION_LIST),
    TRAIN_STATION_LIST(1, EnumDocumentType.TRAIN_STATION_LIST),
    AIRPORT_LIST(1, EnumDocumentType.AIRPORT_LIST),
    AMSS_FIRM_LIST(1, EnumDocumentType.AMSS_FIRM_LIST),

    TICKETMASTER_UK_EVENTS_LIST(1, EnumDocumentType.TICKETMASTER_UK_EVENTS_LIST),
    TICKETMASTER_UK_EVENT_OCCURANCE(1, EnumDocumentType.TICKETMASTER_UK_EVENT),
    TICKETMASTER_UK_EVENTS_LIST_SPORT(1, EnumDocumentType.TICKETMASTER_UK_EVENTS_LIST_SPORT),
    TICKETMASTER_UK_EVENTS_LIST_ARTS(1, EnumDocumentType.TICKETMASTER_UK_EVENTS_LIST_ARTS),
    TICKETMASTER_UK_EVENTS_LIST_FAMILY(1, EnumDocumentType.TICKETMASTER_UK_EVENTS_LIST_FAMILY),

    TICKETMASTER_UK_DATES_FROM_FOR_REPORT1(1, EnumDocumentType.TICKETMASTER_UK_DATES_FOR_REPORT1),
    TICKETMASTER_UK_DATES_TO_FOR_REPORT1(2, EnumDocumentType.TICKETMASTER_UK_DATES_FOR_REPORT1),
    TICKETMASTER_UK_VENUES_FOR_REPORT1(1, EnumDocumentType.TICKETMASTER_UK_VENUES_FOR_REPORT1),
    TICKETMASTER_UK_EVENTS_FOR_REPORT1(1, EnumDocumentType.TICKETMASTER_UK_EVENTS_FOR_REPORT1),
    TICKETMASTER_UK_EVENTS_DETAILS_FOR_REPORT1(1, EnumDocumentType.TICKETMASTER_UK_EVENTS_DETAILS_FOR_REPORT1),

    BEER_FEST_DAY_LIST(1, EnumDocumentType.BEER_FEST_DAY_LIST),
    BEER_FEST_EVENTS_FOR_DAY_LIST(1, EnumDocumentType.BEER_FEST_EVENTS_FOR_DAY_LIST),
    BEER_FEST_EVENTS_FOR_DAY_ADDITIONAL(2, EnumDocumentType.BEER_FEST_EVENTS_FOR_DAY_LIST),
    BEER_FEST_EVENT(1, EnumDocumentType.BEER_FEST_EVENT),
    BEER_FEST_ALL_EVENTS(1, EnumDocumentType.BEER_FEST_ALL_EVENTS),
    BEER_FEST_GROUP_INFO(1, EnumDocumentType.BEER_FEST_GROUP_INFO),
    BEER_FEST_VIDEO_GROUPS(1, EnumDocumentType.BEER_FEST_VIDEO_GROUPS),
    BEER_FEST_VIDEOS(1, EnumDocumentType.BEER_FEST_VIDEOS),

    TV_LIVE_LIST_CHANNEL(1, EnumDocumentType.TV_LIVE_LIST),

    MOBILE_PHONE_SPEC(1, EnumDocumentType.MOBILE_PHONE),

    SITE_GROUP_NEWS(1, EnumDocumentType.SITE_GROUP_NEWS),
    SITE_GROUP_PHONES(1, EnumDocumentType.SITE_GROUP_PHONES),
    SITE_GROUP_TEXT(1, EnumDocumentType.SITE_GROUP_TEXT),

    /**
     * From here on the three site group types are listed slot by slot rather than type by type, so
     * each number appears three times in a row, once per type. The full ids still differ because
     * the types differ.
     */
    SITE_GROUP_NEWS_SUBGROUP(2, EnumDocumentType.SITE_GROUP_NEWS),
    SITE_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_GROUP_PHONES),
    SITE_GROUP_TEXT_SUBGROUP(2, EnumDocumentType.SITE_GROUP_TEXT),

    SITE_GROUP_NEWS_FOR_FILTER(1, EnumDocumentType.SITE_GROUP_NEWS_FOR_FILTER),
    SITE_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_GROUP_PHONES_FOR_FILTER),
    SITE_GROUP_TEXT_FOR_FILTER(1, EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER),

    SITE_GROUP_NEWS_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_GROUP_NEWS_FOR_FILTER),
    SITE_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_GROUP_PHONES_FOR_FILTER),
    SITE_GROUP_TEXT_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER),

    SITE_GROUP_NEWS_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_GROUP_NEWS_FOR_FILTER),
    SITE_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_GROUP_PHONES_FOR_FILTER),
    SITE_GROUP_TEXT_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER),

    SITE_GROUP_NEWS_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_GROUP_NEWS_FOR_FILTER),
    SITE_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_GROUP_PHONES_FOR_FILTER),
    SITE_GROUP_TEXT_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_GROUP_TEXT_FOR_FILTER),

    /**
     * The CRO and ENG blocks below use the same group, subgroup and filter numbering as the site
     * group block above, but each under its own document types.
     */
    SITE_CRO_GROUP_PHONES(1, EnumDocumentType.SITE_CRO_GROUP_PHONES),
    SITE_CRO_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_CRO_GROUP_PHONES),
    SITE_CRO_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
    SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
    SITE_CRO_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),
    SITE_CRO_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_CRO_GROUP_PHONES_FOR_FILTER),

    SITE_CRO_GROUP_NEWS(1, EnumDocumentType.SITE_CRO_GROUP_NEWS),
    SITE_CRO_GROUP_NEWS_SUBGROUP(2, EnumDocumentType.SITE_CRO_GROUP_NEWS),
    SITE_CRO_GROUP_NEWS_FOR_FILTER(1, EnumDocumentType.SITE_CRO_GROUP_NEWS_FOR_FILTER),
    SITE_CRO_GROUP_NEWS_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_CRO_GROUP_NEWS_FOR_FILTER),
    SITE_CRO_GROUP_NEWS_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_CRO_GROUP_NEWS_FOR_FILTER),
    SITE_CRO_GROUP_NEWS_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_CRO_GROUP_NEWS_FOR_FILTER),

    /**
     * Phone specification slots in this enum all use 1, each under its own type: PHONE,
     * MOBILE_PHONE, SITE_CRO_PHONE and SITE_ENG_PHONE.
     */
    CRO_PHONE_SPEC(1, EnumDocumentType.SITE_CRO_PHONE),

    SITE_ENG_GROUP_PHONES(1, EnumDocumentType.SITE_ENG_GROUP_PHONES),
    SITE_ENG_GROUP_PHONES_SUBGROUP(2, EnumDocumentType.SITE_ENG_GROUP_PHONES),
    SITE_ENG_GROUP_PHONES_FOR_FILTER(1, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
    SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_TOP(2, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
    SITE_ENG_GROUP_PHONES_FOR_FILTER_PAGING_BOTTOM(3, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),
    SITE_ENG_GROUP_PHONES_FOR_FILTER_SEARCH_TOP(4, EnumDocumentType.SITE_ENG_GROUP_PHONES_FOR_FILTER),

    ENG_PHONE_SPEC(1, EnumDocumentType.SITE_ENG_PHONE),

    /**
     * The projection slot and the genre slot are both 1 because they belong to CINEMA_BELGRADE and
     * CINEMA_BELGRADE_MOVIE respectively. Cast, director and writer continue the movie type's
     * numbering at 2 to 4.
     */
    CINEMA_BELGRADE_MOVIE_PROJECTION(1, EnumDocumentType.CINEMA_BELGRADE),
    CINEMA_BELGRADE_MOVIE_GENRE(1, EnumDocumentType.CINEMA_BELGRADE_MOVIE),
    CINEMA_BELGRADE_MOVIE_CAST(2, EnumDocumentType.CINEMA_BELGRADE_MOVIE),
    CINEMA_BELGRADE_MOVIE_DIRECTOR(3, EnumDocumentType.CINEMA_BELGRADE_MOVIE),
    CINEMA_BELGRADE_MOVIE_WRITER(4, EnumDocumentType.CINEMA_BELGRADE_MOVIE),

    /**
     * This is the last constant. A new one can be added after it or anywhere above, as long as its
     * pair of type and number is unused.
     */
    CINEMAS_CINEMA(1, EnumDocumentType.CINEMAS),
    /**
     * This semicolon ends the constant list and must come before the fields and methods. Java
     * accepts the trailing comma on the line above, so a new constant can be added without editing
     * it.
     */
    ;

    /**
     * This is the local number only, boxed from the constructor's int argument, so it is never
     * null for the declared constants. It must stay below 1000000, or it spills into the type
     * digits of the full id. For example, type 7 with local 1000000 gives 8000000, which is the
     * same key as type 8 with local 0.
     */
    private final Long id;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public String getIdFull() {
        // This is the decimal text of the combined id from getIdFullAsLong, not of the local id. For
        // type 7 and item 3 it is "7000003".
        return getIdFullAsLong().toString();
    }

    // document type id in the upper digits, item id in the lower six
    @Override
    public Long getIdFullAsLong() {
        // The long literal makes the whole product long arithmetic, so large type ids do not
        // overflow int. For type 42 and local 5, the key is 42 * 1000000 + 5 = 42000005. Division
        // by 1000000 recovers 42, and the remainder recovers 5.
        return getEnumDocumentType().getId() * 1000000L + getId();
    }

    /**
     * This is never null for the declared constants, since every constructor call passes a type.
     * getIdFullAsLong dereferences it without a check.
     */
    private final EnumDocumentType enumDocumentType;

    @Override
    public EnumDocumentType getEnumDocumentType() {
        return enumDocumentType;
    }

    /**
     * Enum constructors are implicitly private, so only the constant declarations above can call
     * this one. It takes an int so that the constants can be written with plain number literals.
     */
    EnumDocumentItemTypeCommon(int id, EnumDocumentType enumDocumentType) {
        // The int is first widened to long and then autoboxed to Long. Assigning the int directly
        // to a Long field would not compile.
        this.id = (long) id;
        this.enumDocumentType = enumDocumentType;
    }

}
