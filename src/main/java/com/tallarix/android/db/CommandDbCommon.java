/*
 * Generic read helpers that turn table rows into entities through a TallarixAppSessionBean, which
 * supplies the table name and its simple column list. Each cursor row is wrapped in
 * EntityAccessSourceFromCursor, loaded into a freshly created current entity on the bean, and
 * collected; the collected list is then stored back on the bean with setListEntity. The overloads
 * only build WHERE text: String values are quoted with doubled single quotes, Long values are
 * inserted as they are, and two conditions are joined with AND. No selection arguments are passed
 * to query. A favourites filter and a single-column grouped query are built on the same cursor
 * path.
 */
package com.tallarix.android.db;

import android.content.Context;
import android.database.Cursor;

import com.tallarix.android.documents.ControlFavorites;
import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.enums.database.DatabaseTableEnum;
import com.tallarix.framework.interfaces.beans.EntityAccessSource;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;
import com.garritia.library.consts.ConstMethods;

import java.util.List;

/**
 * 
 * common operacije za pdav sve tabele
 *
 */
@SuppressWarnings("boxing")
public class CommandDbCommon {
	
	/**
	 * Matches on the common ID column; e.g. id 7 gives "<id column>=7".
	 */
	public static <EntityType extends Entity> EntityType getEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, Long id) {
		String where = createWhereString(EnumCommonColon.ID.getName(),id);
		return getEntity(appSessionBean, dbHelper, where);
	}

	public static <EntityType extends Entity> EntityType getEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, DatabaseColumnEnum columnEnum, Long id) {
		String where = createWhereString(columnEnum.getColumnName(),id);
		return getEntity(appSessionBean, dbHelper, where);
	}
	
	public static <EntityType extends Entity> EntityType getEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, DatabaseColumnEnum columnEnum, String id) {
		String where = createWhereString(columnEnum.getColumnName(),id);
		return getEntity(appSessionBean, dbHelper, where);
	}
	
	/**
	 * The null selection matches every row, and with no order the cursor decides which row comes
	 * first.
	 */
	public static <EntityType extends Entity> EntityType getEntityFirst(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper) {
		String where = null;
		return getEntity(appSessionBean, dbHelper, where);
	}
	
	/**
	 * Only the first matching row is read. The bean's list is replaced by a one-element list
	 * holding it. When nothing matches, null is returned and the bean's list is left unchanged.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static <EntityType extends Entity> EntityType getEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, String where) {
		EntityType responseObject = null;
		List<DatabaseColumnEnum> list = appSessionBean.getColumnsEnumsSimple();
		String[] columns = getColumns(list);
		DatabaseTableEnum databaseTableEnum = appSessionBean.getDatabaseTableEnum();
		String tableName = databaseTableEnum.getTableName();
		final Cursor cursor = dbHelper.getSQLiteDatabase().query(tableName, columns , where, null, null, null, null);
		if (cursor != null) {
			boolean moveToNext = cursor.moveToNext();
			if (moveToNext) {
				// The order matters: a new current entity is created, then filled from the cursor
				// row, then read back with getEntityCurrent.
				appSessionBean.createNewAndSetAsCurrent();
				EntityAccessSource entityAccessSourceNew = new EntityAccessSourceFromCursor(cursor);
				appSessionBean.setValue(entityAccessSourceNew);
				responseObject = appSessionBean.getEntityCurrent();
				List listFake = ControlObjectsTallarix.createListGeneric();
				listFake.add(responseObject);
				appSessionBean.setListEntity(listFake);
			}
			cursor.close();
		}
		return responseObject;
	}
	
	public static <EntityType extends Entity> List<EntityType> getListEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, DatabaseColumnEnum columnEnum, String data, String orderby) {
		String where = createWhereString(columnEnum.getColumnName(), data);
		return getListEntity(appSessionBean, dbHelper, where, orderby);
	}	
	
	public static <EntityType extends Entity> List<EntityType> getListEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper,  DatabaseColumnEnum columnEnum, Long data, String orderby) {
		String where = createWhereString(columnEnum.getColumnName(), data);
		return getListEntity(appSessionBean, dbHelper, where, orderby);
	}	

	/**
	 * Both conditions must hold, e.g. "a=1" and "b=2" become "a=1 AND b=2".
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, DatabaseColumnEnum columnEnum1, Long data1,  DatabaseColumnEnum columnEnum2, Long data2, String orderby) {
		String where1 = createWhereString(columnEnum1.getColumnName(), data1);
		String where2 = createWhereString(columnEnum2.getColumnName(), data2);
		String where = createWhereAnd(where1, where2);
		return getListEntity(appSessionBean, dbHelper, where, orderby);
	}	
	
	public static <EntityType extends Entity> List<EntityType> getListEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper,  DatabaseColumnEnum columnEnum1, Long data1,  DatabaseColumnEnum columnEnum2, String data2, String orderby) {
		String where1 = createWhereString(columnEnum1.getColumnName(), data1);
		String where2 = createWhereString(columnEnum2.getColumnName(), data2);
		String where = createWhereAnd(where1, where2);
		return getListEntity(appSessionBean, dbHelper, where, orderby);
	}	

	
	/**
	 * Each row yields a new entity, in cursor order. An empty result still sets an empty list on
	 * the bean.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, String where, String orderby) {
		EntityType currentEntity = null;
		List<EntityType> responseList = ControlObjectsTallarix.createListGeneric();
		
		Cursor cursor = getCursor(appSessionBean, dbHelper, where, orderby);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				appSessionBean.createNewAndSetAsCurrent();
				EntityAccessSource entityAccessSourceNew = new EntityAccessSourceFromCursor(cursor);
				appSessionBean.setValue(entityAccessSourceNew);
				currentEntity = appSessionBean.getEntityCurrent();
				responseList.add(currentEntity);
			}
			cursor.close();
			appSessionBean.setListEntity(responseList);
		}
		return responseList;
	}
	
	/**
	 * Chooses between the favourites-only list and the full list; both use the same where and
	 * order.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntity(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, String where, String orderby, boolean favoriteSelected) {
		if (favoriteSelected) {
			return getListEntityFavorites(appSessionBean, dbHelper,where, orderby);
		} else {
			return getListEntity(appSessionBean, dbHelper,where, orderby);
		}
	}

	/**
	 * Reads the document id of each row and keeps only the rows that ControlFavorites marks as
	 * favourite. When the document id column is not among the bean's queried columns, the index is
	 * -1 and an empty list is returned without changing the bean.
	 */
	public static <EntityType extends Entity> List<EntityType> getListEntityFavorites(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, String where, String orderby) {

		List<EntityType> resultList = ControlObjectsTallarix.createListGeneric();
		Cursor cursor = getCursor(appSessionBean, dbHelper, where, orderby);
		if (cursor != null) {

			int index =  cursor.getColumnIndex(DatabaseColumnEnum.PDA_PDA_DOCUMENT_ID.getColumnName());
			if (index >= 0) {
	
				// prolazi kroz kursor i formira listu samo onih dokumenata za koje je fvorit setovan
				while (cursor.moveToNext()) {
					String currentId = cursor.getString(index);
					Context context = dbHelper.getContext();
					// Runs one favourite lookup per cursor row, using the id as a string.
					boolean isFavorite = ControlFavorites.isFavorite(context, currentId);
	
					if (isFavorite) {
						appSessionBean.createNewAndSetAsCurrent();
						EntityAccessSource entityAccessSourceNew = new EntityAccessSourceFromCursor(cursor);
						appSessionBean.setValue(entityAccessSourceNew);
						EntityType entity = appSessionBean.getEntityCurrent();
						resultList.add(entity);
					}
				}
				cursor.close();
				appSessionBean.setListEntity(resultList);
			}
		}
		return resultList;
	}

	/**
	 * Shares the table and column setup of the list queries; the caller must close the returned
	 * cursor.
	 */
	private static <EntityType extends Entity> Cursor getCursor(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, String where, String orderby) {
		List<DatabaseColumnEnum> list = appSessionBean.getColumnsEnumsSimple();
		String[] columns = getColumns(list);
		String tableName = appSessionBean.getDatabaseTableEnum().getTableName();
		return dbHelper.getSQLiteDatabase().query(
				tableName, columns, where, null, null, null, orderby);
	}

	/**
	 * Returns the distinct values of one column. The groupBy column is both the only selected
	 * column and the GROUP BY, e.g. "city" reads one row per city. Null or empty values are
	 * dropped, and order follows orderby.
	 */
	public static <EntityType extends Entity> List<String> getListColumnGroupBy(TallarixAppSessionBean<EntityType> appSessionBean, VisionDbHelper dbHelper, String where, String groupBy, String orderby) {
		List<String> responseList = ControlObjectsTallarix.createListGeneric();
		String[] columns = getColumnToGroup(groupBy);
		DatabaseTableEnum databaseTableEnum = appSessionBean.getDatabaseTableEnum();
		String tableName = databaseTableEnum.getTableName();
		final Cursor cursor = dbHelper.getSQLiteDatabase().query(tableName, columns , where, null, groupBy, null, orderby);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String field = cursor.getString(0);
				if (!ConstMethods.isEmptyOrNull(field)) {
					responseList.add(field);
				}
			}
			cursor.close();
		}
		return responseList;
	}
	
	private static String[] getColumnToGroup(String groupBy) {
		String[] columns = {groupBy};
		return columns;
	}

	/**
	 * Position i in the array holds the name of list element i, so the cursor columns come back in
	 * the bean's column order.
	 */
	private static String[] getColumns(List<DatabaseColumnEnum> list) {
		String[] columns = new String[list.size()];
		int ind = 0;
		for (DatabaseColumnEnum colonEnum : list) {
			String name = colonEnum.getColumnName();
			columns[ind] = name;
			ind++;				
		}
		return columns;
	}
	
	/**
	 * Adds no parentheses, so conditions that contain OR would bind differently.
	 */
	public static String createWhereAnd(String where1, String where2) {
		return where1 + " AND " + where2;
	}
	
	/**
	 * A quote inside the value is doubled, e.g. "O'Neil" gives "col='O''Neil'". A null id becomes
	 * the text 'null' through String.valueOf.
	 */
	public static String createWhereString(String colname, String id) {
		// navodnici u vrednosti se dupliraju da ne bi prekinuli SQL literal
		String escaped = String.valueOf(id).replace("'", "''");
		return colname + "=" + "'" + escaped + "'";
	}
	
	/**
	 * The number goes in unquoted, e.g. 42 gives "col=42".
	 */
	static String createWhereString(String colname, Long id) {
		return colname + "=" + id;
	}
	
	static String createWhereString(DatabaseColumnEnum columnEnum, Long id) {
		return createWhereString(columnEnum.getColumnName(), id);
	}

}
