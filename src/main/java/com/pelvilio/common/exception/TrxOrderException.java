/*
 * Trade-order exception with two codes, one for ordering outside the allowed daily time window and
 * one for exceeding a purchase-quantity limit, each given a message in the inherited errMap.
 */
package com.pelvilio.common.exception;

/**
 * 
 * TrxOrderException.java
 * 交易单模块异常类
 */
public class TrxOrderException extends SimpleException {
	

	public static final String TRXORDER_DATE_RANGE = "TRXORDER_DATE_RANGE";
	public static final String TRXORDER_LIMIT_BUY = "TRXORDER_LIMIT_BUY";

	static {
		errMap.put(TRXORDER_DATE_RANGE, "请在当天早上6点到夜间11:30之间下单!");
		errMap.put(TRXORDER_LIMIT_BUY, "商品订单购买数量超限!");
	}
	

	private static final long serialVersionUID = -471348716779603437L;
	
	public TrxOrderException() {
		super();
	}


	public TrxOrderException(String code) {
		super(code);
	}
}
