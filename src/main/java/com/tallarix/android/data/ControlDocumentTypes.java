/*
 * Resolves document types and their descriptions from several sources in turn: the bundled asset
 * list, custom types supplied in code, and finally the app service over the network. Two static
 * caches hold state. listDocumentType is loaded once from the assets and grows as types are found
 * elsewhere. mapDocumentTypeDesc is only read, because storeDocTypeDescr returns false, so each
 * description is rebuilt on every call. Network and parse failures are retried after a short sleep
 * on the calling thread, then reported as null.
 */
package com.tallarix.android.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.tallarix.android.dbnet.CommandDbNetDocument;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.library.xml.ControlXmlSimple;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * Opis svih tipova dokumenta. Vuče ih iz assets ili sa servera
 */
public class ControlDocumentTypes {
	private static final String XML = ".xml";

	private static final String DOCUMENTTYPES_XML = "documenttypes.xml";
	private static final String TYPES = "types";
	private static final String TYPESSMALL = "typessmall";
	private static final String DIR_DATA = "data";

	private static final long SLEEP_BEFORE_RETRY = 500L;

	private static Map<String, DocumentTypeDesc> mapDocumentTypeDesc = ControlObjectsTallarix.createMapGeneric();
	
	private static List<DocumentType> listDocumentType = null;

	/**
	 * Returns null when the id is in none of the three sources. Types found in code or on the
	 * network are appended to the shared cached list, so the next call for the same id finds them
	 * in step 1.
	 */
	public static DocumentType getDocumentType(Context context, DocumentTypeDesc documentTypeDesc) {
		long idToFind = documentTypeDesc.getId();
		
		DocumentType documentType = null;

		List<DocumentType> listDocumentType = getListDocumentType(context);
		
		//1. znaci vec imam
		for (Iterator<DocumentType> iterator = listDocumentType.iterator(); iterator.hasNext();) {
			DocumentType documentTypeCrr = iterator.next();
			
			Long idCurrent = documentTypeCrr.getId();
			// idCurrent is a Long, and equals boxes idToFind to a Long, so values are compared
			// and not references.
			if (idCurrent.equals(idToFind)) {
				documentType = documentTypeCrr;
				return documentType;
			}
		}
		
		//2. mozda su u custom tipovima
		DocumentType documentTypeFromCode = ControlDocumentTypesFromCode.getDocumentTypeFromCode(context, idToFind);
		if (documentTypeFromCode != null) {
			documentType = documentTypeFromCode;
			if (storeDocTypeBase()  ) {
				listDocumentType.add(documentType);
				
			}
			return documentType;
		}
		
		//3.  mora s neta
		DocumentType documentTypeNet = getDocumentTypeNet(context, idToFind, NUMBER_OF_TRIES_FIRST);
		if (documentTypeNet != null) {
			documentType = documentTypeNet;
			if (storeDocTypeBase() ) {
				listDocumentType.add(documentType);			
			}
			return documentType;
		}			
		
		return documentType;
	}
	
	
	/**
	 * Fetches the service's data/typessmall/<id>.xml and takes the first parsed dt entry. An
	 * exception and an empty result both lead to another try after SLEEP_BEFORE_RETRY while
	 * noOfTry is below 3. Example: tries 1 and 2 fail and each sleeps 500 ms, then try 3 fails and
	 * returns null, about one second of waiting in all.
	 */
	private static DocumentType getDocumentTypeNet(Context context, long idToFind, int noOfTry) {
		try {
			String url = CommandDbNetDocument.getUrlServiceApp() + "/" + DIR_DATA + "/" + TYPESSMALL + "/" + idToFind + XML;
			
			List<DocumentType> listDocumentTypes = ControlObjectsTallarix.createListGeneric();
			ControlDocumentTypesDescr.getDocumentTypesFromStream(listDocumentTypes, null, url);
			
			if (listDocumentTypes.size() > 0) {
				return listDocumentTypes.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (noOfTry < NUMBER_OF_TRIES) {
			trySleep();
			
			return getDocumentTypeNet(context, idToFind, noOfTry + 1);
		}
		
		return null;
	}
	
	/**
	 * A sleep that is interrupted or fails is ignored, and the retry goes ahead at once.
	 */
	private static void trySleep() {
		try {
			Thread.sleep(SLEEP_BEFORE_RETRY);
		} catch (Exception e) {
		}
	}
	
	private static final int NUMBER_OF_TRIES = 3;
	private static final int NUMBER_OF_TRIES_FIRST = 1;

	/**
	 * The assets are read only on the first call. If the asset cannot be opened, the list stays
	 * empty but non-null, so it is not read again and lookups fall through to code and network.
	 * The returned list is the cache itself, so a caller that adds to it changes it for everyone.
	 */
	public static List<DocumentType> getListDocumentType(Context context) {
		if (listDocumentType == null) {
			listDocumentType = ControlObjectsTallarix.createListGeneric();
	
			InputStream inputStream = null;
			try {
				AssetManager assetManager = context.getAssets();
	
				inputStream = assetManager.open(TYPES + File.separator + DOCUMENTTYPES_XML);
				
				String uri = "";
				ControlDocumentTypesDescr.getDocumentTypesFromStream(listDocumentType, inputStream, uri);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return listDocumentType;
	}

	public static DocumentTypeDesc getDocumentTypeDesc(Context context, Long id) {
		return getDocumentTypeDesc(context, id, NUMBER_OF_TRIES_FIRST);
	}
	
	private static boolean storeDocTypeBase() {
		// tipovi dokumenta uvijek ostaju u memoriji
		return true;
	}	

	/**
	 * Lookup order is the map, then custom code types, then parsing the XML for the id. id must be
	 * non-null because toString is called on it.
	 */
	static DocumentTypeDesc getDocumentTypeDesc(Context context, Long id, int noOfTry) {
		String type = id.toString();

		DocumentTypeDesc findDocTypeDesc = mapDocumentTypeDesc.get(type);
		if (findDocTypeDesc == null) {
			try {
				DocumentTypeDesc documentTypeDescFromCode = ControlDocumentTypesFromCode.getDocumentTypeDescFromCode(type);
				if (documentTypeDescFromCode != null) {
					findDocTypeDesc = documentTypeDescFromCode;
				}
				else {
						// The asset stream is null when types/<id>.xml is not bundled. It is
						// passed to loadXml together with the service URL for the same file.
						InputStream inputStream = getInputStream(context, type);
						
						String uri = getUrlForId(type);
						
						Document document = ControlXmlSimple.loadXml(inputStream, uri);

						// A null document is retried like an exception, up to three tries in all,
						// and then null is returned.
						if (document == null) {
							
							if (noOfTry < NUMBER_OF_TRIES) {
								trySleep();
								
								return getDocumentTypeDesc(context, id, noOfTry + 1);
							}
							
							return null;
						}
						
						findDocTypeDesc = ControlDocumentTypesDescr.createDocumentTypeDesc(context, id, noOfTry, type, document);
						
						if (storeDocTypeDescr() ) {
							mapDocumentTypeDesc.put(type, findDocTypeDesc);
						}
				}
			} catch (Exception e) {
				// After the last try the exception is swallowed and findDocTypeDesc, still null,
				// is returned.
				if (noOfTry < NUMBER_OF_TRIES) {
					trySleep();
					
					return getDocumentTypeDesc(context, id, noOfTry + 1);
				}
			}
		}
		
		return findDocTypeDesc;
	}
	
	private static boolean storeDocTypeDescr() {
		return false;
	}


	/**
	 * A missing asset gives null instead of an exception.
	 */
	private static InputStream getInputStream(Context context, String type) {
		InputStream inputStream = null;
		
		try {
			AssetManager assetManager = context.getAssets();
			
			String fileName = TYPES + File.separator + type + XML;
			inputStream = assetManager.open(fileName);
		} catch (IOException e) {
		}
		
		return inputStream;
	}


	private static String getUrlForId(String type) {
		String rel = TYPES + "/" + type + XML;
		return CommandDbNetDocument.getUrlServiceApp() + "/" + DIR_DATA + "/" + rel;
	}

}
