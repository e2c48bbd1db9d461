/*
 * Forwards each call to MemcachedUtil, which, depending on environment flags, routes it either to
 * the spymemcached-based service or to the danga client. Most calls also log the key and the
 * result. The class holds no state beyond the injected utility.
 */
package com.pelvilio.common.service;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("memCacheService")
public class MemCacheServiceImpl implements MemCacheService {
	
	@Autowired
	private MemcachedUtil memcachedUtil;
	
	private Logger logger = Logger.getLogger(MemCacheServiceImpl.class);
	
	public Object get(String key) {
		
		Object obj = memcachedUtil.get(key);
		
		logger.info("****memcache get key:"+key+"****");
		
		return obj;
	}

	public boolean set(String key, Object o) {
		
		boolean flag = memcachedUtil.set(key, o);
		
		logger.info("****memcache set key:"+key+"****");
		
		return flag;
	}

	public Map<String, Object> getBulk(Set<String> keys) {
		
		Map<String, Object> values = new HashMap<String, Object>();
		// Each key costs a separate get; keys whose value is null, whether missing or failed, are
		// left out, so an empty or all-miss set yields an empty map.
		for (String key : keys) {
			Object obj = memcachedUtil.get(key);
			if (obj != null) {
				values.put(key, obj);
			}
		}
		return values;
	}

	public boolean remove(String key) {
		
		boolean flag = memcachedUtil.delete(key);
		
		logger.info("****memcache delete key:"+key+" return flag:"+flag+"****");
		
		return flag;
	}

	
	/**
	 * 设置缓存数据
	 * @param key
	 * @param o
	 * @param exp  缓存时间 秒级别
	 * @return
	 */
	public boolean set(String key, Object o, int exp) {
		
		// Widens exp to long through a string round trip; MemcachedUtil then casts it back to int
		// for the spymemcached path or multiplies it by 1000 for the danga Date.
		return memcachedUtil.set(key, o, Long.parseLong(""+exp));
	}
	
	
	/**
	 * 
	 * 累加器,如果不存在则新增
	 * @param key
	 * @param by 累加次数
	 * @param exp 过期时间
	 * @param initValue 初始化值为
	 */
	public Long incr(String key,int by,long  exp, long initValue) {
		
		// A result of -1 means neither the increment nor the initialising write produced a value.
		Long incrCacheValue = memcachedUtil.incr(key, by, exp, initValue);
		
		logger.info("****memcache incr key:"+key+"  by:"+by+"   exp:"+exp+"  initValue:"+initValue+" return flag:"+incrCacheValue+"****");
		
		return incrCacheValue;
	}


	public Long incr(String key) {
		
		// MemcachedUtil applies step 1, expiry MeicaiConstants.cache_one_day and initial value 1.
		Long incrCacheValue = memcachedUtil.incr(key);
		
		logger.info("****memcache incr key:"+key+" return incrCacheValue:"+incrCacheValue+"****");
		
		return incrCacheValue;
	}


	public Long incr(String key, long exp, long initValue) {
		
		Long incrCacheValue = memcachedUtil.incr(key, exp, initValue);
		
		logger.info("****memcache incr key:"+key+"   exp:"+exp+"  initValue:"+initValue+" return incrCacheValue:"+incrCacheValue+"****");
		
		return incrCacheValue;
	}


	public Long decr(String key) {
		
		// MemcachedUtil applies step 1 and expiry MeicaiConstants.cache_one_day with its own fixed
		// initial value.
		Long decrCacheValue = memcachedUtil.decr(key);
		
		logger.info("****memcache decr key:"+key+" return decrCacheValue:"+decrCacheValue+"****");
		
		return decrCacheValue;
	}


	public Long decr(String key, long exp, long initValue) {
		
		Long decrCacheValue = memcachedUtil.decr(key, exp, initValue);
		
		logger.info("****memcache decr key:"+key+"   exp:"+exp+"  initValue:"+initValue+" return decrCacheValue:"+decrCacheValue+"****");
		
		return decrCacheValue;
	}


	public Long decr(String key, int by, long exp, long initValue) {
		
		Long decrCacheValue = memcachedUtil.decr(key, by,exp, initValue);
		
		logger.info("****memcache decr key:"+key+"  by:"+by+"   exp:"+exp+"  initValue:"+initValue+" return decrCacheValue:"+decrCacheValue+"****");
		
		return decrCacheValue;
	}

}
