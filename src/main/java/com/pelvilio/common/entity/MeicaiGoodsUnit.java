/*
 * A serializable goods unit holding a unit name, a unit to convert to, a BigDecimal conversion
 * count and two Integer flags. Equality and hashing depend on goodsUnitId alone.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;

public class MeicaiGoodsUnit implements Serializable{

	private static final long serialVersionUID = -5749037178951600408L;
	private Long goodsUnitId;
	private String goodsUnit;
	private String convertUnit;
	private BigDecimal convertCount;
	private Integer isBiaopin;
	private Integer isValid;
	/**
	 * For goodsUnitId 7 the hash is 31 * 1 + 7 = 38; a null id hashes to 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((goodsUnitId == null) ? 0 : goodsUnitId.hashCode());
		return result;
	}
	/**
	 * Two units with null goodsUnitId are equal even if every other field differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MeicaiGoodsUnit other = (MeicaiGoodsUnit) obj;
		if (goodsUnitId == null) {
			if (other.goodsUnitId != null)
				return false;
		} else if (!goodsUnitId.equals(other.goodsUnitId))
			return false;
		return true;
	}
	public Long getGoodsUnitId() {
		return goodsUnitId;
	}
	/**
	 * Changing the id of a unit already in a HashSet or HashMap key leaves it unreachable under
	 * its new hash.
	 */
	public void setGoodsUnitId(Long goodsUnitId) {
		this.goodsUnitId = goodsUnitId;
	}
	public String getGoodsUnit() {
		return goodsUnit;
	}
	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}
	public String getConvertUnit() {
		return convertUnit;
	}
	public void setConvertUnit(String convertUnit) {
		this.convertUnit = convertUnit;
	}
	public BigDecimal getConvertCount() {
		return convertCount;
	}
	public void setConvertCount(BigDecimal convertCount) {
		this.convertCount = convertCount;
	}
	public Integer getIsBiaopin() {
		return isBiaopin;
	}
	public void setIsBiaopin(Integer isBiaopin) {
		this.isBiaopin = isBiaopin;
	}
	public Integer getIsValid() {
		return isValid;
	}
	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}
	
	
}
