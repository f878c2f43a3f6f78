/*
 * Builds the EntityAccess list for a PdaDocumentstate. It registers eight column entries through
 * ControlInitField, then adds wrapped entries from three linked entities: the action (held as an
 * UnknownEntity), the CbadmState and the CbadmUser. Every linked block follows the same steps. It
 * guards with ControlCheckAccess.isValid on the caller chain, extends the chain with
 * PdaDocumentstate, and lets the target's initializer fill its own list. It then wraps each
 * resulting entry with ControlCreateInner.createEAInner and an EntityGetChild adapter for the
 * matching foreign-key column.
 */
package com.tallarix.pda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmStateAppSession;
import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.appbeans.ControlUnknownEntityAppSession;
import com.tallarix.cbadm.entity.CbadmState;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmState;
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
import com.tallarix.pda.entity.PdaDocumentstate;

import java.util.Iterator;
import java.util.List;

/**
 * Has only static methods and no fields; all work is done on the lists passed in.
 */
public class InitEntityAccessPdaDocumentstate {

	/**
	 * Follows the same order as the item initializer, with the column registrations first and the
	 * linked blocks after them, but without the level markers.
	 */
	public static void initEntityAccess(final List<EntityAccess<PdaDocumentstate, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {

		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_CODE, PdaDocumentstate.class);

		// DATOF is registered with the string initializer, as are LAT and LON below; ID is the
		// only column here that uses initFieldLong.
		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DATOF, PdaDocumentstate.class);

		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_DESCR, PdaDocumentstate.class);

		ControlInitField.initFieldLong(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ID, PdaDocumentstate.class);

		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_NAME, PdaDocumentstate.class);

		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_VERSION, PdaDocumentstate.class);

		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LAT, PdaDocumentstate.class);

		ControlInitField.initFieldString(lea, listCallers,
				DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_LON, PdaDocumentstate.class);

		// The three linked blocks run in this order, and each one receives the same lea and
		// listCallers.
		initCbadmAction(lea, listCallers);
		initCbadmState(lea, listCallers);
		initCbadmUser(lea, listCallers);
	}

	/**
	 * <p>
	 * Beschreibung: Cbadm Action
	 * <p>
	 * 
	 * @param lea
	 *            List fuellt die entityAccess-Elemente welche vom lokal generische Entity abgekapselt sind.
	 * @param listCallers
	 *            List<Class<? extends Entity>>, die Dokumentenkette vom Caller bis zur Uebergabe der Methode.
	 */
	@SuppressWarnings("unused")
	private static void initCbadmAction(final List<EntityAccess<PdaDocumentstate, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {
		// The action block is guarded by UnknownEntity.class, matching the adapter and inner list
		// types used below.
		if (ControlCheckAccess.isValid(listCallers, UnknownEntity.class)) {
			@SuppressWarnings("rawtypes")
			final List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			final EntityGetChild<PdaDocumentstate, UnknownEntity> entityGetChild = new EntityGetChild<PdaDocumentstate, UnknownEntity>() {

				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_ACTIONID;
				}

				@Override
				public UnknownEntity getValue(final PdaDocumentstate entity) {
					// The cast throws ClassCastException if the action object is non-null and not
					// an UnknownEntity; a null value passes through.
					return (UnknownEntity) entity.getCbadmAction();
				}

				@Override
				public void setValue(final PdaDocumentstate entity, final UnknownEntity entity2) {
					entity.setCbadmAction(entity2);
				}

				@Override
				public TallarixAppSessionBean<UnknownEntity> createAppSession() {
					return ControlUnknownEntityAppSession.getUnknownEntityAppSession();
				}
			};
			List<EntityAccess<UnknownEntity, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			// Adding PdaDocumentstate to the copied chain makes the nested initializer see this
			// class as the last caller.
			list.add(PdaDocumentstate.class);
			InitEntityAccessUnknownEntity.initEntityAccess(leaInner, list);
			EntityAccess<UnknownEntity, ? extends Object> entityAccess;
			EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner;
			// Each action-level entry produces exactly one wrapped entry for lea, so an empty
			// leaInner adds nothing.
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
	 * Beschreibung: Cbadm State
	 * <p>
	 * 
	 * @param lea
	 *            List fuellt die entityAccess-Elemente welche vom lokal generische Entity abgekapselt sind.
	 * @param listCallers
	 *            List<Class<? extends Entity>>, die Dokumentenkette vom Caller bis zur Uebergabe der Methode.
	 */
	@SuppressWarnings("unused")
	private static void initCbadmState(final List<EntityAccess<PdaDocumentstate, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {
		// When isValid rejects the chain for CbadmState.class, no state-derived entries are
		// produced.
		if (ControlCheckAccess.isValid(listCallers, CbadmState.class)) {
			@SuppressWarnings("rawtypes")
			final List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			// This adapter reaches the state through the STATEID column, the state getter and
			// setter, and the CbadmState app session.
			final EntityGetChild<PdaDocumentstate, CbadmState> entityGetChild = new EntityGetChild<PdaDocumentstate, CbadmState>() {

				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_STATEID;
				}

				@Override
				public CbadmState getValue(final PdaDocumentstate entity) {
					return entity.getCbadmState();
				}

				@Override
				public void setValue(final PdaDocumentstate entity, final CbadmState entity2) {
					entity.setCbadmState(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmState> createAppSession() {
					return ControlCbadmStateAppSession.getCbadmStateAppSession();
				}
			};
			List<EntityAccess<CbadmState, ? extends Object>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentstate.class);
			// The CbadmState initializer fills leaInner, using the chain that already ends in
			// PdaDocumentstate.
			InitEntityAccessCbadmState.initEntityAccess(leaInner, list);
			EntityAccess<CbadmState, ? extends Object> entityAccess;
			EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner;
			for (Iterator<EntityAccess<CbadmState, ? extends Object>> leaIter = leaInner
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
	private static void initCbadmUser(final List<EntityAccess<PdaDocumentstate, ? extends Object>> lea, final List<Class<? extends Entity>> listCallers) {
		// When isValid rejects the chain for CbadmUser.class, no user-derived entries are
		// produced.
		if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {
			@SuppressWarnings("rawtypes")
			final List<Class<? extends Entity>> list = ControlObjectsTallarix.createListGeneric(listCallers);
			// This adapter reaches the user through the USERID column and the CbadmUser app
			// session.
			final EntityGetChild<PdaDocumentstate, CbadmUser> entityGetChild = new EntityGetChild<PdaDocumentstate, CbadmUser>() {

				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.PDA_PDA_DOCUMENTSTATE_USERID;
				}

				@Override
				public CbadmUser getValue(final PdaDocumentstate entity) {
					return entity.getCbadmUser();
				}

				@Override
				public void setValue(final PdaDocumentstate entity, final CbadmUser entity2) {
					entity.setCbadmUser(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmUser> createAppSession() {
					return ControlCbadmUserAppSession.getCbadmUserAppSession();
				}
			};
			// The bare ? wildcard here means the same as ? extends Object in the other blocks.
			List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
			list.add(PdaDocumentstate.class);
			InitEntityAccessCbadmUser.initEntityAccess(leaInner, list);
			EntityAccess<CbadmUser, ? extends Object> entityAccess;
			EntityAccess<PdaDocumentstate, ? extends Object> entityAccessInner;
			for (Iterator<EntityAccess<CbadmUser, ?>> leaIter = leaInner
					.iterator(); leaIter.hasNext();) {
				entityAccess = leaIter.next();
				// Each wrapped entry pairs the user adapter with one user-level entry before it is
				// added through toInterfaceList.
				entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
