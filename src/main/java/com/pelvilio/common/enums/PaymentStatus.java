package com.pelvilio.common.enums;

/**
 * @desc 支付单状态
 */
public enum PaymentStatus {

	/** 待执行 */
	INIT,

	/** 成功 */
	SUCCESS,

	/** 取消 */
	CANCEL;
}
