/*
 * Records one pick line for a goods item on a pick order as a serializable bean: counts and ids
 * are nullable Long, while the status and flag fields are primitive int. No method validates or
 * links fields, so keeping fineCount, realFineCount and the flags consistent is up to callers.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class YplpPickFineRecord implements Serializable{

	private static final long serialVersionUID = -4055103313776464133L;
	
	private Long pickFineRecordId;
	private Long goodsId;
	private Long goodsWeight;
	private Long pickOrderId;
	private Timestamp createDate;
	/**
	 * The int fields isNormal, fineStatus, isOccupy, isOccupyGoods, isMissing and isManual all
	 * default to 0 on a new object, so a 0 cannot tell "never set" from a deliberately stored 0.
	 */
	private int isNormal;
	private int fineStatus;
	/**
	 * fineCount and realFineCount are separate Long fields that start null, so arithmetic between
	 * them must check for null before unboxing or it throws NullPointerException.
	 */
	private Long fineCount;
	private Long realFineCount;
	private Long userId;
	
	private int isOccupy;           // 是否占用库存体  
	private int isOccupyGoods;      // 是否占用商品 
	
	/**
	 * version is a Long that stays null until set; nothing in this class changes it.
	 */
	private Long version;
	
	/** 是否缺货标识  */
	private int isMissing;
	/** 是否手工标识  */
	private int isManual;
	
	public int getIsMissing() {
		return isMissing;
	}
	public void setIsMissing(int isMissing) {
		this.isMissing = isMissing;
	}
	public int getIsManual() {
		return isManual;
	}
	public void setIsManual(int isManual) {
		this.isManual = isManual;
	}
	public Long getPickFineRecordId() {
		return pickFineRecordId;
	}
	public void setPickFineRecordId(Long pickFineRecordId) {
		this.pickFineRecordId = pickFineRecordId;
	}
	public Long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	public Long getGoodsWeight() {
		return goodsWeight;
	}
	public void setGoodsWeight(Long goodsWeight) {
		this.goodsWeight = goodsWeight;
	}
	public Long getPickOrderId() {
		return pickOrderId;
	}
	public void setPickOrderId(Long pickOrderId) {
		this.pickOrderId = pickOrderId;
	}
	public Timestamp getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
	public int getIsNormal() {
		return isNormal;
	}
	public void setIsNormal(int isNormal) {
		this.isNormal = isNormal;
	}
	public int getFineStatus() {
		return fineStatus;
	}
	public void setFineStatus(int fineStatus) {
		this.fineStatus = fineStatus;
	}
	public Long getFineCount() {
		return fineCount;
	}
	public void setFineCount(Long fineCount) {
		this.fineCount = fineCount;
	}
	public Long getRealFineCount() {
		return realFineCount;
	}
	public void setRealFineCount(Long realFineCount) {
		this.realFineCount = realFineCount;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public int getIsOccupy() {
		return isOccupy;
	}
	public void setIsOccupy(int isOccupy) {
		this.isOccupy = isOccupy;
	}
	public Long getVersion() {
		return version;
	}
	public void setVersion(Long version) {
		this.version = version;
	}
	
	/**
	 * Static accessor for the serialization constant; it needs no instance and is the same for
	 * every record.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public int getIsOccupyGoods() {
		return isOccupyGoods;
	}
	public void setIsOccupyGoods(int isOccupyGoods) {
		this.isOccupyGoods = isOccupyGoods;
	}
	
	

}
