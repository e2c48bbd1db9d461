/*
 * Holds the optional criteria of one driver search, such as driver IDs, an excluded driver ID,
 * platform, warehouse, districts, plate number, name, mobile and status, together with a Pager.
 * Each private field is written by its setter and returned unchanged by its getter, with no
 * validation, conversion or cross-field check, so calls may come in any order and the last value
 * set wins.
 */
package com.pelvilio.common.querycase;

import com.pelvilio.common.util.Pager;

public class DriverQueryCase {

	/**
	 * 司机ID
	 */
	private String driverIds;

	/**
	 * 司机平台
	 */
	private String driverPlatform;

	/**
	 * 仓库Ids
	 */
	private String warehouseId;

	/**
	 * 区域IDS
	 */
	private String districtIds;

	/**
	 * 车牌号
	 */
	private String carNumber;

	public String getNotInDriverId() {
		return notInDriverId;
	}

	public void setNotInDriverId(String notInDriverId) {
		this.notInDriverId = notInDriverId;
	}

	/**
	 * 排除在外的司机ID
	 */
	private String notInDriverId;

	/**
	 * 仓库标识
	 */
	private Integer wareHouseFlag;

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	/**
	 * 司机名称
	 */
	private String driverName;

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverMobile() {
		return driverMobile;
	}

	public void setDriverMobile(String driverMobile) {
		this.driverMobile = driverMobile;
	}

	private String driverMobile;

	public String getDriverStatus() {
		return driverStatus;
	}

	public void setDriverStatus(String driverStatus) {
		this.driverStatus = driverStatus;
	}

	/**
	 * 查询状态
	 */
	private String driverStatus;

	/**
	 * The setter keeps the caller's Pager reference as is, so later changes made through either
	 * reference show up in the other.
	 */
	private Pager pager;

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public String getDriverIds() {
		return driverIds;
	}

	public void setDriverIds(String driverIds) {
		this.driverIds = driverIds;
	}

	/**
	 * Boxed Integer, so an unset flag reads null, and unboxing it into an int without a null check
	 * throws NullPointerException.
	 */
	public Integer getWareHouseFlag() {
		return wareHouseFlag;
	}

	public void setWareHouseFlag(Integer wareHouseFlag) {
		this.wareHouseFlag = wareHouseFlag;
	}

	public String getDistrictIds() {
		return districtIds;
	}

	public void setDistrictIds(String districtIds) {
		this.districtIds = districtIds;
	}

	public String getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}

	public String getDriverPlatform() {
		return driverPlatform;
	}

	public void setDriverPlatform(String driverPlatform) {
		this.driverPlatform = driverPlatform;
	}

}
