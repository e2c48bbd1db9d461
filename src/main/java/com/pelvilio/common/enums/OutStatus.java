package com.pelvilio.common.enums;

/**
 * @desc 出库单状态
 */
public enum OutStatus {

	/** 进行中 */
	PROCESS,

	/** 待执行 */
	INIT,

	/** 成功 */
	SUCCESS;
}
