package com.pelvilio.common.enums;

/**
 * @desc 采购单主表状态
 */
public enum PurchaseOrderStatus {

	/** 初始状态 */
	INIT,

	/** 审核通过 */
	SUCCESS;
}
