/*
 * Describes one warehouse with its name, manager, type id, area id, validity flag and creation
 * time, and can carry the list of districts it serves. The type is referenced only by
 * wareHouseTypeId, the same key held by MeicaiWareHouseType, while districts are embedded as
 * objects.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * wareHouse 仓库表
 * 
 */
public class MeicaiWareHouse implements Serializable{

	private static final long serialVersionUID = -3119568416886451959L;
	/**
	 * 仓库表主键
	 */
	private Long wareHouseId;
	/**
	 * 仓库名称
	 */
	private String wareHouseName;
	/**
	 * 仓库类型
	 */
	private Long wareHouseTypeId;
	/**
	 * 仓库负责人
	 */
	private String wareHouseUserName;
	/**
	 * 仓库地址
	 */
	private Long wareHouseArea;
	/**
	 * 仓库是否有效
	 */
	private int wareHouseisValid;
	/**
	 * 仓库创建时间
	 */
	private Timestamp wareHouseCreateTime;
	
	/**
	 * Serializing a warehouse with this list set requires both the list implementation and each of
	 * its elements to be Serializable.
	 */
	private List<MeicaiDistrict> districtList;
	
	public Long getWareHouseId() {
		return wareHouseId;
	}
	public void setWareHouseId(Long wareHouseId) {
		this.wareHouseId = wareHouseId;
	}
	public String getWareHouseName() {
		return wareHouseName;
	}
	public void setWareHouseName(String wareHouseName) {
		this.wareHouseName = wareHouseName;
	}
	public Long getWareHouseTypeId() {
		return wareHouseTypeId;
	}
	public void setWareHouseTypeId(Long wareHouseTypeId) {
		this.wareHouseTypeId = wareHouseTypeId;
	}
	public Long getWareHouseArea() {
		return wareHouseArea;
	}
	public void setWareHouseArea(Long wareHouseArea) {
		this.wareHouseArea = wareHouseArea;
	}
	/**
	 * A primitive int, so an unset warehouse reads 0 and the value can never be null.
	 */
	public int getWareHouseisValid() {
		return wareHouseisValid;
	}
	public void setWareHouseisValid(int wareHouseisValid) {
		this.wareHouseisValid = wareHouseisValid;
	}
	public Timestamp getWareHouseCreateTime() {
		return wareHouseCreateTime;
	}
	public void setWareHouseCreateTime(Timestamp wareHouseCreateTime) {
		this.wareHouseCreateTime = wareHouseCreateTime;
	}
	public String getWareHouseUserName() {
		return wareHouseUserName;
	}
	public void setWareHouseUserName(String wareHouseUserName) {
		this.wareHouseUserName = wareHouseUserName;
	}
	
	/**
	 * Returns the stored list itself, so adding or removing through it changes this warehouse; it
	 * is null until set.
	 */
	public List<MeicaiDistrict> getDistrictList() {
		return districtList;
	}
	public void setDistrictList(List<MeicaiDistrict> districtList) {
		this.districtList = districtList;
	}
	
}
