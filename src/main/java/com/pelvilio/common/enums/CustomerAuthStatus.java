package com.pelvilio.common.enums;

/**
 * @desc 客户认证状态
 */
public enum CustomerAuthStatus {

	/** 初始化 */
	INIT,

	/** 未认证 */
	UNAUTH,

	/** 已认证 */
	AUTH;
}
