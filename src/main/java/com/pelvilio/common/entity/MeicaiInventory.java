/*
 * A serializable stock record pairing a goods id and a warehouse id with a BigDecimal quantity and
 * a creation date. It has no equals or hashCode, so two records are equal only when they are the
 * same object.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class MeicaiInventory  implements Serializable{
	private static final long serialVersionUID = 5473825414081612809L;
	private Long inventoryId;
	private Long goodsId;
	/**
	 * A BigDecimal quantity, so fractional stock amounts can be stored, and it is null until set.
	 */
	private BigDecimal goodsCount;
	private Long wareHouseId;
	private Timestamp createDate;
	
	
	public Long getInventoryId() {
		return inventoryId;
	}
	public void setInventoryId(Long inventoryId) {
		this.inventoryId = inventoryId;
	}
	public Long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	public BigDecimal getGoodsCount() {
		return goodsCount;
	}
	public void setGoodsCount(BigDecimal goodsCount) {
		this.goodsCount = goodsCount;
	}
	public Long getWareHouseId() {
		return wareHouseId;
	}
	public void setWareHouseId(Long wareHouseId) {
		this.wareHouseId = wareHouseId;
	}
	public Timestamp getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
	
	
	
	
	
	
}
