/*
 * A serializable goods specification holding a batch count and unit, online and wow flags, a daily
 * per-user limit, a price, timestamps and linked goods and city goods objects. Equality and
 * hashing use only specsId, so two specs with the same id are treated as one in sets and maps
 * whatever their other fields.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 商品规格
 */
public class MeicaiGoodsSpecs implements Serializable{
	private static final long serialVersionUID = 4521289167158484079L;
	// 规格id
	private Long specsId;
	// 商品id
	private Long goodsId;
	// 规格数量
	private Integer batchCount;
	// 规格单位
	private String batchUnit;
	// 是否上线
	private Integer isOnline;
	// 商品
	private MeicaiGoods goods;
	// 城市商品
	private MeicaiCityGoods cityGoods;
	// 创建时间
	private Timestamp createTime;
	// 更新时间
	private Timestamp updateTime;
	// 是否wow
	private Integer isWow = 0;
	// 每日限购
	private Long userDayCount = 0L;
	// 市场价
	private BigDecimal wowPrice = new BigDecimal(0);
	
	/**
	 * floorDate is declared below these accessors; field order in the class body does not affect
	 * them.
	 */
	public Timestamp getFloorDate() {
		return floorDate;
	}

	public void setFloorDate(Timestamp floorDate) {
		this.floorDate = floorDate;
	}

	private Timestamp floorDate;
	
	public Integer getIsWow() {
		return isWow;
	}

	public void setIsWow(Integer isWow) {
		this.isWow = isWow;
	}

	public Long getUserDayCount() {
		return userDayCount;
	}

	public void setUserDayCount(Long userDayCount) {
		this.userDayCount = userDayCount;
	}

	public BigDecimal getWowPrice() {
		return wowPrice;
	}

	public void setWowPrice(BigDecimal wowPrice) {
		this.wowPrice = wowPrice;
	}

	/**
	 * Uses only specsId: id 5 gives 31 * 1 + 5 = 36, and a null id gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((specsId== null) ? 0 : specsId.hashCode());
		return result;
	}

	/**
	 * Two specs with null specsId are equal, so several unsaved instances collapse into one entry
	 * in a HashSet.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MeicaiGoodsSpecs other = (MeicaiGoodsSpecs) obj;
		if (specsId == null) {
			if (other.specsId != null)
				return false;
		} else if (!specsId.equals(other.specsId))
			return false;
		return true;
	}

	public Long getSpecsId() {
		return specsId;
	}

	/**
	 * specsId drives hashCode, so changing it while the object sits in a hash-based collection
	 * leaves it stored under its old hash and no longer findable.
	 */
	public void setSpecsId(Long specsId) {
		this.specsId = specsId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getBatchCount() {
		return batchCount;
	}

	public void setBatchCount(Integer batchCount) {
		this.batchCount = batchCount;
	}

	public String getBatchUnit() {
		return batchUnit;
	}

	public void setBatchUnit(String batchUnit) {
		this.batchUnit = batchUnit;
	}

	public Integer getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(Integer isOnline) {
		this.isOnline = isOnline;
	}

	public MeicaiGoods getGoods() {
		return goods;
	}

	public void setGoods(MeicaiGoods goods) {
		this.goods = goods;
	}

	public MeicaiCityGoods getCityGoods() {
		return cityGoods;
	}

	public void setCityGoods(MeicaiCityGoods cityGoods) {
		this.cityGoods = cityGoods;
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
