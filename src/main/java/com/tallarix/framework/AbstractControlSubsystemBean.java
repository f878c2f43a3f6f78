package com.tallarix.framework;

/**
 * This class must be inherited by all session beans of all subsystems.
 * 
 * @param <T>: subsystem bean.
 */
public abstract class AbstractControlSubsystemBean<T> {

	/** */
	protected T bean;

	/**
	 * Creates the bean on first call and returns the same instance afterwards.
	 * 
	 * @return bean
	 */
	public T getOrCreateSessionBean() {

		// Lazy creation without synchronization; two threads calling at once may each create a
		// bean.
		if (bean == null) {
			bean = createBeanLocal();
		}
		return bean;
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
