/*
 * Holds the state of one document screen. The constructor copies the document type id, column
 * name, column value and force-view flag from a DocumentParams and creates an empty map of item
 * session beans. The document session bean, type description and action list stay null until their
 * setters are called. Item beans are stored and read by item type, and
 * clearPdaDocumentitemAppSession empties them all at once.
 */
package com.tallarix.android.data;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.action.IServerAction;
import com.tallarix.pda.appbeans.PdaDocumentAppSessionBean;
import com.tallarix.pda.appbeans.PdaDocumentitemAppSessionBean;
import com.tallarix.pda.entity.PdaDocument;

import java.util.List;
import java.util.Map;

public abstract class AbstractDocumentData {

	// Uzimam iz DocumentParams
	private Long dtid;

	private String colname;

	private String colvalue;

	private boolean forceView;

	private PdaDocumentAppSessionBean pdaDocumentAppSession;

	/**
	 * The field is final, so the map object is never swapped out. Only its entries change, through
	 * put and clear.
	 */
	private final Map<Long, PdaDocumentitemAppSessionBean> mapPdaDocumentitemAppSession;

	private DocumentTypeDesc documentTypeDesc;

	public DocumentTypeDesc getDocumentTypeDesc() {
		return documentTypeDesc;
	}

	public void setDocumentTypeDesc(DocumentTypeDesc documentTypeDesc) {
		this.documentTypeDesc = documentTypeDesc;
	}
	/**
	 * The documentParams argument must not be null. Its values are read once here, so later setter
	 * calls on this object do not change the params, and changes to the params do not reach this
	 * object.
	 */
	public AbstractDocumentData(DocumentParams documentParams)
	{
		// Uzimam iz DocumentParams
		this.dtid = documentParams.getDtid();

		this.colname = documentParams.getColname();
		this.colvalue = documentParams.getColvalue();

		this.forceView = documentParams.getForceView();

		this.mapPdaDocumentitemAppSession = ControlObjectsTallarix.createMapGeneric();
	}
	/**
	 * Inverts the flag, so two calls in a row bring back the value taken from DocumentParams.
	 */
	public void changeForceView()
	{
		forceView = !forceView;
	}


	public Long getDtid() {
		return dtid;
	}

	public void setDtid(Long dtid) {
		this.dtid = dtid;
	}

	public String getColname() {
		return colname;
	}

	public void setColname(String colname) {
		this.colname = colname;
	}

	public String getColvalue() {
		return colvalue;
	}

	public void setColvalue(String colvalue) {
		this.colvalue = colvalue;
	}

	public boolean isForceView() {
		return forceView;
	}

	public void setForceView(boolean forceView) {
		this.forceView = forceView;
	}

	public PdaDocumentAppSessionBean getPdaDocumentAppSession() {
		return pdaDocumentAppSession;
	}

	public void setPdaDocumentAppSession(PdaDocumentAppSessionBean pdaDocumentAppSession) {
		this.pdaDocumentAppSession = pdaDocumentAppSession;
	}

	/**
	 * Returns null if nothing was stored for that item type, or if the map was cleared since.
	 */
	public PdaDocumentitemAppSessionBean getPdaDocumentitemAppSession(Long itemType) {
		return mapPdaDocumentitemAppSession.get(itemType);
	}

	/**
	 * The primitive key is boxed to a Long, so getPdaDocumentitemAppSession finds it with the same
	 * number. Storing again under the same type replaces the earlier bean.
	 */
	public void setPdaDocumentitemAppSession(long docItemType,
			PdaDocumentitemAppSessionBean pdaDocumentitemAppSession) {
		mapPdaDocumentitemAppSession.put(docItemType, pdaDocumentitemAppSession);
	}
	public void clearPdaDocumentitemAppSession()
	{
		mapPdaDocumentitemAppSession.clear();
	}

	private List<IServerAction<PdaDocument>> listActions;

	public void setListActions(List<IServerAction<PdaDocument>> listActions) {
		this.listActions = listActions;
	}

	/**
	 * Returns the stored list itself, or null if setListActions has not been called.
	 */
	public List<IServerAction<PdaDocument>> getListActions() {
		return listActions;
	}



}
