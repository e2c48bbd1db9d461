package com.pelvilio.common.enums;

/**
 * @desc 发车状态
 */
public enum DispatchStatus {

	/** 司机未完成 */
	INIT,

	/** 司机准备中 */
	PROCESS,

	/** 司机已完成 */
	SUCCESS;
}
