package com.tallarix.framework;

/**
 * Base of the session bean controls of the pda, cbpda and cbadm applications. The bean is created
 * from its class through the public no-argument constructor, and, as in
 * AbstractControlApplicationBean, a new bean is created on every call of getOrCreateSessionBean:
 * callers keep their own bean with its own current entity.
 * 
 * @param <T>: application session bean.
 */
public abstract class AbstractControlApplicationBeanForPda<T> extends AbstractControlApplicationBean<T> {

	private final Class<T> clazz;

	protected AbstractControlApplicationBeanForPda(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	protected T castIt(Object obj) {
		// Throws ClassCastException when obj is not an instance of the bean class.
		return clazz.cast(obj);
	}

	/**
	 * @throws IllegalStateException
	 *             when the bean class cannot be instantiated
	 */
	@Override
	protected T createBeanLocal() {
		try {
			// Requires an accessible no-argument constructor. An exception thrown inside that
			// constructor propagates as it is, without being wrapped here.
			return clazz.newInstance();
		} catch (InstantiationException e) {
			// The simple class name in the message shows which bean could not be created.
			throw new IllegalStateException(getBeanName(), e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(getBeanName(), e);
		}
	}

	@Override
	protected String getBeanName() {
		return clazz.getSimpleName();
	}
}
