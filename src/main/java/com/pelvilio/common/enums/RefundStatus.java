package com.pelvilio.common.enums;

/**
 * @desc 订单状态
 */
public enum RefundStatus {

	/** 等待 */
	INIT,

	/** 成功 */
	SUCCESS,

	/** 进行中 */
	PROCESS,

	/** 取消 */
	CANCEL;
}
