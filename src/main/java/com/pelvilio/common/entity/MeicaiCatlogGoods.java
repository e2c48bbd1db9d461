/*
 * Links one goods item to a parent category and a sub-category within a city. It also carries the
 * city-level goods id, an online flag, a fractional sort key, and creation and update times. All
 * fields are independent boxed values with no checks, so any of them may be null.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
* <p>Title: 商品与分类关系</p>  
 */
public class MeicaiCatlogGoods implements Serializable {

	private static final long serialVersionUID = -2576641033992122306L;
	private Long catlogGoodsId;
	private Long cityCode;
	/**
	 * Both category levels are stored side by side. Nothing here checks that the sub-category
	 * actually sits under the parent.
	 */
	private Long parentCatlogId;
	private Long subCatlogId;
	/**
	 * Set separately from goodsId, and nothing here keeps the two ids consistent.
	 */
	private Long cityGoodsId;
	private Long goodsId;
	private Integer isOnline;
	
	/**
	 * The Double type allows a key such as 1.5 between 1 and 2 without renumbering the others.
	 */
	private Double sort;
	private Timestamp createTime;
	private Timestamp updateTime;
	public Long getCatlogGoodsId() {
		return catlogGoodsId;
	}
	public void setCatlogGoodsId(Long catlogGoodsId) {
		this.catlogGoodsId = catlogGoodsId;
	}
	public Long getCityCode() {
		return cityCode;
	}
	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}
	public Long getParentCatlogId() {
		return parentCatlogId;
	}
	public void setParentCatlogId(Long parentCatlogId) {
		this.parentCatlogId = parentCatlogId;
	}
	public Long getSubCatlogId() {
		return subCatlogId;
	}
	public void setSubCatlogId(Long subCatlogId) {
		this.subCatlogId = subCatlogId;
	}
	
	public Long getCityGoodsId() {
		return cityGoodsId;
	}
	public void setCityGoodsId(Long cityGoodsId) {
		this.cityGoodsId = cityGoodsId;
	}
	public Long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	public Integer getIsOnline() {
		return isOnline;
	}
	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}
	public Double getSort() {
		return sort;
	}
	public void setSort(Double sort) {
		this.sort = sort;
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
