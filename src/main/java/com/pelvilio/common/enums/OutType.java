package com.pelvilio.common.enums;

/**
 * @desc 出库单类型
 */
public enum OutType {

	/** 配送 */
	DISTRIBUTION;
}
