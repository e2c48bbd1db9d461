/*
 * Exact boxing states; ordinal order is CANCEL, SUCCESS, then INIT.
 */
package com.pelvilio.common.enums;

/**
 * 精确装箱状态
 */
public enum BoxStatus {
	CANCEL,
	SUCCESS,
	INIT;
	
}
