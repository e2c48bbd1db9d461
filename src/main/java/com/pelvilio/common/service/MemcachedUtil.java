package com.pelvilio.common.service;

import com.danga.MemCached.MemCachedClient;
import com.pelvilio.common.config.MutilPropertyPlaceholderConfigurer;
import com.pelvilio.common.constants.MeicaiConstants;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 缓存工具类
 */
@Service
public class MemcachedUtil {

	//阿里云缓存
	@Autowired
	private ALiYunMemcacheService aLiYunMemcacheService;

	/**
	 * Used only when the configurer reports none of online, yufa or test. In those three
	 * environments every method goes to aLiYunMemcacheService instead.
	 */
	@Autowired
	private MemCachedClient cacheProvider;
	@Autowired
	protected MutilPropertyPlaceholderConfigurer propertyConfigurer;

	// 方便定位
	private Logger log = Logger.getLogger(MemcachedUtil.class);


	/**
	 * 调整MemCachedClient日志级别
	 */
	public MemcachedUtil() {
		// Runs at construction, before any field is injected.
		com.danga.MemCached.Logger.getLogger(MemCachedClient.class.getName()).setLevel(3);
	}

	/**
	 * 完全一致的key有一个或以上时缓存不设置
	 *
	 * @param key
	 * @param value
	 * @return
	 */
	public boolean add(String key, Object value) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.add(key, value);
		}
		return cacheProvider.add(key, value);
	}

	/**
	 * 完全一致的key有一个或以上时缓存不设置
	 *
	 * @param key
	 * @param value
	 * @param expiry 有效时间 sec
	 * @return
	 */
	public boolean add(String key, Object value, long expiry) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			// The expiry is narrowed to int; values above Integer.MAX_VALUE wrap.
			return aLiYunMemcacheService.add(key, value, (int) expiry);
		}
		// The local client takes an absolute Date: the seconds are multiplied by 1000 in long
		// arithmetic, e.g. 600 gives new Date(600000).
		return cacheProvider.add(key, value,new Date(expiry * 1000));
	}

	/**
	 * 完全一致的key有一个或以上时缓存不设置
	 *
	 * @param key
	 * @param value
	 * @param expiry 有效时间 sec
	 * @param hashCode 指定spy链接 TODO
	 * @return
	 */
	public boolean add(String key, Object value, long expiry, Integer hashCode) {
		// hashCode is ignored on this branch.
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.add(key, value, (int) expiry);
		}
		return cacheProvider.add(key, value,new Date(expiry * 1000),hashCode);
	}

	/**
	 * 完全一致的key有一个或以上时缓存不设置
	 *
	 * @param key
	 * @param value
	 * @param hashCode 指定spy链接 TODO
	 * @return
	 */
	public boolean add(String key, Object value, Integer hashCode) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.add(key, value);
		}
		return cacheProvider.add(key, value,hashCode);
	}

	/**
	 * 删除完全一致的key
	 *
	 * @param key
	 * @return
	 */
	public boolean delete(String key) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.remove(key);
		}
		return cacheProvider.delete(key);
	}

	/**
	 * 删除完全一致的key值
	 *
	 * @param key
	 * @param expiry 有效中 待验证 sec TODO
	 * @return
	 */
	public boolean delete(String key, long expiry) {
		// expiry reaches only the local client; the remote delete removes the key at once.
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.remove(key);
		}

		return cacheProvider.delete(key,new Date(expiry * 1000));
	}

	/**
	 * 删除完全一致的key值
	 *
	 * @param key
	 * @param hashCode 指定spy链接 TODO
	 * @param expiry 有效中 sec TODO
	 * @return
	 */
	public boolean delete(String key, Integer hashCode, long expiry) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.remove(key);
		}

		return cacheProvider.delete(key, hashCode, new Date(expiry * 1000));
	}

	/**
	 * 获取完全一致的key值对应的value
	 *
	 * @param key
	 * @return
	 */
	public Object get(String key) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.get(key);
		}
		return cacheProvider.get(key);
	}

	/**
	 * 获取完全一致的key值对应的value
	 *
	 * @param key
	 * @param hashCode 指定spy链接 TODO
	 * @return
	 */
	public Object get(String key, Integer hashCode) {

		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.get(key);
		}



		return cacheProvider.get(key, hashCode);
	}

	/**
	 * 获取完全一致的key值对应的value
	 *
	 * @param key
	 * @param hashCode 指定spy链接 TODO
	 * @param asString 是否用String表示返回值
	 * @return
	 */
	public Object get(String key, Integer hashCode, boolean asString) {
		// The remote path returns the stored object whatever asString says.
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.get(key);
		}
		return cacheProvider.get(key, hashCode, asString);
	}

	/**
	 * 设置完全一致的key
	 *
	 * @param key
	 * @param value
	 * @return
	 */
	public boolean set(String key, Object value) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.set(key, value);
		}
		return cacheProvider.set(key, value);
	}

	/**
	 * 设置完全一致的key
	 *
	 * @param key
	 * @param value
	 * @param expiry 有效中 待验证 sec TODO
	 * @return
	 */
	public boolean set(String key, Object value, long expiry) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.set(key, value,(int) expiry);
		}
		return cacheProvider.set(key, value, new Date(expiry * 1000));
	}

	/**
	 * 设置完全一致的key
	 *
	 * @param key
	 * @param value
	 * @param expiry 有效中 待验证 sec TODO
	 * @param hashCode 指定spy链接 TODO
	 * @return
	 */
	public boolean set(String key, Object value, long expiry, Integer hashCode) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.set(key, value,(int) expiry);
		}
		return cacheProvider.set(key, value, new Date(expiry * 1000), hashCode);
	}

	/**
	 * 设置完全一致的key
	 *
	 * @param key
	 * @param value
	 * @param hashCode 指定spy链接 TODO
	 * @return
	 */
	public boolean set(String key, Object value, Integer hashCode) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.set(key, value);
		}
		return cacheProvider.set(key, value, hashCode);
	}


	/**
	 * 每次自增一次
	 *
	 * @param key 要自增的key
	 * @return
	 */
	public Long incr(String key) {
		// Step 1, expiry 60 × 60 × 24 = 86400 seconds, start value 1.
		return incr(key, 1L, MeicaiConstants.cache_one_day, 1L);
	}

	/**
	 * 累加器，不存在则新增</br>
	 * @param key 要自增的key
	 *
	 * @param exp 过期时间
	 * @param initValue 初始化值
	 * @return
	 */
	public Long incr(String key, long exp, long initValue){
		return incr(key, 1L, exp, initValue);
	}

	/**
	 * 累加器,如果不存在则新增
	 *
	 * @param key
	 * @param by 累加增加的基数
	 * @param exp 过期时间 单位 s
	 * @param initValue 初始化值
	 * @return
	 */
	public Long incr(String key, long by, long exp, long initValue) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			return aLiYunMemcacheService.incr(key, by,(int) exp, initValue);
		}

		// The local client returns -1 when the key is absent or the call fails; it does not create
		// the key.
		long incrValue = cacheProvider.incr(key, by);

		if(incrValue == -1){

			// Stored as a decimal string so later incr calls can work on it. by is not applied, so
			// with initValue 5 the first call returns 5, not 6. add keeps a counter that another
			// call created meanwhile.
			boolean flag = this.add(key, ""+initValue, exp);
			// If the add fails, -1 is returned.
			if (flag) {
				Object incrCacheValue = this.get(key);

				if(incrCacheValue == null){
					incrValue = -1;
				}
				else{
					// Throws NumberFormatException if the stored value is not a decimal number.
					incrValue = Long.parseLong(incrCacheValue.toString());
				}
			}

		}

		log.info("++++cacheProvider incr key:"+key+" return Value:"+incrValue);



		return incrValue;
	}

	/**
	 * 去一个缓存,在不存在的情况下会重新写一个缓存
	 *
	 * @param key
	 * @return
	 */
	public Long decr(String key) {
		// Step 1, expiry 86400 seconds; a missing key starts at 99999999.
		return decr(key, 1,MeicaiConstants.cache_one_day, 99999999);
	}

	/**
	 * 减少力度1
	 *
	 * @param key key
	 * @param  exp 过期时间 单位 s
	 * @param initValue 初始化值
	 * @return
	 */
	public Long decr(String key, long exp, long initValue) {
		return this.decr(key, 1, exp, initValue);
	}

	/**
	 * 是减一个基数,减少上次的基数
	 *
	 * @param key
	 * @param by 递减基数
	 * @param exp 过期时间
	 * @param initValue 初始化值
	 * @return
	 */
	public Long decr(String key, long by, long exp, long initValue) {
		if(propertyConfigurer.isOnline() || propertyConfigurer.isYufaEnv() || propertyConfigurer.isTestEnv()){
			// exp is narrowed to int here as well.
			return aLiYunMemcacheService.decr(key, by,(int) exp, initValue);
		}
		long decrValue = cacheProvider.decr(key, by);

		// Same fallback as incr: the first call on a missing key returns initValue, not initValue
		// − by.
		if(decrValue == -1){

			boolean flag = this.add(key, ""+initValue, exp);
			if(flag){
				Object decrCacheValue = this.get(key);

				if(decrCacheValue == null){
					decrValue = -1;
				}
				else{
					decrValue = Long.parseLong(decrCacheValue.toString());
				}
			}

		}

		log.info("++++cacheProvider decr key:"+key+" return Value:"+decrValue);


		return decrValue;
	}
}
