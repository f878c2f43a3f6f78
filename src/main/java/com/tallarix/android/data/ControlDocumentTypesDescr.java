/*
 * Turns document type XML into model objects. It builds a list of DocumentType entries from dt
 * elements, or one DocumentTypeDesc from a type file whose root holds f fields, i items and a
 * actions. Items can nest: an i element may contain f fields and further i elements, which
 * addFieldsToItem and the handleItem overloads walk recursively to any depth. Only direct children
 * of the root become document-level fields, items and actions, while deeper f elements belong to
 * their item. Optional flags are read through getBoolean, which falls back to a per-attribute
 * default when the attribute is absent.
 */
package com.tallarix.android.data;

import android.content.Context;

import com.garritia.library.consts.ConstMethods;
import com.garritia.library.xml.ControlXmlSimple;

import java.io.InputStream;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ControlDocumentTypesDescr {
	private static final String BLOCKVIEW = "blockview";
	private static final String CREATE = "create";
	private static final String CREATECLASS = "createclass";
	private static final String EDITABLE = "editable";
	private static final String FAVORITEBYTYPE = "favoritebytype";
	private static final String SHARE = "share";
	private static final String HIDETOOLBAR = "hidetoolbar";
	private static final String NOCANCEL = "nocancel";
	private static final String NOSAVE = "nosave";
	private static final String SHOW = "show";
	private static final String SHOWLABEL = "showlabel";
	private static final String DOCBOTTOMSTYLE = "docbottomstyle";
	private static final String DOCSTYLE = "docstyle";
	private static final String ITEMSSTYLE = "itemsstyle";	
	private static final String ITEMSGROUP1STYLE = "itemsgroup1style";	
	private static final String ITEMSGROUP2STYLE = "itemsgroup2style";
	private static final String STYLE = "style";
	private static final String FIELDPERROW = "fieldperrow";
	private static final String BOTTOM = "bottom";
	private static final String DOCTYPE = "doctype";
	private static final String TEMPLATE = "template";
	private static final String SHOWABLE = "showable";
	private static final String A = "a";
	private static final String LABEL_IN_SAME_ROW = "labelrow";
	private static final String SENDDATA = "senddata";
	private static final String SOURCE = "source";
	private static final String TYPE = "type";
	private static final String ACTION = "action";
	private static final String F = "f";
	private static final String I = "i";
	private static final String LABEL = "label";
	private static final String NOFAVORITES = "nofavorites";
	private static final String SERVICE = "service";
	private static final String SERVICELIST = "servicelist";
	private static final String FILENAME = "filename";
	private static final String ID = "id";
	private static final String DT = "dt";
	private static final String INITDATA = "initdata";
	
	private static final String SHOWALL = "showall";

	private static final String SHOWFIELDLABEL = "showfieldlabel";

	private static final String FORMATTER = "formatter";

	private static final String PLAINTEXT = "plaintext";

	private static final String FORCETRANSLATE = "forcetranslate";

	/**
	 * DOM getAttribute returns an empty string for an absent attribute, so the description holds
	 * "" for a missing label, template, createclass or style. editable, create and showfieldlabel
	 * default to true, and the other flags default to false. Fields are added first, then items,
	 * then actions.
	 */
	static DocumentTypeDesc createDocumentTypeDesc(Context context, Long id, int noOfTry, String type, Document document) {
		Element element = document.getDocumentElement();
		
		DocumentTypeDesc documentTypeDesc = new DocumentTypeDesc();
		
		String labelType = element.getAttribute(LABEL);
		
		documentTypeDesc.setLabel(labelType);
		documentTypeDesc.setId(id);

		boolean editable = getBoolean(element, EDITABLE, true);
		documentTypeDesc.setEditable(editable);
		
		boolean create = getBoolean(element, CREATE, true);
		documentTypeDesc.setCreate(create);
		
		String createclass = element.getAttribute(CREATECLASS);
		documentTypeDesc.setCreateclass(createclass);
		
		boolean showlabel = getBoolean(element, SHOWLABEL);
		documentTypeDesc.setShowlabel(showlabel);

		boolean blockview = getBoolean(element, BLOCKVIEW);
		documentTypeDesc.setBlockview(blockview);

		boolean nosave = getBoolean(element, NOSAVE);
		documentTypeDesc.setNosave(nosave);
				
		boolean nocancel = getBoolean(element, NOCANCEL);
		documentTypeDesc.setNocancel(nocancel);
		
		boolean favoritebytype = getBoolean(element, FAVORITEBYTYPE);
		documentTypeDesc.setFavoritebytype(favoritebytype);
		
		boolean share = getBoolean(element, SHARE);
		documentTypeDesc.setShare(share);
		
		boolean hideToolbar = getBoolean(element, HIDETOOLBAR);
		documentTypeDesc.setHideToolbar(hideToolbar);
		
		boolean showfieldlabel = getBoolean(element, SHOWFIELDLABEL, true);
		documentTypeDesc.setShowfieldlabel(showfieldlabel);
		
		String templateName = element.getAttribute(TEMPLATE);
		
		documentTypeDesc.setTemplate(templateName);	
		
		documentTypeDesc.setDocumentDataStyle(element.getAttribute(DOCSTYLE));
		documentTypeDesc.setDocumentDataBottomStyle(element.getAttribute(DOCBOTTOMSTYLE));
		documentTypeDesc.setDocumentItemsDataStyle(element.getAttribute(ITEMSSTYLE));
		documentTypeDesc.setDocumentItemsGroup1Style(element.getAttribute(ITEMSGROUP1STYLE));
		documentTypeDesc.setDocumentItemsGroup2Style(element.getAttribute(ITEMSGROUP2STYLE));
		
		
		addFields(documentTypeDesc, element);
		addItems(documentTypeDesc, element);
		addActions(documentTypeDesc, element);
		
		return documentTypeDesc;
	}

	/**
	 * Collects every dt element anywhere under the root, not only direct children, and appends one
	 * DocumentType per element to the caller's list in document order. When loadXml returns null
	 * the list is left unchanged. A missing or non-numeric id makes Long.parseLong throw, which
	 * stops the loop with the earlier entries already added.
	 */
	static void getDocumentTypesFromStream(List<DocumentType> listDocumentType, InputStream inputStream, String uri) {
		Document document = ControlXmlSimple.loadXml(inputStream, uri);
		
		if (document != null) {
			Element element = document.getDocumentElement();
			
			NodeList elementsDt = element.getElementsByTagName(DT);
			int length = elementsDt.getLength();
			
			for (int i = 0; i < length; i++) {
				Element elementDt = (Element) elementsDt.item(i);
				
				String id = elementDt.getAttribute(ID);
				String filename = elementDt.getAttribute(FILENAME);
				String label = elementDt.getAttribute(LABEL);
				String show = elementDt.getAttribute(SHOW);
				String service = elementDt.getAttribute(SERVICE);
				String servicelist = elementDt.getAttribute(SERVICELIST);
				String nofavorites = elementDt.getAttribute(NOFAVORITES);
				String initdata = elementDt.getAttribute(INITDATA);
				
				DocumentType documentType = new DocumentType();
				documentType.setId(Long.parseLong(id));
				documentType.setLabel(label);				
				documentType.setFilename(filename);
				// Boolean.parseBoolean is true only for "true" in any letter case, so a missing
				// show, servicelist or nofavorites attribute reads as false.
				documentType.setShow(Boolean.parseBoolean(show));
				documentType.setService(service);
				documentType.setServicelist(Boolean.parseBoolean(servicelist));				
				documentType.setNofavorites(Boolean.parseBoolean(nofavorites));				
				documentType.setInitdata(initdata);
				
				listDocumentType.add(documentType);
			}			
		}
	}

	
	/**
	 * Walks only child nodes and skips text and comment nodes. An i nested inside another i is
	 * therefore not added here but under its parent by addFieldsToItem.
	 */
	private static void addItems(DocumentTypeDesc documentTypeDesc, Element element) {
		NodeList elementsI = element.getChildNodes();
		
		int length = elementsI.getLength();
		for (int i = 0; i < length; i++) {
			Node item = elementsI.item(i);
			if (item instanceof Element) {
				Element elementI = (Element) item;
				
				String tagName = elementI.getTagName();
				if (I.equals(tagName)) {
					handleItem(documentTypeDesc, elementI);
				}
				
			}
		}
	}

	/**
	 * Adds a top-level item to the document description; the overload below does the same for a
	 * nested item under its parent item.
	 */
	private static void handleItem(DocumentTypeDesc documentTypeDesc, Element elementI) {
		ItemDesc itemDesc = handleItem(elementI);
		
		documentTypeDesc.addItemDesc(itemDesc);		
	}

	private static void handleItem(ItemDesc itemDescMaster, Element elementI) {
		ItemDesc itemDesc = handleItem(elementI);
		itemDescMaster.addItemDesc(itemDesc);		
	}

	/**
	 * Builds one item and, through addFieldsToItem, all of its fields and sub-items. The id must
	 * parse as a long, or NumberFormatException propagates to the caller. showall uses
	 * Boolean.parseBoolean directly, while showlabel, fieldperrow and bottom go through
	 * getBoolean; all of them give false when absent.
	 */
	private static ItemDesc handleItem(Element elementI) {
		ItemDesc itemDesc = new ItemDesc();
		
		String showall = elementI.getAttribute(SHOWALL);
		itemDesc.setShowAll(Boolean.parseBoolean(showall));
		
		String labelI = elementI.getAttribute(LABEL);				
		itemDesc.setLabel(labelI);

		boolean showLabel = getBoolean(elementI, SHOWLABEL);
		itemDesc.setShowlabel(showLabel);

		
		String id = elementI.getAttribute(ID);				
		itemDesc.setId(Long.parseLong(id));
		
		String type = elementI.getAttribute(TYPE);				
		itemDesc.setType(type);
		
		String senddata = elementI.getAttribute(SENDDATA);				
		itemDesc.setSenddata(senddata);
		
		String doctype = elementI.getAttribute(DOCTYPE);				
		itemDesc.setServiceDocType(doctype);
		
		String service = elementI.getAttribute(SERVICE);
		itemDesc.setService(service);

		String style = elementI.getAttribute(STYLE);
		itemDesc.setStyle(style);
		
		String template = elementI.getAttribute(TEMPLATE);
		itemDesc.setTemplate(template);
		
		boolean fieldperrow = getBoolean(elementI, FIELDPERROW);
		itemDesc.setFieldperrow(fieldperrow);
		
		boolean bottom = getBoolean(elementI, BOTTOM);
		itemDesc.setBottom(bottom);
	
		addFieldsToItem(elementI, itemDesc);

		return itemDesc;
	}

	/**
	 * Direct children are handled in document order. An i element recurses through handleItem into
	 * a child ItemDesc, an f element becomes a FieldDesc, and other tags, including a, are
	 * ignored.
	 */
	private static void addFieldsToItem(Element elementI, ItemDesc itemDesc) {
		NodeList elements = elementI.getChildNodes();
		int length = elements.getLength();
		for (int i = 0; i < length; i++) {

			Node item = elements.item(i);
			if (item instanceof Element) {
				Element elementF = (Element) item;
				String tagName = elementF.getTagName();
				if (I.equals(tagName)) {
					handleItem(itemDesc, elementF);
					
				} else if (F.equals(tagName)) {
					FieldDesc fieldDesc = toFieldDesc(elementF);
					
					itemDesc.addFieldDesc(fieldDesc);
				}
			}
		}
	}

	/**
	 * Field ids stay strings and are not parsed. showlabel is the only flag here that defaults to
	 * true; editable, showable, labelrow, bottom, plaintext and forcetranslate default to false.
	 */
	private static FieldDesc toFieldDesc(Element elementF) {
		String idF = elementF.getAttribute(ID);
		String labelF = elementF.getAttribute(LABEL);
		String type = elementF.getAttribute(TYPE);
		String source = elementF.getAttribute(SOURCE);
		
		FieldDesc fieldDesc = new FieldDesc();
		fieldDesc.setId(idF);
		fieldDesc.setLabel(labelF);
		fieldDesc.setType(type);
		fieldDesc.setSource(source);
		
		boolean editable = getBoolean(elementF, EDITABLE);
		fieldDesc.setEditable(editable);
		
		boolean showable = getBoolean(elementF, SHOWABLE);
		fieldDesc.setShowable(showable);
		
		boolean showLabel = getBoolean(elementF, SHOWLABEL, true);
		fieldDesc.setShowlabel(showLabel);
		
		boolean labelRow = getBoolean(elementF, LABEL_IN_SAME_ROW);
		fieldDesc.setLabelInSameRow(labelRow);
		
		
		String service = elementF.getAttribute(SERVICE);
		String doctype = elementF.getAttribute(DOCTYPE);

		fieldDesc.setService(service);
		fieldDesc.setDocType(doctype);
		
		String formatter = elementF.getAttribute(FORMATTER);
		fieldDesc.setFormatter(formatter);
		
		boolean bottom = getBoolean(elementF, BOTTOM);
		fieldDesc.setBottom(bottom);
		
		boolean plaintext = getBoolean(elementF, PLAINTEXT);
		fieldDesc.setPlainText(plaintext);
		
		boolean forceTranslate = getBoolean(elementF, FORCETRANSLATE);
		fieldDesc.setForceTranslate(forceTranslate);
		
		String style = elementF.getAttribute(STYLE);
		fieldDesc.setStyle(style);
		
		return fieldDesc;
	}

	/**
	 * getElementsByTagName searches all descendants, so the parent check keeps only f elements
	 * that sit directly under the root. Example: a root holding f and i(f, f) yields one document
	 * field here and two item fields through addFieldsToItem.
	 */
	private static void addFields(DocumentTypeDesc documentTypeDesc, Element element) {
		NodeList elementsF = element.getElementsByTagName(F);		
		int length = elementsF.getLength();		
		for (int i = 0; i < length; i++) {
			Element elementF = (Element) elementsF.item(i);
			
			Node parentNode = elementF.getParentNode();
			if (parentNode == element) {
				FieldDesc fieldDesc = toFieldDesc(elementF);
				documentTypeDesc.addFieldDesc(fieldDesc);
			}			
		}
	}

	/**
	 * Uses the same parent filter as addFields, so a elements nested deeper, such as inside an
	 * item, are not read anywhere in this class.
	 */
	private static void addActions(DocumentTypeDesc documentTypeDesc, Element element) {
		NodeList elementsA = element.getElementsByTagName(A);		
		int length = elementsA.getLength();		
		for (int i = 0; i < length; i++) {
			Element elementA = (Element) elementsA.item(i);
			
			Node parentNode = elementA.getParentNode();
			if (parentNode == element) {
				ActionDesc actionDesc = toActionDesc(elementA);
				documentTypeDesc.addActionDesc(actionDesc);
			}			
		}
	}

	/**
	 * All action attributes are kept as raw strings, and a missing one becomes "".
	 */
	private static ActionDesc toActionDesc(Element elementA) {
		String idA = elementA.getAttribute(ID);
		String labelA = elementA.getAttribute(LABEL);
		String type = elementA.getAttribute(TYPE);
		
		String action = elementA.getAttribute(ACTION);
		String senddata = elementA.getAttribute(SENDDATA);

		ActionDesc actionDesc = new ActionDesc();
		
		actionDesc.setId(idA);
		actionDesc.setLabel(labelA);
		actionDesc.setType(type);		
		actionDesc.setAction(action);		
		actionDesc.setSenddata(senddata);		
		
		String style = elementA.getAttribute(STYLE);
		actionDesc.setStyle(style);
		
		return actionDesc;
	}

	private static boolean getBoolean(Element element, String attrName) {
		return getBoolean(element, attrName, false);
	}

	/**
	 * bDefault is kept only when isEmptyOrNull accepts the value, which covers a missing attribute
	 * because getAttribute returns "" for it. Any other value goes through Boolean.parseBoolean.
	 * So editable="yes" with default true yields false, while editable="TRUE" yields true.
	 */
	private static boolean getBoolean(Element element, String attrName, boolean bDefault) {
		boolean b = bDefault;
		
		String value = element.getAttribute(attrName);
		if (!ConstMethods.isEmptyOrNull(value)) {
			try {
				b = Boolean.parseBoolean(value);
			} catch (Exception e) {
			}
		}
		
		return b;
	}
}
