/*
 * Carries one deposit-refund record as a serializable bean of ids, a refund flag, an amount,
 * create and update timestamps and a version, with plain accessors and no logic or checks.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class YplpDepositRefund implements Serializable {
	
	/**
	 * Pinned so deserialization does not depend on a hash computed from the class shape.
	 */
	private static final long serialVersionUID = -9157260574730155849L;

	private Long  cashRecordId;
	
	private Long depositRefundId;
	
	private Long tmsRefundId;
	
	/**
	 * A primitive int, so an unset flag reads as 0 rather than null, unlike the boxed ids beside
	 * it.
	 */
	private int isRefund;
	
	/**
	 * BigDecimal keeps the amount exact. The setter stores it without any scale or sign check.
	 */
	private BigDecimal refundAmount;
	
	private Timestamp createDate;
	
	private Timestamp updateDate;
	
	private Long version;
	
	private Long warehouseId;
	
	private Long driverId;

	
	public Long getDriverId() {
		return driverId;
	}



	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}



	public Long getDepositRefundId() {
		return depositRefundId;
	}



	public void setDepositRefundId(Long depositRefundId) {
		this.depositRefundId = depositRefundId;
	}



	public Long getTmsRefundId() {
		return tmsRefundId;
	}



	public void setTmsRefundId(Long tmsRefundId) {
		this.tmsRefundId = tmsRefundId;
	}



	public int getIsRefund() {
		return isRefund;
	}



	public void setIsRefund(int isRefund) {
		this.isRefund = isRefund;
	}



	public BigDecimal getRefundAmount() {
		return refundAmount;
	}



	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}






	
	/**
	 * Stored as given. Nothing in this class increments or compares the version.
	 */
	public void setVersion(Long version) {
		this.version = version;
	}



	public Long getVersion() {
		return version;
	}



	public Timestamp getCreateDate() {
		return createDate;
	}



	public  Timestamp getUpdateDate() {
		return updateDate;
	}



	public void setCreateDate(Timestamp value) {
		this.createDate = value;
	}



	public void setUpdateDate(Timestamp value) {
		this.updateDate = value;
	}



	public Long getCashRecordId() {
		return cashRecordId;
	}



	public void setCashRecordId(Long cashRecordId) {
		this.cashRecordId = cashRecordId;
	}



	public Long getWarehouseId() {
		return warehouseId;
	}



	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	

}
