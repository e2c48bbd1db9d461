package com.pelvilio.common.enums;

/**
 * 交易状态
 */
public enum TrxOrderStatus {
	
	/**待付款*/
	INIT,
	
	/**下单成功*/
	SUCCESS,
	
	/**已取消*/
	CANCEL,
	
	/**待交易申请*/
	INITBUY,
	
	/**交易通知申请*/
	BUY,
	
	/**交易中*/
	PROCESS;
	
}
