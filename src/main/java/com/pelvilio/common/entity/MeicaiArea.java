/*
 * Describes a purchasing area as a mutable bean: numeric id and code, name, the code of its city,
 * creation time, an integer validity flag and the districts under it.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * 
* <p>Title: 采购区域</p>  
 */
public class MeicaiArea implements Serializable{

	/**
	 * A fixed version id keeps serialized copies readable across recompiles, as long as the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 7515137148633645114L;
	private Long areaId;
	private Long areaCode;
	private String areaName;
	private Long cityCode;
	private Timestamp createTime;
	private Integer areaInvalid;
	
	/**
	 * Child districts, null until set. The getter returns the same list object the setter stored,
	 * so changes made through either reference are shared.
	 */
	private List<MeicaiDistrict>  districtList;
	
	public Long getAreaId() {
		return areaId;
	}
	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}
	public Long getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(Long areaCode) {
		this.areaCode = areaCode;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public Long getCityCode() {
		return cityCode;
	}
	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public Integer getAreaInvalid() {
		return areaInvalid;
	}
	public void setAreaInvalid(Integer areaInvalid) {
		// No range is enforced. Whatever Integer is stored, including null, comes back unchanged.
		this.areaInvalid = areaInvalid;
	}
	public List<MeicaiDistrict> getDistrictList() {
		return districtList;
	}
	public void setDistrictList(List<MeicaiDistrict> districtList) {
		this.districtList = districtList;
	}
	
	
}
