/*
 * Maps one row linking a driver to a warehouse and a district, together with its creation time.
 * All fields are wrappers or Timestamp, so each is null until its setter stores a value, and no
 * setter checks its input.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 数据对象:YPLP_WAREHOUSE_DRIVER
 */
public class YplpWareHouseDriver implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3669702395516137837L;
	private Long wareHouseDriverId;
	private Long driverId;
	private Long wareHouseId;
	private Timestamp createTime;
	private Long districtId;

	public Long getWareHouseDriverId() {
		return wareHouseDriverId;
	}

	public void setWareHouseDriverId(Long wareHouseDriverId) {
		this.wareHouseDriverId = wareHouseDriverId;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	public Long getWareHouseId() {
		return wareHouseId;
	}

	public void setWareHouseId(Long wareHouseId) {
		this.wareHouseId = wareHouseId;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}
}
