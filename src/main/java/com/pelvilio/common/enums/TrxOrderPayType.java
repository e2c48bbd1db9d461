package com.pelvilio.common.enums;

/**
 * @desc 支付方式
 */
public enum TrxOrderPayType {

	/** 在线支付 */
	ONLINE,

	/** 货到付款 */
	OFFLINE;
}
