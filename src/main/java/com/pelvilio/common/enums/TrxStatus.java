/*
 * Transaction states; declaration order CANCEL, PROCESS, INIT, SUCCESS fixes ordinal().
 */
package com.pelvilio.common.enums;

/**
 * 交易状态类
 */
public enum TrxStatus {
	CANCEL,
	PROCESS,
	INIT,
	SUCCESS;
}
