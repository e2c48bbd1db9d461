/*
 * Holds one purchase order's id, number, status and its creation and completion timestamps as
 * independent fields; no code here sets complateTime when poStatus changes or checks that it falls
 * after createTime.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.PurchaseOrderStatus;

import java.io.Serializable;
import java.sql.Timestamp;

public class MeicaiPurchaseOrder implements Serializable{

	private static final long serialVersionUID = 7473564828436555915L;
	
	/**采购单ID */
	private Long purchaseOrderId;
	/**创建时间 */
	private Timestamp createTime;
	/**采购单号 */
	private String purchaseOrderNo;
	/**采购单状态    */
	private PurchaseOrderStatus poStatus;
	/**完成时间 */
	private Timestamp complateTime;
	
	public Long getPurchaseOrderId() {
		return purchaseOrderId;
	}
	public void setPurchaseOrderId(Long purchaseOrderId) {
		this.purchaseOrderId = purchaseOrderId;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public String getPurchaseOrderNo() {
		return purchaseOrderNo;
	}
	public void setPurchaseOrderNo(String purchaseOrderNo) {
		this.purchaseOrderNo = purchaseOrderNo;
	}
	public PurchaseOrderStatus getPoStatus() {
		return poStatus;
	}
	public void setPoStatus(PurchaseOrderStatus poStatus) {
		this.poStatus = poStatus;
	}
	/**
	 * Returns the stored Timestamp itself, which is mutable, so a caller calling setTime on it
	 * also changes this order's value; it stays null until setComplateTime runs.
	 */
	public Timestamp getComplateTime() {
		return complateTime;
	}
	public void setComplateTime(Timestamp complateTime) {
		this.complateTime = complateTime;
	}
	
}
