/*
 * Keeps the Spring ApplicationContext in a static field once Spring calls setApplicationContext,
 * so code outside the container can look beans up by name.
 */
package com.pelvilio.common.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class BeanContext implements ApplicationContextAware {

	private static ApplicationContext applicationContext = null;

	@Override
	public void setApplicationContext(ApplicationContext _applicationContext)
			throws BeansException {
		applicationContext = _applicationContext;
	}

	public static Object getBean(String beanName) {
		// Before the context has been injected, lookups return null instead of throwing.
		if (applicationContext == null) {
			return null;
		}
		return applicationContext.getBean(beanName);
	}

}
