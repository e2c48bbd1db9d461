/*
 * Maps one row associating a user, and separately a purchase user, with a warehouse, plus its
 * creation date. Every field is a nullable wrapper or Timestamp, set and read through unchecked
 * accessors.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 数据对象:YPLP_WAREHOUSE_USER
 */
public class YplpWarehouseUser implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2620250257692292346L;
	private Long userId;
	private Long warehouseUserId;
	private Long purchaseUserId;
	private Long warehouseId;
	private Timestamp createDate;
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getWarehouseUserId() {
		return warehouseUserId;
	}
	public void setWarehouseUserId(Long warehouseUserId) {
		this.warehouseUserId = warehouseUserId;
	}
	public Long getPurchaseUserId() {
		return purchaseUserId;
	}
	public void setPurchaseUserId(Long purchaseUserId) {
		this.purchaseUserId = purchaseUserId;
	}
	public Long getWarehouseId() {
		return warehouseId;
	}
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}
	public Timestamp getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
}
