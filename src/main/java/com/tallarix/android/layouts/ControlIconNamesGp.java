/*
 * Maps a drawable name to a fallback icon name through one ordered chain of tests, returning null
 * when nothing applies. ControlLayoutsCustomImpl forwards ControlLayouts drawable lookups here.
 */
package com.tallarix.android.layouts;

public class ControlIconNamesGp {

	/**
	 * Target icon names shared by several branches of the chain below; the other targets are
	 * written inline.
	 */
	private static final String PRETRAGA = "pretraga";
	private static final String AVIONI = "avioni";
	private static final String AUTOBUSI = "autobusi";
	private static final String AUTOMOBILI = "automobili";
	private static final String VOZ = "voz";

	/**
	 * Returns the target of the first test that passes, reading the chain top to bottom. An
	 * unmatched name yields null, and a null drawableName throws NullPointerException at the first
	 * contains call. Example: "beovozpolasci" passes no test before "beovoz", so the result is
	 * "voz".
	 */
	public static String tryOtherDrawableName(String drawableName) {
		// Substring tests come first and exact, case-sensitive equals tests last, so position
		// decides overlaps: "myeventsnext" contains "next" and yields "pretraga" although it also
		// contains "events". The "bas" test comes after every other substring test, so it catches
		// any name with that substring that nothing earlier matched. Because equals is
		// case-sensitive, "Worldapps" yields "aplikacije" while "worldapps" yields "novosti".
		return
				drawableName.contains("next") ? PRETRAGA :
				
				drawableName.contains("chooseinterval") ? "event" :
				drawableName.contains("events") ? "event" :
				drawableName.contains("choosevenue") ? "event" :
				drawableName.contains("chooseevent") ? "event" :
				drawableName.contains("eventdetails") ? "event" :
				drawableName.contains("omiljeni") ? "omiljeni" :
				drawableName.contains("nadenorezultata") ? "icon" :
				drawableName.contains("taksi") ? "taksi" :
					
				drawableName.contains("direktnelinije") ? VOZ :
				drawableName.contains("vozovi") ? VOZ :
				drawableName.contains("stanicniredvoznje") ? VOZ :
				drawableName.contains("beovoz") ? VOZ :
				drawableName.contains("spavacakola") ? VOZ :
				drawableName.contains("zeleznic") ? VOZ :
				drawableName.contains("kartapruga") ? VOZ :
				
				drawableName.contains("automobilski") ? AUTOMOBILI :
				drawableName.contains("naxikamere") ? AUTOMOBILI :
				drawableName.contains("garaze") ? AUTOMOBILI :
				drawableName.contains("garaza") ? AUTOMOBILI :
				drawableName.contains("saobracaj") ? AUTOMOBILI :
				drawableName.contains("automobila") ? AUTOMOBILI :
				drawableName.contains("putevima") ? AUTOMOBILI :
				drawableName.contains("amss") ? AUTOMOBILI :
	
				drawableName.contains("autobusk") ? AUTOBUSI :
				drawableName.contains("autobuski") ? AUTOBUSI :
				drawableName.contains("lasta") ? AUTOBUSI :
				drawableName.contains("gradskiprevoz") ? AUTOBUSI :
				drawableName.contains("gradski") ? AUTOBUSI :
				drawableName.contains("beograddnevne") ? AUTOBUSI :
				drawableName.contains("beogradminibus") ? AUTOBUSI :
				drawableName.contains("beogradnocne") ? AUTOBUSI :
				drawableName.contains("beogradpromenerezima") ? AUTOBUSI :
				drawableName.contains("beogradskolske") ? AUTOBUSI :
				drawableName.contains("novisadautobusi") ? AUTOBUSI :
				drawableName.contains("gradskiprevoz") ? AUTOBUSI :
				drawableName.contains("novisadgradski") ? AUTOBUSI :
				drawableName.contains("autobusi") ? AUTOBUSI :
				drawableName.contains("autobuska") ? AUTOBUSI :
				drawableName.contains("lasta") ? AUTOBUSI :
				drawableName.contains("jugoprevoz") ? AUTOBUSI :
				drawableName.contains("cvetkovicprevoz") ? AUTOBUSI :
	
				drawableName.contains("beogradodlasci") ? AVIONI :
				drawableName.contains("beograddolasci") ? AVIONI :
				drawableName.contains("aviolinija") ? AVIONI :
				drawableName.contains("aviokompanija") ? AVIONI :
				drawableName.contains("tipaviona") ? AVIONI :
				drawableName.contains("nisodlasci") ? AVIONI :
				drawableName.contains("nisdolasci") ? AVIONI :
				drawableName.contains("nissezonske") ? AVIONI :
				drawableName.contains("avio") ? AVIONI :
				drawableName.contains("aero") ? AVIONI :
				drawableName.contains("aerodromi") ? AVIONI :
					
				drawableName.contains("bas") ? AUTOBUSI :

				drawableName.equals("aplikacija") ? "aplikacije" :
				drawableName.equals("telefon") ? "telefoni" :
				drawableName.equals("vest") ? "vesti" :
				drawableName.equals("tekst") ? "novosti" :
				drawableName.equals("tekstovi") ? "novosti" :
				drawableName.equals("World apps") ? "aplikacije" :
				drawableName.equals("Worldapps") ? "aplikacije" :
				drawableName.equals("worldapps") ? "novosti" :
				drawableName.equals("vijest") ? "vijesti" :
				drawableName.equals("mobitel") ? "mobiteli" :
				drawableName.equals("favorite") ? "omiljeni" :
				drawableName.equals("favorites") ? "omiljeni" :
				drawableName.equals("applications") ? "aplikacije" :
				drawableName.equals("news") ? "vijesti" :
				drawableName.equals("devices") ? "mobiteli" :
				drawableName.equals("application") ? "aplikacije" :
				drawableName.equals("device") ? "mobiteli" :

				drawableName.equals("bbfinformacije") ? "informacije" :
				drawableName.equals("bbfmapa") ? "informacije" :
				drawableName.equals("bbfofestivalu") ? "informacije" :
				drawableName.equals("bbfucesnici") ? "informacije" :
				drawableName.equals("bbfpartneri") ? "informacije" :
				drawableName.equals("bbfpress") ? "informacije" :
				drawableName.equals("bbfvideo") ? "video" :

				drawableName.equals("nadi") ? PRETRAGA :
				drawableName.equals("pogledajlinije") ? PRETRAGA :
				drawableName.equals("pogledajredvoznje") ? PRETRAGA :
				drawableName.equals("trazi") ? PRETRAGA :
				drawableName.equals("vidipolaske") ? PRETRAGA :

				null;
	}


}
