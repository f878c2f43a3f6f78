/*
 * Registers the field accessors for a filter value entity into the given list. Its own columns are
 * added first, as one string or long accessor per database column. Then, for the linked filter and
 * the linked user, it checks the chain of caller classes and asks that entity's own initializer
 * for its accessors, with this class appended to the caller chain. Each result is wrapped so it is
 * reached through the filter value's reference. The caller chain is the only state passed down,
 * and each nested initializer sees every class already on the path.
 */
package com.tallarix.cbpda.entityaccess;

import com.tallarix.cbadm.appbeans.ControlCbadmUserAppSession;
import com.tallarix.cbadm.entity.CbadmUser;
import com.tallarix.cbadm.entityaccess.InitEntityAccessCbadmUser;
import com.tallarix.cbpda.appbeans.ControlCbpdaFilterAppSession;
import com.tallarix.cbpda.entity.CbpdaFilter;
import com.tallarix.cbpda.entity.CbpdaFiltervalue;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.ControlCastList;
import com.tallarix.framework.beans.ControlCheckAccess;
import com.tallarix.framework.beans.ControlCreateInner;
import com.tallarix.framework.beans.ControlInitField;
import com.tallarix.framework.beans.EntityGetChild;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.List;

public class InitEntityAccessCbpdaFiltervalue {
	public static void initEntityAccess(List<EntityAccess<CbpdaFiltervalue, ?>> lea, List<Class<? extends Entity>> listCallers) {
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_AVAILABLE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_CODE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_COLVALUE, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_DESCR, CbpdaFiltervalue.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_ID, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NAME, CbpdaFiltervalue.class);
		ControlInitField.initFieldLong(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_NO, CbpdaFiltervalue.class);
		ControlInitField.initFieldString(lea, listCallers, DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_VERSION, CbpdaFiltervalue.class);
		// The linked entities come after the plain columns, so their wrapped accessors follow the
		// own fields in lea.
		initCbpdaFilter(lea, listCallers);
		initCbadmUser(lea, listCallers);
	}

	private static void initCbpdaFilter(List<EntityAccess<CbpdaFiltervalue, ?>> lea, List<Class<? extends Entity>> listCallers) {
// Skipped entirely when ControlCheckAccess.isValid rejects the filter class for this caller chain,
// so no filter accessors are added.
if (ControlCheckAccess.isValid(listCallers, CbpdaFilter.class)) {
	List listInner = ControlObjectsTallarix.createListGeneric(listCallers);
	// Tells the wrapper how to step from a filter value to its filter: through the FLTRID column,
	// the getter and setter, and the filter session bean.
	EntityGetChild<CbpdaFiltervalue, CbpdaFilter> entityGetChild = new
	EntityGetChild<CbpdaFiltervalue, CbpdaFilter>() {
		@Override
		public DatabaseColumnEnum getDatabaseColumnEnum() {
			return DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_FLTRID;
		}

		@Override
		public CbpdaFilter getValue(CbpdaFiltervalue entity) {
			return entity.getCbpdaFilter();
		}

		@Override
		public void setValue(CbpdaFiltervalue entity, CbpdaFilter entity2) {
			entity.setCbpdaFilter(entity2);
		}

		@Override
		public TallarixAppSessionBean<CbpdaFilter> createAppSession() {
			return ControlCbpdaFilterAppSession.getCbpdaFilterAppSession();
		}
	};
	List<EntityAccess<CbpdaFilter, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
	// This class is appended to the inner caller list before the nested call, so the filter
	// initializer knows it was reached from a filter value.
	listInner.add(CbpdaFiltervalue.class);
	InitEntityAccessCbpdaFilter.initEntityAccess(leaInner, listInner);
	EntityAccess<CbpdaFiltervalue, ?> entityAccessInner = null;
	for (EntityAccess<CbpdaFilter, ?> entityAccess : leaInner) {
		// Each filter accessor is wrapped with entityGetChild, giving an accessor that reads or
		// writes the filter's field through the filter value's filter reference.
		entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
		// ControlCastList.toInterfaceList lets the wrapped accessor be added to lea despite its
		// generic type.
		ControlCastList.toInterfaceList(lea).add(entityAccessInner);
	}
}
	}

	private static void initCbadmUser(List<EntityAccess<CbpdaFiltervalue, ?>> lea, List<Class<? extends Entity>> listCallers) {
		// Same steps as initCbpdaFilter, but for the user linked through the USERID column and the
		// user session bean.
		if (ControlCheckAccess.isValid(listCallers, CbadmUser.class)) {
			List listInner = ControlObjectsTallarix.createListGeneric(listCallers);
			EntityGetChild<CbpdaFiltervalue, CbadmUser> entityGetChild = new
			EntityGetChild<CbpdaFiltervalue, CbadmUser>() {
				@Override
				public DatabaseColumnEnum getDatabaseColumnEnum() {
					return DatabaseColumnEnum.CBPDA_CBPDA_FILTERVALUE_USERID;
				}

				@Override
				public CbadmUser getValue(CbpdaFiltervalue entity) {
					return entity.getCbadmUser();
				}

				@Override
				public void setValue(CbpdaFiltervalue entity, CbadmUser entity2) {
					entity.setCbadmUser(entity2);
				}

				@Override
				public TallarixAppSessionBean<CbadmUser> createAppSession() {
					return ControlCbadmUserAppSession.getCbadmUserAppSession();
				}
			};
			List<EntityAccess<CbadmUser, ?>> leaInner = ControlObjectsTallarix.createListGeneric();
			// Appends this class so the user initializer sees it on the caller path.
			listInner.add(CbpdaFiltervalue.class);
			InitEntityAccessCbadmUser.initEntityAccess(leaInner, listInner);
			EntityAccess<CbpdaFiltervalue, ?> entityAccessInner = null;
			for (EntityAccess<CbadmUser, ?> entityAccess : leaInner) {
				entityAccessInner = ControlCreateInner.createEAInner(entityGetChild, entityAccess);
				ControlCastList.toInterfaceList(lea).add(entityAccessInner);
			}
		}
	}
}
