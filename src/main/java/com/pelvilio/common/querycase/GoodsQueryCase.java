/*
 * Carries the optional criteria of one goods search, along with a Pager. The criteria are a
 * prefix, catalog parent and child IDs, include and exclude goods ID strings, online and status
 * codes, the isBiaopin marker, a warehouse, a city, sub-catalog IDs and a goods number. Every
 * field is a reference type that stays null until set and is read and written only through its own
 * accessor pair, with no checks.
 */
package com.pelvilio.common.querycase;

import com.pelvilio.common.util.Pager;

public class GoodsQueryCase {

	/**
	 * skuId
	 */
	private String prefix;
	/**
	 * 商品目录Id
	 */
	private Long parentId;

	/**
	 * Nothing ties this to exCludeGoodsIds, so both may be set at once and the same ID may appear
	 * in each; how the two combine is left to whatever reads this object.
	 */
	private String includeGoodsIds;

	public String getIncludeGoodsIds() {
		return includeGoodsIds;
	}

	public void setIncludeGoodsIds(String includeGoodsIds) {
		this.includeGoodsIds = includeGoodsIds;
	}

	public Integer getIsBiaopin() {
		return isBiaopin;
	}

	public void setIsBiaopin(Integer isBiaopin) {
		this.isBiaopin = isBiaopin;
	}

	/**
	 * 商品目录Id
	 */
	private Long childId;

	/**
	 * parentId and childId are separate fields set independently; setting one leaves the other as
	 * it was, which is null if it was never set.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	public Long getChildId() {
		return childId;
	}

	public void setChildId(Long childId) {
		this.childId = childId;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	/**
	 * 标识商品是否为标品
	 */
	private Integer isBiaopin;

	/**
	 * 分页工具类
	 */
	private Pager pager;

	/**
	 * 商品上下线情况
	 */
	private Integer isOnline;

	/**
	 * 仓库Id
	 */
	private Long wareHouseId;

	/**
	 * 排除在外的商品Id
	 */
	private String exCludeGoodsIds;

	/**
	 * 商品状态
	 */
	private Integer goodsStatus;

	/**
	 * 城市信息
	 */
	private Long cityCode;

	/**
	 * 子目录Ids String
	 */
	private String subCatlogIds;

	/**
	 * 商品编码
	 */
	private Long goodsNumber;

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public Long getWareHouseId() {
		return wareHouseId;
	}

	public void setWareHouseId(Long wareHouseId) {
		this.wareHouseId = wareHouseId;
	}

	public String getExCludeGoodsIds() {
		return exCludeGoodsIds;
	}

	public void setExCludeGoodsIds(String exCludeGoodsIds) {
		this.exCludeGoodsIds = exCludeGoodsIds;
	}

	public Integer getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(Integer goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public Long getCityCode() {
		return cityCode;
	}

	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}

	public String getSubCatlogIds() {
		return subCatlogIds;
	}

	public void setSubCatlogIds(String subCatlogIds) {
		this.subCatlogIds = subCatlogIds;
	}

	public Long getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(Long goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

}
