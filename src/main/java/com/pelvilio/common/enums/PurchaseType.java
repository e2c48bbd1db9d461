package com.pelvilio.common.enums;

/**
 * @desc 采购单类型
 */
public enum PurchaseType {

	/** 供应商直发 */
	SUPPLIER,

	/** 自有仓库 */
	OWN;
}
