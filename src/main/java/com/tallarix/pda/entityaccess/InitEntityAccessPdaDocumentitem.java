/*
 * Builds the list of EntityAccess entries for a PdaDocumentitem. It first registers one entry per
 * own database column through ControlInitField, then handles three linked entities: the
 * PdaDocument, the item type (held as an UnknownEntity) and the CbadmUser. Each linked block runs
 * only when ControlCheckAccess.isValid accepts the caller chain for its target class. It then
 * extends that chain with PdaDocumentitem, lets the target's own initializer fill a separate list,
 * and turns each resulting entry into an item-level entry with ControlCreateInner.createEAInner
 * and an EntityGetChild adapter. The same lea list and caller chain are passed to every call.
 */
package com.tallarix.pda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessUnknownEntity;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.UnknownEntity;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.tallarix.pda.appbeans.ControlPdaDocumentAppSession;
import com.tallarix.pda.entity.PdaDocument;
import com.tallarix.pda.entity.PdaDocumentitem;

import java.util.Iterator;
import java.util.List;

/**
 * Has only static methods and no fields, so each call works solely on the two lists it is given.
 */
public class InitEntityAccessPdaDocumentitem {

	/**
	 * Fills lea for PdaDocumentitem, with listCallers holding the chain of entity classes that led
	 * to this call; the column registrations run before the three linked blocks.
	 */
	public static void initEntityAccess(final List<EntityAccess<PdaDocumentitem, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {

		// -------- zero level ----------

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_CODE, PdaDocumentitem.class);

		// The column calls follow the enum names in text order, so COL10 through COL20 come
		// between COL1 and COL2.
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL1, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL10, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL11, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL12, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL13, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL14, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL15, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL16, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL17, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL18, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL19, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL20, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL2, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL3, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL4, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL5, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL6, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL7, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL8, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_COL9, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DESCR, PdaDocumentitem.class);

		// ID is the only column here registered with initFieldLong; every other column in this
		// block uses initFieldString.
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_ID, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NAME, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_NO, PdaDocumentitem.class);

		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_VERSION, PdaDocumentitem.class);

		// -------- one level ----------

		initPdaDocument(lea, listCallers);
		// The item type link is handled as an UnknownEntity, not as a dedicated entity class.
		initCbadmDocitemtype(lea, listCallers);
		initCbadmUser(lea, listCallers);
	}

	/**
	 * <p>
	 * Beschreibung: Pda Document
	 * <p>
	 * 
	 * @param lea
	 *            List fuellt die entityAccess-Elemente welche vom lokal generische Entity abgekapselt sind.
	 * @param listCallers
	 *            List<Class<? extends Entity>>, die Dokumentenkette vom Caller bis zur Uebergabe der Methode.
	 */
	@SuppressWarnings("unused")
	private static void initPdaDocument(final List<EntityAccess<PdaDocumentitem, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {
		// When isValid rejects the chain for PdaDocument.class the whole block is skipped, and no
		// document-derived entries are produced for lea.
		if (ControlCheckAccess.isValid(listCallers, PdaDocument.class)) {
			@SuppressWarnings("rawtypes")
			final List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			// This adapter ties an item to its document: it names the DID column, reads and writes
			// the document through the item's getter and setter, and supplies the PdaDocument app
			// session. It is handed to createEAInner together with each document-level entry.
			final EntityGetChild<PdaDocumentitem, PdaDocument> entityGetChild = new EntityGetChild<PdaDocumentitem, PdaDocument>() {

				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DID;
				}

				@Override
				public PdaDocument getValue(final PdaDocumentitem entity) {
					return entity.getPdaDocument();
				}

				@Override
				public void setValue(final PdaDocumentitem entity, final PdaDocument entity2) {
					entity.setPdaDocument(entity2);
				}

				@Override
				public TallarixAppSessionBean<PdaDocument> createAppSession() {
					return ControlPdaDocumentAppSession.getPdaDocumentAppSession();
				}
			};
			// This list is typed for PdaDocument entries and is filled by the document's
			// initializer; its entries reach lea only after being wrapped in the loop below.
			List<EntityAccess<PdaDocument, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// Appending the item class means the document initializer, and any initializer it
			// calls in turn, receive a chain that ends in PdaDocumentitem.
			list.add(PdaDocumentitem.class);
			InitEntityAccessPdaDocument.initEntityAccess(leaInner, list);
			EntityAccess<PdaDocument, ? extends Object> entityAccess;
			EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner;
			// Each document-level entry yields exactly one wrapped entry and one add call, so an
			// empty leaInner adds nothing.
			for (Iterator<EntityAccess<PdaDocument, ? extends Object>> leaIter = leaInner
					.iterator(); leaIter.hasNext();) {
				entityAccess = leaIter.next();
				entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	/**
	 * <p>
	 * Beschreibung: Cbadm Docitemtype
	 * <p>
	 * 
	 * @param lea
	 *            List fuellt die entityAccess-Elemente welche vom lokal generische Entity abgekapselt sind.
	 * @param listCallers
	 *            List<Class<? extends Entity>>, die Dokumentenkette vom Caller bis zur Uebergabe der Methode.
	 */
	@SuppressWarnings("unused")
	private static void initCbadmDocitemtype(final List<EntityAccess<PdaDocumentitem, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {
		// This guard tests UnknownEntity.class, the same type that the adapter and the inner list
		// use.
		if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
			@SuppressWarnings("rawtypes")
			final List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			final EntityGetChild<PdaDocumentitem, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocumentitem, UnknownEntity>() {

				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_DITID;
				}

				@Override
				public UnknownEntity getValue(final PdaDocumentitem entity) {
					// The cast throws ClassCastException if the item's type object is non-null and
					// not an UnknownEntity; a null value passes through unchanged.
					return (UnknownEntity) entity.getCbadmDocitemtype();
				}

				@Override
				public void setValue(final PdaDocumentitem entity, final UnknownEntity entity2) {
					entity.setCbadmDocitemtype(entity2);
				}

				@Override
				public TallarixAppSessionBean<UnknownEntity> createAppSession() {
					return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
				}
			};
			List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentitem.class);
			// The inner entries come from the UnknownEntity initializer, so every item-type entry
			// is built on UnknownEntity accessors.
			InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
			EntityAccess<UnknownEntity, ? extends Object> entityAccess;
			EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner;
			for (Iterator<EntityAccess<UnknownEntity, ? extends Object>> leaIter = leaInner
					.iterator(); leaIter.hasNext();) {
				entityAccess = leaIter.next();
				entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}

	/**
	 * <p>
	 * Beschreibung: Cbadm User
	 * <p>
	 * 
	 * @param lea
	 *            List fuellt die entityAccess-Elemente welche vom lokal generische Entity abgekapselt sind.
	 * @param listCallers
	 *            List<Class<? extends Entity>>, die Dokumentenkette vom Caller bis zur Uebergabe der Methode.
	 */
	@SuppressWarnings("unused")
	private static void initCbadmUser(final List<EntityAccess<PdaDocumentitem, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {
		// When isValid rejects the chain for CbadmUser.class, no user-derived entries are
		// produced.
		if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {
			@SuppressWarnings("rawtypes")
			final List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			// This adapter links an item to its user through the USERID column and the CbadmUser
			// app session.
			final EntityGetChild<PdaDocumentitem, CbadmUser> entityGetChild = new EntityGetChild<PdaDocumentitem, CbadmUser>() {

				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTITEM_USERID;
				}

				@Override
				public CbadmUser getValue(final PdaDocumentitem entity) {
					return entity.getCbadmUser();
				}

				@Override
				public void setValue(final PdaDocumentitem entity, final CbadmUser entity2) {
					entity.setCbadmUser(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmUser> createAppSession() {
					return ControlCbadmUserAppSession.getCbadmUserAppSession();
				}
			};
			// Written with a bare ? wildcard, which means the same as the ? extends Object used in
			// the other two blocks.
			List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentitem.class);
			InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);
			EntityAccess<CbadmUser, ? extends Object> entityAccess;
			EntityAccess<PdaDocumentitem, ? extends Object> entityAccessInner;
			for (Iterator<EntityAccess<CbadmUser, ?>> leaIter = leaInner
					.iterator(); leaIter.hasNext();) {
				entityAccess = leaIter.next();
				entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
