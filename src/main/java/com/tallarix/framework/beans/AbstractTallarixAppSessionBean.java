package com.tallarix.framework.beans;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.tallarix.framework.enums.database.DatabaseColumnEnum;
import com.tallarix.framework.interfaces.beans.EntityAccess;
import com.tallarix.framework.interfaces.beans.EntityAccessSource;
import com.tallarix.framework.interfaces.beans.TallarixAppSessionBean;
import com.tallarix.framework.interfaces.document.Entity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Basic implementation of a generic data provider over a list of entities.
 */
public abstract class AbstractTallarixAppSessionBean<EntityType extends Entity> implements TallarixAppSessionBean<EntityType>
{

	/**
	 * 
	 */
	private EntityType entityCurrent;

	/**
	 * List of annotation access.
	 */
	protected List<EntityAccess<EntityType, ? extends Object>> lea;

	/**
	 * List of all annotation and proxy access (join).
	 */
	private List<EntityAccess<EntityType, ? extends Object>> leaAll;

	/**
	 * List of displayed entities.
	 */
	private List<EntityType> listEntity;

	/**
	 * This is list of entity from which we have generated list that is here called
	 * as source list.
	 */
	private List<EntityType> listEntitySource;

	/**
	 * This is list of all accesses (non proxy and proxy) that span on this class.
	 * 
	 * @return list
	 */
	public List<EntityAccess<EntityType, ? extends Object>> getLeaAll()
	{
		return this.leaAll;
	}

	/**
	 * 
	 */
	public AbstractTallarixAppSessionBean()
	{
		// The load flag is read once, at construction time; later changes to the configuration do
		// not affect this bean.
		this(ControlConfigurationBean.isLoadData());
	}

	/**
	 * The parameter is not used.
	 * 
	 * @param pc
	 *            load data flag.
	 */
	public AbstractTallarixAppSessionBean(boolean pc)
	{
	}

	/***/
	public void changedListEntities()
	{
		setFirstAsCurrent();

	}

	/**
	 * Returns the list of callers used for access checks.
	 */
	protected List<Class<? extends Entity>> createListCallers()
	{
		return ControlCheckAccess.createListCallers();
	}

	/***/
	@Override
	public void createNewAndSetAsCurrent()
	{
		EntityType entityType = createNew();

		setEntityCurrent(entityType);
	}

	/**
	 * Get all table colums (real ones, no replacements); for proxies the join column, once each.
	 */
	@Override
	public final List<DatabaseColumnEnum> getColumnsEnumsSimple()
	{
		List<DatabaseColumnEnum> listColumns = ControlObjectsTallarix.createListGeneric();

		Map<DatabaseColumnEnum, DatabaseColumnEnum> mapDatabaseColumnEnum = ControlObjectsTallarix.createMapGeneric();

		// Requires initLists to have run; leaaAll is null before that.
		for (EntityAccess<? extends Entity, ? extends Object> entityAccess : this.leaAll)
		{
			boolean proxy = entityAccess.isProxy();

			// Several proxies may share one join column, so the map keeps the first only;
			// non-proxy columns are added even if repeated.
			if (proxy)
			{
				DatabaseColumnEnum databaseColumnEnum = entityAccess.getJoinDatabaseColumnEnum();

				if (!mapDatabaseColumnEnum.containsKey(databaseColumnEnum))
				{
					mapDatabaseColumnEnum.put(databaseColumnEnum, databaseColumnEnum);

					listColumns.add(databaseColumnEnum);
				}
			}
			else
			{
				DatabaseColumnEnum databaseColumnEnum = entityAccess.getDatabaseColumnEnum();
	
				listColumns.add(databaseColumnEnum);
			}
		}

		return listColumns;
	}

	/**
	 * This method returns the EA that corresponds to the name given in parameter.
	 * WARNING: this metod impl uses lea field and not leaAll field.
	 * 
	 * @param columnNameParam:
	 *            column name of the field to search.
	 * @return the EA that corresponds to the name given in parameter.
	 */
	public EntityAccess<EntityType, ? extends Object> getEntityAccess(String columnNameParam)
	{
		EntityAccess<EntityType, ? extends Object> result = null;

		List<EntityAccess<EntityType, ? extends Object>> leaLocal = this.lea;

		for (EntityAccess<EntityType, ? extends Object> entityAccess : leaLocal)
		{
			String columnName = entityAccess.getColumnName();

			// Searches only lea, so proxy accesses present in leaAll are never found by name;
			// columnNameParam must not be null.
			if (columnNameParam.equals(columnName))
			{
				result = entityAccess;

				break;
			}
		}

		return result;
	}

	/***/
	@Override
	public EntityType getEntityCurrent()
	{
		return this.entityCurrent;
	}

	/***/
	@Override
	public List<EntityType> getListEntity()
	{
		return this.listEntity;
	}

	/***/
	@Override
	public int getRowCount()
	{
		List<EntityType> listEntity = getListEntity();

		return listEntity == null ? 0 : listEntity.size();
	}

	/***/
	@Override
	public Object getValue(String columnName)
	{
		EntityType entity = getEntityCurrent();

		EntityAccess<EntityType, ? extends Object> entityAccess = getEntityAccess(columnName);

		// An unknown column gives an empty string rather than null.
		return entityAccess == null ? "" : entityAccess.getValue(entity);
	}

	/**
	 * This method initializes the accesses and an empty entity list.
	 * 
	 * @param pc
	 *            : not used.
	 */
	@Override
	public void initLists(boolean pc)
	{
		// Always a new empty list; the old contents are dropped before initEntityAccess fills it.
		this.lea = ControlObjectsTallarix.createListGenericNew(lea);

		initEntityAccess();

		// Copied after initEntityAccess, so leaAll starts with the same accesses as lea; only lea
		// entries get the session bean below.
		this.leaAll = ControlObjectsTallarix.createListGeneric(lea);

		for (EntityAccess<EntityType, ? extends Object> entityAccess : this.lea)
		{
			entityAccess.setAppSessionBean(this);
		}

		this.listEntitySource = ControlObjectsTallarix.createListGeneric();

		/**
		 * and now set listEntity same as listSource
		 */
		setListEntity(this.listEntitySource);

		changedListEntities();
	}

	/***/
	@Override
	public void selectEntity(int rowIndex)
	{
		if (this.listEntity != null && !this.listEntity.isEmpty())
		{
			// rowIndex is not range-checked; an index outside the list throws
			// IndexOutOfBoundsException.
			EntityType t = listEntity.get(rowIndex);

			setEntityCurrent(t);
		}
	}

	/***/
	@Override
	public int getCurrentIndex()
	{
		EntityType t = getEntityCurrent();

		return t != null ? getIndexOf(t) : -1;
	}

	/***/
	@Override
	public int getSelectedIndex()
	{
		// Unlike getCurrentIndex, a null current entity is still searched for and could match a
		// null list element.
		return getIndexOf(getEntityCurrent());
	}

	/**
	 * @param t
	 * @return index of the entity (by identity) in the list, or -1 if it is not there
	 */
	private int getIndexOf(EntityType t)
	{
		int i = -1;

		for (EntityType tParam : this.listEntity)
		{
			i++;

			// Matches by identity, not equals, so an equal copy of the entity is not found.
			if (tParam == t)
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * @param entityCurrent
	 */
	public void setEntityCurrent(EntityType entityCurrent)
	{
		this.entityCurrent = entityCurrent;
	}

	/***/
	protected void setFirstAsCurrent()
	{
		if (this.listEntity != null && this.listEntity.size() > 0)
		{
			EntityType entityType = this.listEntity.get(0);

			setEntityCurrent(entityType);
		}
		else
		{
			EntityType entityType = null;

			// An empty or null list clears the current entity.
			setEntityCurrent(entityType);
		}
	}

	/**
	 * @param listEntity
	 */
	@Override
	public void setListEntity(List<EntityType> listEntity)
	{
		this.listEntity = listEntity;
	}

	/**
	 * This method is used to set the value in source format (as string) to the current entity.
	 * 
	 * @param entityAccessSource
	 *            : request.
	 */
	@Override
	public final void setValue(EntityAccessSource entityAccessSource)
	{
		ControlSetValue.setValue(entityAccessSource, this);
	}

	/***/
	@Override
	public void setValue(String columnName, String value)
	{
		EntityType entity = getEntityCurrent();

		EntityAccess<EntityType, ? extends Object> entityAccess = getEntityAccess(columnName);

		if (entityAccess != null)
		{
			entityAccess.setValue(value, entity);
		}
	}

	/***/
	@Override
	public void setValueAtCurrent(Object value, int columnIndex)
	{
		setValueAtCurrent(value, columnIndex, this.lea);
	}

	/**
	 * @param value
	 *            : value to set, as its string form.
	 * @param columnIndex
	 *            : index in leaToSet.
	 * @param leaToSet
	 *            : list of accesses to choose from.
	 */
	private void setValueAtCurrent(Object value, int columnIndex, List<EntityAccess<EntityType, ? extends Object>> leaToSet)
	{
		EntityType entity = getEntityCurrent();

		// columnIndex must be valid for leaToSet; lea and leaAll may order or count columns
		// differently.
		EntityAccess<EntityType, ? extends Object> entityAccess = leaToSet.get(columnIndex);

		if (value == null)
		{
			// Null is passed through unconverted; how it ends up on the entity depends on the
			// access's convert.
			entityAccess.setValue(null, entity);
		}
		else
		{
			String string = value.toString();

			entityAccess.setValue(string, entity);
		}
	}

	/***/
	public void setValueAtCurrentForAll(Object value, int columnIndex)
	{
		setValueAtCurrent(value, columnIndex, this.leaAll);
	}
}
