/*
 * Cache facade for get, set, bulk get, remove and counter operations; the short incr and decr
 * forms leave the step, expiry and initial value to the implementation.
 */
package com.pelvilio.common.service;

import java.util.Map;
import java.util.Set;

public interface MemCacheService {
	 Object get(String key);

	 boolean set(String key, Object o);
	 
	 Map<String, Object> getBulk(Set<String> keys);

	 boolean remove(String key);
	 

	 boolean set(String key, Object o, int exp);
	 
	 Long incr(String key,int by,long  exp, long initValue);
	 
	 Long incr(String key);
	 
	 Long incr(String key,long  exp, long initValue);
	 
	 Long decr(String key ,int by, long exp, long initValue);
	 
	 Long decr(String key);
	 
	 Long decr(String key ,long  exp, long initValue);
	 
}
