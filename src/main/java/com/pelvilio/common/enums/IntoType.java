package com.pelvilio.common.enums;

/**
 * @desc 进货单类型
 */
public enum IntoType {

	/** 订单退货品 */
	REFUND,

	/** 自有仓库 */
	OWN,

	/** 供应商直发 */
	SUPPLIER;
}
