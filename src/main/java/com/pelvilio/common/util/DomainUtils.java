/*
 * Picks base URLs for the main site and the CRM site from the runtime environment that the
 * injected configurer reports. The environment checks run in a fixed order: dev first, then test,
 * then (for CRM only) yufa, with the online address as the fallback, so an earlier match wins.
 * getDomainUrl adds a subdomain and a page path to these bases. When online it places the
 * subdomain in the host name. In every other environment it calls getDomain() and passes the
 * subdomain as a domain query parameter.
 */
package com.pelvilio.common.util;

import com.pelvilio.common.config.MutilPropertyPlaceholderConfigurer;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 域名配置工具类
 */
@Service
public class DomainUtils {

	@Autowired
	private MutilPropertyPlaceholderConfigurer mutilPropertyPlaceholderConfigurer;
	public static final String short_domain = ".shop.example";
	public static final String cdn_domain = "http://images.shop.example";
	public static final String domain_online = "http://www.shop.example";
	private static final String domain_test = "http://203.0.113.20";
	private static final String domain_dev = "http://localhost:8080/cishibike-wap/";
	public static final String crm_domain_online = "http://crm.shop.example";
	public static final String crm_domain_test = "http://testcrm.shop.example";
	public static final String crm_domain_dev = "http://localhost:8080/";
	public static final String crm_domain_yufa = "http://203.0.113.10";
	
	
	public static String getShortDomain() {
		return short_domain;
	}
	
	/**
	 * 线上环境：有子域名时拼成子域名地址，否则使用主站地址；
	 * 其他环境：子域名作为 domain 参数附加在当前环境地址后。
	 * @param domain 子域名
	 * @param curr_path
	 * @return
	 */
	public String getDomainUrl(String domain, String curr_path) {
		if(mutilPropertyPlaceholderConfigurer.isOnline()){
			if(StringUtils.isNotBlank(domain)){
				if(StringUtils.isBlank(curr_path)){
					return "http://"+domain+short_domain;
				}else{
					return "http://"+domain+short_domain+curr_path;
				}
			}else{
				if(curr_path==null){
					return domain_online;
				}else{
					return domain_online+curr_path;
				}
				
			}
		}else{
			if(StringUtils.isNotBlank(domain)){
				if(curr_path==null){
					// Outside production the subdomain cannot be put in the host, so it is passed
					// as a query parameter. With path "/x" and domain "abc", the result is
					// getDomain() + "/x?domain=abc".
					return getDomain()+"?domain="+domain;
				}else{
					return getDomain()+curr_path+"?domain="+domain;
				}
			}else{
				if(curr_path==null){
					return getDomain();
				}else{
					return getDomain()+curr_path;
				}
			}
		}
	}
	
	public String getCrmDomain() {
		String normalPageUrlPrex = "";
		if (mutilPropertyPlaceholderConfigurer.isDevEnv()) {
			normalPageUrlPrex = crm_domain_dev;
		} else if (mutilPropertyPlaceholderConfigurer.isTestEnv()) {
			normalPageUrlPrex = crm_domain_test;
		} else if(mutilPropertyPlaceholderConfigurer.isYufaEnv()){
				normalPageUrlPrex = crm_domain_yufa;
		} else {
				normalPageUrlPrex = crm_domain_online;
		}
		return normalPageUrlPrex;
	}
	
	/**
	 * No yufa branch here, so in that environment the online main-site address is returned.
	 */
	public String getDomain() {
		String normalPageUrlPrex = "";
		if (mutilPropertyPlaceholderConfigurer.isDevEnv()) {
			normalPageUrlPrex = domain_dev;
		} else if (mutilPropertyPlaceholderConfigurer.isTestEnv()) {
			normalPageUrlPrex = domain_test;
		} else {
				normalPageUrlPrex = domain_online;
		}
		return normalPageUrlPrex;
	}
	
	public String getDomain(HttpServletRequest request) {
		String normalPageUrlPrex = "";
		if (mutilPropertyPlaceholderConfigurer.isDevEnv()) {
			// Only in dev is the base built from IPUtils.getIp() and the request's server port,
			// with no context path. The request is not read in the other branches.
			String ip = IPUtils.getIp();
			int port = request.getServerPort();
			normalPageUrlPrex = "http://"+ip+":"+port;
		} else if (mutilPropertyPlaceholderConfigurer.isTestEnv()) {
			normalPageUrlPrex = domain_test;
		} else {
				normalPageUrlPrex = domain_online;
		}
		return normalPageUrlPrex;
	}
}
