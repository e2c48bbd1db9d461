package com.pelvilio.common.enums;

/**
 * 交易类型
 */
public enum TrxType {
	/**
	 * A single constant, so values() has length 1 and ordinal() is 0.
	 */
	OFFCASH;//客户从前台充值
}
