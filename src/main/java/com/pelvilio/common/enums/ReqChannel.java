/*
 * Request channel, APP or WAP; valueOf matching is case-sensitive.
 */
package com.pelvilio.common.enums;

/**
 * 放车请求渠道类
 */
public enum ReqChannel {
	APP,
	WAP
}
