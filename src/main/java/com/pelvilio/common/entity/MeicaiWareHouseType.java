/*
 * Names one warehouse type, keyed by wareHouseTypeId, which MeicaiWareHouse refers to by the same
 * id; it also records whether the type is valid and when it was created.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class MeicaiWareHouseType implements Serializable{

	private static final long serialVersionUID = 5185411990676167866L;
	/**
	 * 仓库类型主键
	 */
	private Long wareHouseTypeId;
	/**
	 * 仓库类型名称
	 */
	private String wareHouseTypeName;
	/**
	 * 仓库类型是否有效
	 */
	private int wareHouseTypeIsValid;
	/**
	 * 仓库类型创建时间
	 */
	private Timestamp wareHouseCreateTime;
	public Long getWareHouseTypeId() {
		return wareHouseTypeId;
	}
	public void setWareHouseTypeId(Long wareHouseTypeId) {
		this.wareHouseTypeId = wareHouseTypeId;
	}
	public String getWareHouseTypeName() {
		return wareHouseTypeName;
	}
	public void setWareHouseTypeName(String wareHouseTypeName) {
		this.wareHouseTypeName = wareHouseTypeName;
	}
	/**
	 * The validity flag is a primitive int, so it reads 0 until set and accepts any integer; no
	 * code here limits it to particular values.
	 */
	public int getWareHouseTypeIsValid() {
		return wareHouseTypeIsValid;
	}
	public void setWareHouseTypeIsValid(int wareHouseTypeIsValid) {
		this.wareHouseTypeIsValid = wareHouseTypeIsValid;
	}
	public Timestamp getWareHouseCreateTime() {
		return wareHouseCreateTime;
	}
	public void setWareHouseCreateTime(Timestamp wareHouseCreateTime) {
		this.wareHouseCreateTime = wareHouseCreateTime;
	}
	
}
