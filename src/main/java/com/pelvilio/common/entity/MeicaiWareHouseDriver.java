/*
 * Links one driver id to one warehouse id, with its own key and creation time, so a driver
 * assigned to several warehouses takes one instance per pair; nothing here stops two instances
 * holding the same pair.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class MeicaiWareHouseDriver implements Serializable{

	private static final long serialVersionUID = -3669702395516137837L;
	/**
	 * 仓库司机表主键
	 */
	private Long wareHouseDriverId;
	/**
	 * 司机ID
	 */
	private Long driverId;
	/**
	 * 仓库ID
	 */
	private Long wareHouseId;
	/**
	 * 仓库司机创建时间
	 */
	private Timestamp createTime;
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
	/**
	 * Returns the stored mutable Timestamp, not a copy.
	 */
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	
}
