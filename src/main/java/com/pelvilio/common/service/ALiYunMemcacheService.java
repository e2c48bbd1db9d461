/*
 * Declares the cache operations that ALiYunMemcacheServiceImpl provides: plain and expiring set,
 * get, remove, add-if-absent, and counters with defaults.
 */
package com.pelvilio.common.service;

public interface ALiYunMemcacheService {
	boolean set(String key, Object o);
	
	Object get(String key);
	 
	boolean remove(String key);
	
	boolean set(String key, Object o, int exp);
	
	boolean add(String key, Object o);
	
	boolean add(String key, Object o, int exp);
	
	Long incr(String key,long by,int  exp, long initValue);
	
	Long decr(String key ,long by, int exp, long initValue);
}
