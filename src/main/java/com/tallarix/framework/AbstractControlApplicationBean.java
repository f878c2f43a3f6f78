package com.tallarix.framework;

/**
 * This class must be inherited by all session beans of all applications.
 * 
 * @param <T>: abstract subsystem bean.
 */
public abstract class AbstractControlApplicationBean<T> {

	/**
	 * Creates a new bean on each call.
	 * 
	 * @return bean
	 */
	public T getOrCreateSessionBean() {

		// Nothing is cached here, so each call yields a new bean, unlike the subsystem base class.
		return createBeanLocal();
	}

	/***/
	protected abstract T castIt(Object obj);

	/**
	 * Creates the bean.
	 */
	protected abstract T createBeanLocal();

	/**
	 * @return bean name.
	 */
	protected abstract String getBeanName();
}
