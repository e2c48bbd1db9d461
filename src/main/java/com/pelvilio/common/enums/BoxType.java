package com.pelvilio.common.enums;

/**
 * @desc 精确装箱类型
 */
public enum BoxType {

	/** 精确装箱 */
	FINE,

	/** 配送装箱 */
	DISTRIBUTION;
}
