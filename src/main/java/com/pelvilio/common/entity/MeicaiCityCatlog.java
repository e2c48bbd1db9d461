/*
 * Binds a category, given by its own id and its parent id, to a city code. It adds an online flag,
 * creation and update times, and an optional list of category objects.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * 
* <p>Title: 品类/子品类/地区关联表 </p>  
 */
public class MeicaiCityCatlog implements Serializable {

	private static final long serialVersionUID = 763877954885002009L;
	private Long cityCatlogId;
	private Long catlogId;
	/**
	 * Stored as a plain id. Nothing here checks it against the parent id on the category record.
	 */
	private Long parentId;
	private Long cityCode;
	private Integer  isOnline;
	/**
	 * Full category objects travel with the link. Unlike the category class, this class does not
	 * override equals or hashCode, so two links with equal ids are still distinct in sets.
	 */
	private List<MeicaiCatlog> meicaiCatlog;
	private Timestamp createTime;
	private Timestamp updateTime;
	
	public Long getCityCatlogId() {
		return cityCatlogId;
	}
	public void setCityCatlogId(Long cityCatlogId) {
		this.cityCatlogId = cityCatlogId;
	}
	public Long getCatlogId() {
		return catlogId;
	}
	public void setCatlogId(Long catlogId) {
		this.catlogId = catlogId;
	}
	public Long getParentId() {
		return parentId;
	}
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
	public Long getCityCode() {
		return cityCode;
	}
	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}
	public Integer getIsOnline() {
		return isOnline;
	}
	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}
	public List<MeicaiCatlog> getMeicaiCatlog() {
		return meicaiCatlog;
	}
	public void setMeicaiCatlog(List<MeicaiCatlog> meicaiCatlog) {
		this.meicaiCatlog = meicaiCatlog;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public Timestamp getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}

	
}
