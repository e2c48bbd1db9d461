package com.pelvilio.common.enums;

/**
 * @desc 结算状态类型
 */
public enum FinanceStatus {

	/** 未结算 */
	INIT,

	/** 已结算 */
	SUCCESS;
}
