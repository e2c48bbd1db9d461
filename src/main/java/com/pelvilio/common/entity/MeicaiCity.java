/*
 * Holds one city: id, numeric code, name, province code, creation time, an integer validity flag
 * and the list of areas in it. Together with the area class's district list, it can form a
 * city-to-area-to-district tree.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * 
* <p>Title: 用户区域</p>  
 */
public class MeicaiCity implements Serializable {

	private static final long serialVersionUID = -7495939310248926867L;
	private Long cityId;
	private Long cityCode;
	private String cityName;
	/**
	 * Points up to a province by code only; no province object is held.
	 */
	private Long provCode;
	private Timestamp createTime;
	private Integer cityIsvalid;
	/**
	 * Child areas. The getter returns the stored reference itself, so edits to that list show up
	 * in this object.
	 */
	private List<MeicaiArea>  areaList;
	
	public Long getCityId() {
		return cityId;
	}
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}
	public Long getCityCode() {
		return cityCode;
	}
	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public Long getProvCode() {
		return provCode;
	}
	public void setProvCode(Long provCode) {
		this.provCode = provCode;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public Integer getCityIsvalid() {
		return cityIsvalid;
	}
	public void setCityIsvalid(Integer cityIsvalid) {
		this.cityIsvalid = cityIsvalid;
	}
	public List<MeicaiArea> getAreaList() {
		return areaList;
	}
	public void setAreaList(List<MeicaiArea> areaList) {
		this.areaList = areaList;
	}
}
