/*
 * Pairs one transaction order id with one purchase order id as a link record; with equals and
 * hashCode not overridden, two instances holding the same ids still compare unequal.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * MeicaiPurchaseTrxOrder:采购单订单表
 */
public class MeicaiPurchaseTrxOrder implements Serializable{

	private static final long serialVersionUID = -7881904562746366820L;
	
	/**交易订单ID */
	private Long trxOrderId;
	/**采购ID */
	private Long purchaseOrderId;
	
	public Long getTrxOrderId() {
		return trxOrderId;
	}
	public void setTrxOrderId(Long trxOrderId) {
		this.trxOrderId = trxOrderId;
	}
	public Long getPurchaseOrderId() {
		return purchaseOrderId;
	}
	public void setPurchaseOrderId(Long purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
	}
	
}
