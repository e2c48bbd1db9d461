/*
 * Holds one replenishment master record as a plain serializable bean. It carries identifiers
 * linking it to a pick order, business area, warehouse, dispatch route and driver, plus timestamps
 * and several status codes. Every field is private and reached through its own getter and setter,
 * which store values without any check, so null is accepted for the wrapper types. The three int
 * status fields start at 0, while the Long, Integer and Timestamp fields start as null.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 补货主表
 */
public class YplpStockingRecord implements Serializable {

	/**
	 * Fixed so that serialized instances still read back after compatible edits; changing it makes
	 * earlier serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 2740278762472397040L;
	/**
	 * Identifier of this record; as a Long it stays null until assigned.
	 */
	private Long stockingRecordId;
	// 完成日期
	private Timestamp complateDate;
	// 生成时间
	private Timestamp createDate;
	// 多少个途顺
	private Long goodsTodateGroupId;
	// 商圈ID
	private Long stockingAreaId;
	// 市
	private Long warehouseId;
	// 配送路线ID
	private Long dispatchId;
	// 司机ID
	private Long driverId;
	// 0,未开始 1,补货中 2，上架中 3,完成
	private Integer stockingStatus;
	private Timestamp updateDate;
	/**
	 * This class only stores and returns the version; it never increments or compares it.
	 */
	private Long version;
	// 拣货单id
	private Long pickOrderId;
	//打印状态
	private int printStatus;
	//缺货状态
	private int is_missing;	//缺货状态为1  未缺货为0
	//补货/拣货状态
	private int replenishment_status;	//正在补货为1, 补货完成为2

	/**
	 * A new instance returns 0, which is neither 1 (in progress) nor 2 (done), so a never-set
	 * record can be told apart.
	 */
	public int getReplenishment_status() {
		return replenishment_status;
	}
	
	public void setReplenishment_status(int replenishment_status) {
		this.replenishment_status = replenishment_status;
	}
	
	/**
	 * Read 1 as missing and 0 as not missing; an unset record reads as not missing.
	 */
	public int getIs_missing() {
		return is_missing;
	}
	
	public void setIs_missing(int is_missing) {
		this.is_missing = is_missing;
	}
	
	/**
	 * Primitive int, so it cannot be null and reads 0 until set.
	 */
	public int getPrintStatus() {
		return printStatus;
	}

	public void setPrintStatus(int printStatus) {
		this.printStatus = printStatus;
	}

	public Long getPickOrderId() {
		return pickOrderId;
	}

	public void setPickOrderId(Long pickOrderId) {
		this.pickOrderId = pickOrderId;
	}

	public Long getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(Long dispatchId) {
		this.dispatchId = dispatchId;
	}

	public Long getStockingRecordId() {
		return stockingRecordId;
	}

	public void setStockingRecordId(Long stockingRecordId) {
		this.stockingRecordId = stockingRecordId;
	}

	public Timestamp getComplateDate() {
		return complateDate;
	}

	public void setComplateDate(Timestamp complateDate) {
		this.complateDate = complateDate;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	public Long getGoodsTodateGroupId() {
		return goodsTodateGroupId;
	}

	public void setGoodsTodateGroupId(Long goodsTodateGroupId) {
		this.goodsTodateGroupId = goodsTodateGroupId;
	}

	public Long getStockingAreaId() {
		return stockingAreaId;
	}

	public void setStockingAreaId(Long stockingAreaId) {
		this.stockingAreaId = stockingAreaId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	/**
	 * May return null when never set, and the setter accepts any Integer beyond 0 to 3, so
	 * unboxing the result without a null check can throw NullPointerException.
	 */
	public Integer getStockingStatus() {
		return stockingStatus;
	}

	public void setStockingStatus(Integer stockingStatus) {
		this.stockingStatus = stockingStatus;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

}
