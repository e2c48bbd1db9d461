/*
 * Wraps one shared spymemcached client that authenticates with PLAIN credentials over the binary
 * protocol, built lazily from the aliyun_host, aliyun_port, aliyun_username and aliyun_password
 * properties. Every public method first calls getInstance and then sends its request to the
 * server. get, set, remove and add wait on the returned future with a bounded timeout, and log and
 * swallow exceptions so callers get null or false. The two-argument set and add use
 * MeicaiConstants.cash_time as expiry, while incr and decr fall back to writing the initial value
 * as a string when the server call returns -1.
 */
package com.pelvilio.common.service;

import com.pelvilio.common.config.MutilPropertyPlaceholderConfigurer;
import com.pelvilio.common.constants.MeicaiConstants;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.MemcachedClient;
import net.spy.memcached.auth.AuthDescriptor;
import net.spy.memcached.auth.PlainCallbackHandler;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ALiYunMemcacheService的具体实现
 * 
 */
@Service("aLiYunMemcacheService")
public class ALiYunMemcacheServiceImpl implements ALiYunMemcacheService {

	/**
	 * Static, so every instance of this class shares one connection; it stays null until
	 * getInstance succeeds.
	 */
	private static MemcachedClient cache = null;
	@Autowired
	protected MutilPropertyPlaceholderConfigurer propertyConfigurer;

	// 方便定位
	private Logger log = Logger
			.getLogger(ALiYunMemcacheServiceImpl.class);

	// 操作时间（秒）
	private int opTimeout = 3;
	// 重试次数
	private int retry = 3;

	/**
	 * If building the client throws, the exception is printed and cache stays null, so the next
	 * call tries again.
	 */
	private synchronized void getInstance() {
		try {
			if (cache == null) {
				String host = propertyConfigurer.getProperty("aliyun_host");
				String port = propertyConfigurer.getProperty("aliyun_port");
				String username = propertyConfigurer.getProperty("aliyun_username");
				String password = propertyConfigurer.getProperty("aliyun_password");
				AuthDescriptor ad = new AuthDescriptor(new String[] { "PLAIN" },
						new PlainCallbackHandler(username, password));
				MemcachedClient client = new MemcachedClient(
						new ConnectionFactoryBuilder()
								.setProtocol(ConnectionFactoryBuilder.Protocol.BINARY)
								.setAuthDescriptor(ad).build(),
						AddrUtil.getAddresses(host + ":" + port));
				cache = client;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Object get(String key) {
		getInstance();
		Object o = null;
		try {
			Future<Object> f   =   cache.asyncGet(key);
			// Up to retry (3) waits on the same future, each capped at opTimeout (3) seconds, so a
			// read can block about 9 seconds; a miss returns null without an exception and also
			// ends the loop.
			for (int i = 0; i < retry; i++) {
				log.info("+++getting objects times:" + i);
				try {
					o = f.get(opTimeout, TimeUnit.SECONDS);
					break;
				} catch (Exception e) {
					log.info("[ERROR]getting objects fail, begin to retry "
							+ i);
					e.printStackTrace();
				}
			}
			f.cancel(false);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(o != null){
			log.info("aLiYunMemcacheService.get,key=" + key + ",object=" + o.getClass());
		}else{
			log.info("aLiYunMemcacheService.get,key=" + key + ",object=null");
		}
		return o;
	}

	public boolean set(String key, Object o) {
		return set(key, o, MeicaiConstants.cash_time);

	}

	public boolean remove(String key) {
		getInstance();
		boolean ret = false;
		try {
			Future<Boolean> f = cache.delete(key);
			for (int i = 0; i < retry; i++) {
				log.info("+++remove objects times:" + i);
				try {
					ret = f.get(opTimeout, TimeUnit.SECONDS);
					if (ret) {
						break;
					}
				} catch (Exception e) {
					log
							.info("[FAIL]exception when deleting objects , begin to retry "
									+ i);
					e.printStackTrace();
				}
			}
			f.cancel(false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info("[REMOVE]" + ret + "\tKey=" + key);
		return ret;
	}

	/**
	 * 设置缓存数据
	 * 
	 * @param key
	 * @param o
	 * @param exp
	 *            缓存时间 秒级别
	 * @return
	 */
	public boolean set(String key, Object o, int exp) {
		getInstance();
		boolean ret = false;
		try {
			Future<Boolean> f = cache.set(key, exp, o);
			for (int i = 0; i < retry; i++) {
				log.info("+++remove objects times:" + i);
				try {
					ret = f.get(opTimeout, TimeUnit.SECONDS);
					if (ret) {
						break;
					}
				} catch (Exception e) {
					log
							.info("[FAIL]exception when setting objects , begin to retry "
									+ i);
					e.printStackTrace();
				}
			}
			f.cancel(false);

		} catch (Exception e) {
			e.printStackTrace();
		}
		log.info("aLiYunMemcacheService.set++"+ret+"++,key=" + key + " , value=" + o);
		return ret;
	}

	public boolean add(String key, Object o) {
		// Same default expiry as set.
		return add(key, o, MeicaiConstants.cash_time);
	}

	/**
	 * 缓存中没有该key时才设置；已存在时返回false，原值不变
	 */
	public boolean add(String key, Object o, int exp) {
		getInstance();
		try {
			// One wait of retry * opTimeout = 9 seconds; an existing key comes back as false, and
			// so does any exception.
			return cache.add(key, exp, o).get(retry * opTimeout, TimeUnit.SECONDS);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public Long incr(String key, long by, int exp, long initValue) {
		
		getInstance();
		
		// The client stores initValue for a missing key, and -1 means the server call failed; this
		// call sits outside any try, so a client exception or a null cache reaches the caller.
		long incrValue = cache.incr(key, by,initValue, exp);
	
		if(incrValue == -1){
			
			// Fallback writes initValue as a decimal string and reads it back, so initValue 10
			// yields 10 with by not applied; a failed set keeps -1, and a non-numeric stored value
			// makes parseLong throw.
			boolean flag = this.set(key, ""+initValue, exp);
			if(flag){
				Object incrCacheValue = this.get(key);
				
				if(incrCacheValue == null){
					incrValue = -1;
				}
				else{
					incrValue = Long.parseLong(incrCacheValue.toString());
				}
			}
			
		}

		
		log.info("+++++aLiYunMemcacheService incr key:"+key+" return Value:"+incrValue);
		
		return incrValue;
	}

	
	public Long decr(String key, long by, int exp, long initValue) {
		
		getInstance();
		
		// Same flow as incr: the client may seed initValue for a missing key, and -1 triggers the
		// set-and-read-back fallback below.
		long decrValue = cache.decr(key, by,initValue, exp);
	
		if(decrValue == -1){
			
			boolean flag = this.set(key, ""+initValue, exp);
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

		
		log.info("+++++aLiYunMemcacheService decr key:"+key+" return Value:"+decrValue);
		
		return decrValue;
	}
}
