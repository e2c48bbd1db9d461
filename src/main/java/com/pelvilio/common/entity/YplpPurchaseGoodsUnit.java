/*
 * Holds a purchase unit setup for one goods item: the goodsId and purchaseUnit ids plus
 * unitChangeValue, with goodsName, purchaseUnitName and goodsunitName carried as text next to the
 * ids. It is a plain serializable bean, so nothing keeps the names in step with the ids.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 采购规格
 * 
 *
 */
public class YplpPurchaseGoodsUnit implements Serializable {

	/**
	 * Fixed so serialized objects stay readable after recompiling; changing it breaks older
	 * serialized data.
	 */
	private static final long serialVersionUID = -1418873222424601570L;

	private Long purchaseGoodsUnitId;

	private Long goodsId;

	private Long purchaseUnit;

	/**
	 * unitChangeValue is a Long, so it holds whole numbers only and is null until set; unboxing it
	 * in arithmetic without a null check throws NullPointerException.
	 */
	private Long unitChangeValue;

	private Timestamp createDate;

	private Timestamp updateDate;

	private Long version;
	
	private String goodsName;
	
	private String purchaseUnitName;
	
	private String goodsunitName;

	public Long getPurchaseGoodsUnitId() {
		return purchaseGoodsUnitId;
	}

	public void setPurchaseGoodsUnitId(Long purchaseGoodsUnitId) {
		this.purchaseGoodsUnitId = purchaseGoodsUnitId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getPurchaseUnit() {
		return purchaseUnit;
	}

	public void setPurchaseUnit(Long purchaseUnit) {
		this.purchaseUnit = purchaseUnit;
	}

	public Long getUnitChangeValue() {
		return unitChangeValue;
	}

	public void setUnitChangeValue(Long unitChangeValue) {
		this.unitChangeValue = unitChangeValue;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getPurchaseUnitName() {
		return purchaseUnitName;
	}

	public void setPurchaseUnitName(String purchaseUnitName) {
		this.purchaseUnitName = purchaseUnitName;
	}

	/**
	 * Note the lowercase u in goodsunitName: a bean mapper matching by property name sees
	 * goodsunitName, not goodsUnitName.
	 */
	public String getGoodsunitName() {
		return goodsunitName;
	}

	public void setGoodsunitName(String goodsunitName) {
		this.goodsunitName = goodsunitName;
	}

	
}
