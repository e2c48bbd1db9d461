package com.pelvilio.common.enums;

/**
 * @desc 采购单子表状态
 */
public enum PurchaseStatus {

	/** 初始状态 */
	INIT,

	/** 采购完成 */
	PROCESS,

	/** 已取消 */
	CANCEL,
	/** 采购单主表审核通过 */
    SUCCESS;
}
