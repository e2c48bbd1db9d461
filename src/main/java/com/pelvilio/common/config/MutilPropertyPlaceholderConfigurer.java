/*
 * Extends Spring's placeholder configurer so the merged properties stay readable at run time,
 * after placeholders in bean definitions are resolved. Spring calls processProperties while
 * post-processing the bean factory. Until that runs, getProperty sees an empty set and every
 * environment check returns false.
 */
package com.pelvilio.common.config;

import java.util.Properties;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

/**
 * 属性文件配置：除了替换占位符，还按属性名取值，并按env属性判断运行环境
 * (online、yufa、test、dev)。
 */
@SuppressWarnings("deprecation")
public class MutilPropertyPlaceholderConfigurer extends PropertyPlaceholderConfigurer {

	/** 运行环境的属性名 */
	public static final String ENV = "env";

	private Properties properties = new Properties();

	@Override
	protected void processProperties(ConfigurableListableBeanFactory beanFactory, Properties props)
			throws BeansException {
		super.processProperties(beanFactory, props);
		// Keeps the set Spring just resolved, so lookups return the same values the placeholders
		// received.
		this.properties = props;
	}

	public String getProperty(String name) {
		return properties.getProperty(name);
	}

	/**
	 * The literal is the receiver, so a missing env property gives false rather than a
	 * NullPointerException.
	 */
	private boolean isEnv(String env) {
		return env.equals(getProperty(ENV));
	}

	public boolean isOnline() {
		return isEnv("online");
	}

	public boolean isYufaEnv() {
		return isEnv("yufa");
	}

	public boolean isTestEnv() {
		return isEnv("test");
	}

	public boolean isDevEnv() {
		return isEnv("dev");
	}
}
