/*
 * Runs the common Spring context's memcache beans against live servers. Each test goes through
 * both environments in PATHS. Contexts are built lazily, one per set of property overrides, and
 * reused across tests. Every key carries a prefix unique to this run. All contexts are closed
 * once, after the class.
 */
package com.pelvilio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvilio.common.constants.MeicaiConstants;
import com.pelvilio.common.service.ALiYunMemcacheServiceImpl;
import com.pelvilio.common.service.MemCacheService;
import com.pelvilio.common.service.MemcachedUtil;
import com.pelvilio.common.util.DomainUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import net.spy.memcached.MemcachedClient;

import org.junit.AfterClass;
import org.junit.Test;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;

/**
 * The shipped Spring context against the memcached servers of stubs/memcached.sh: dev caches
 * through the local pool, online (and yufa, test) through the SASL instance.
 */
public class LibraryContextTest {

	/**
	 * Keyed by the overrides joined with commas, so tests that ask for the same settings share one
	 * context; the method is synchronized around this map.
	 */
	private static final Map<String, GenericApplicationContext> CONTEXTS = new HashMap<>();
	/**
	 * The nanoTime prefix keeps keys from earlier runs on the same servers from breaking the add
	 * and counter checks.
	 */
	private static final String RUN = "t" + System.nanoTime() + "-";
	private static final String[] PATHS = { "dev", "online" };

	/** The shipped context, its settings overridden by name=value pairs (none: as shipped, env=dev). */
	private static synchronized GenericApplicationContext context(String... overrides) {
		return CONTEXTS.computeIfAbsent(String.join(",", overrides), key -> {
			GenericApplicationContext context = new GenericApplicationContext();
			new XmlBeanDefinitionReader(context).loadBeanDefinitions("classpath:applicationContext-common.xml");
			Properties properties = new Properties();
			for (String override : overrides) {
				// Each override must be name=value; only the text between the first and second "="
				// is kept as the value.
				properties.setProperty(override.split("=")[0], override.split("=")[1]);
			}
			// localOverride makes these properties win over the values the configurer loads from
			// its files.
			context.getBeanDefinition("propertyConfigurer").getPropertyValues().add("properties", properties)
					.add("localOverride", true);
			// Refreshing after the bean definition is changed is what makes the overrides take
			// effect.
			context.refresh();
			return context;
		});
	}

	private static MemCacheService cache(String env) {
		return bean(env, MemCacheService.class);
	}

	private static <T> T bean(String env, Class<T> type) {
		// dev passes no overrides and so uses the shipped default; every other environment is set
		// through env.
		return context("dev".equals(env) ? new String[0] : new String[] { "env=" + env }).getBean(type);
	}

	/** The contexts share the local pool, which closing one shuts down: all are closed at the end. */
	@AfterClass
	public static void close() {
		CONTEXTS.values().forEach(GenericApplicationContext::close);
	}

	@Test
	public void valueSetIsReadAndRemovedOnEachPath() {
		for (String env : PATHS) {
			String key = RUN + "value-" + env;
			// The full cycle: set, read, remove, read null, then a second remove of the
			// now-missing key returns false.
			assertTrue(env, cache(env).set(key, "菜单" + env));
			assertEquals(env, "菜单" + env, cache(env).get(key));
			assertTrue(env, cache(env).remove(key));
			assertNull(env, cache(env).get(key));
			assertFalse(env, cache(env).remove(key));
		}
	}

	@Test
	public void addKeepsAnExistingValueOnEachPath() {
		for (String env : PATHS) {
			MemcachedUtil util = bean(env, MemcachedUtil.class);
			String key = RUN + "add-" + env;
			// add stores only when the key is absent: the second add, even with a 60 second
			// expiry, fails and leaves "first".
			assertTrue(env, util.add(key, "first"));
			assertFalse(env, util.add(key, "second", 60));
			assertEquals(env, "first", util.get(key));
		}
	}

	@Test
	public void bulkGetGivesTheKeysThatHaveAValue() {
		for (String env : PATHS) {
			String key = RUN + "bulk-" + env;
			assertTrue(env, cache(env).set(key, "菜单"));
			// A key with no value is left out of the result map, not mapped to null.
			assertEquals(env, Map.of(key, "菜单"), cache(env).getBulk(Set.of(key, key + "-missing")));
		}
	}

	@Test
	public void valueExpiresOnEachPath() throws InterruptedException {
		for (String env : PATHS) {
			// 1 second against 60 seconds of life; all keys are set before one shared sleep, so
			// the wait is paid once for both paths.
			assertTrue(env, cache(env).set(RUN + "short-" + env, "x", 1));
			assertTrue(env, cache(env).set(RUN + "long-" + env, "x", 60));
		}
		// 2.5 seconds is past the short key's expiry but far short of the long key's.
		Thread.sleep(2500);
		for (String env : PATHS) {
			assertNull(env, cache(env).get(RUN + "short-" + env));
			assertEquals(env, "x", cache(env).get(RUN + "long-" + env));
		}
	}

	@Test
	public void countersStartMissingKeysFromTheirInitialValue() {
		for (String env : PATHS) {
			MemCacheService cache = cache(env);
			String key = RUN + "counter-" + env;
			// key + 1 appends the digit, giving six separate counters. A missing key starts at 1
			// for incr and at 99999999 for decr; when a start value is given, the first call
			// returns it unchanged and later calls step from it.
			assertEquals(env, 1L, (long) cache.incr(key + 1));
			assertEquals(env, 2L, (long) cache.incr(key + 1));
			assertEquals(env, 99999999L, (long) cache.decr(key + 2));
			assertEquals(env, 99999998L, (long) cache.decr(key + 2));
			assertEquals(env, 10L, (long) cache.incr(key + 3, 60, 10));
			assertEquals(env, 11L, (long) cache.incr(key + 3, 60, 10));
			// With three numbers, the last is the start value and the first is the step: 50 first,
			// then 50 - 5 = 45.
			assertEquals(env, 50L, (long) cache.decr(key + 4, 5, 60, 50));
			assertEquals(env, 45L, (long) cache.decr(key + 4, 5, 60, 50));
			assertEquals(env, 7L, (long) cache.incr(key + 5, 3, 60, 7));
			assertEquals(env, 10L, (long) cache.incr(key + 5, 3, 60, 7));
			assertEquals(env, 20L, (long) cache.decr(key + 6, 60, 20));
			assertEquals(env, 19L, (long) cache.decr(key + 6, 60, 20));
		}
	}

	@Test
	public void environmentChoosesTheServer() {
		// Each environment's key is missing in the other, which shows the two paths reach
		// different servers.
		assertTrue(cache("online").set(RUN + "switch-online", "online"));
		assertEquals("online", cache("online").get(RUN + "switch-online"));
		assertNull(cache("dev").get(RUN + "switch-online"));
		assertTrue(cache("dev").set(RUN + "switch-dev", "dev"));
		assertNull(cache("online").get(RUN + "switch-dev"));
	}

	/** The Aliyun client is one static field, made once: the wrong one is made and dropped here. */
	@Test(timeout = 30000)
	public void wrongCredentialsGiveNullAndFalse() throws Exception {
		Field client = ALiYunMemcacheServiceImpl.class.getDeclaredField("cache");
		client.setAccessible(true);
		Object kept = client.get(null);
		// Clearing the static field makes the new context build a fresh client with the wrong
		// password instead of reusing the working one.
		client.set(null, null);
		try {
			MemCacheService cache = context("env=online", "aliyun_password=wrong").getBean(MemCacheService.class);
			// Failed authentication shows up as false from set and null from get, with no
			// exception.
			assertFalse(cache.set(RUN + "denied", "x"));
			assertNull(cache.get(RUN + "denied"));
		} finally {
			((MemcachedClient) client.get(null)).shutdown();
			client.set(null, kept);
		}
	}

	@Test
	public void settingsAndDomainsFollowTheEnvironment() {
		// The same call gives differently shaped URLs per environment: online puts the domain in
		// the host, while test passes it as a query parameter.
		DomainUtils online = context("env=online").getBean(DomainUtils.class);
		DomainUtils test = context("env=test").getBean(DomainUtils.class);
		assertEquals("shop-weixin-appkey-subscribe", MeicaiConstants.getWeixinAppkey("weixin_subscript"));
		assertEquals("shop-weixin-appkey", MeicaiConstants.getWeixinAppkey("order"));
		assertEquals("http://m.shop.example/list", online.getDomainUrl("m", "/list"));
		assertEquals("http://203.0.113.20/list?domain=m", test.getDomainUrl("m", "/list"));
	}
}
