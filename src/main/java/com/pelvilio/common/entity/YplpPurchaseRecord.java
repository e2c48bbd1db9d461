/*
 * Gathers one purchase record for a goods item in a warehouse: who bought it and in which group,
 * planned versus actual purchase figures, sales figures, wastage, daily stock and a
 * PurchaseStatus. Ids and numbers sit beside text fields such as groupName and goodsName, and
 * there is no logic beyond getters and setters, so every value, including totals like countAmount,
 * is set by callers.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.PurchaseStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 采购记录表
 */
public class YplpPurchaseRecord implements Serializable{

	/**
	 * Fixed so serialized records stay readable across recompiles; altering it makes older
	 * serialized records fail to deserialize.
	 */
	private static final long serialVersionUID = 8911941372585814001L;
	
	private Long purchaseRecordId;	// 采购单ID 
	
	private Long purchaseUserId;	// 采购员 
	
	private Long warehouseId;		// 仓库ID 
	
	private Long goodsId;			// 商品ID 
	
	private Long purchaseGroupId;	// 采购所属组
	
	private Long purchaseTrxorderId; // 采购单
	
	/**
	 * The planned count is a Long while readPurchaseCount is a BigDecimal, so comparing them needs
	 * a conversion such as BigDecimal.valueOf(aboutPurchaseCount), after a null check.
	 */
	private Long aboutPurchaseCount; // 预计采购量
	
	/**
	 * Money fields are BigDecimal; compare them with compareTo, since equals also checks scale and
	 * treats 10.5 and 10.50 as different.
	 */
	private BigDecimal readParchaseAmount; // 实际采购金额
	
	private BigDecimal readPurchaseCount; // 实际采购数量
	
	private BigDecimal countAmount; // 总金额
	
	/**
	 * The sales quantity is a Long but the sales amount is a BigDecimal, so an average price needs
	 * the count converted and a rounding mode passed to divide, or a non-terminating quotient such
	 * as 10 / 3 throws ArithmeticException.
	 */
	private Long readSaleCount; // 实际销售数量
	
	private BigDecimal readSaleAmount;//实际销售金额
	
	private BigDecimal goodsWastage;//商品损耗 

	private String groupName ; //组名 
	
	private String purchaseName; //用户名 
	
	private String goodsName; //商品名称 
	
	private String goodsUnit; //商品规格
	
	/**
	 * As an Integer this can be null, a third state apart from 1 and 0, so unboxing it to int
	 * without a check throws NullPointerException.
	 */
	private Integer isNormal; // 订单采购单是否异常（1：异常，0：正常）
	
	private BigDecimal dayStock; //日库存量  
	
	/**
	 * The possible values come from the PurchaseStatus enum; this field is null until set.
	 */
	private PurchaseStatus purchaseStatus;	// 是否采购

	private Timestamp createDate; // 创建时间 
	
	private Timestamp updateDate; //更新时间 
	
	private Long version; // 版本号 
	
	/**
	 * These two amounts are independent fields: no method here fills them from readParchaseAmount
	 * or countAmount, so callers must set them.
	 */
	private BigDecimal yesdayreadParchaseAmount; //昨日实际采购金额
	private BigDecimal cgcountAmount; //前日采购金额
	
	/**
	 * Getters return the stored objects directly. BigDecimal is immutable, so sharing those values
	 * cannot change the record, but the Timestamp values from getCreateDate and getUpdateDate are
	 * mutable, and changes to them show up in this record.
	 */
	public BigDecimal getReadPurchaseCount() {
		return readPurchaseCount;
	}

	public void setReadPurchaseCount(BigDecimal readPurchaseCount) {
		this.readPurchaseCount = readPurchaseCount;
	}

	public BigDecimal getCountAmount() {
		return countAmount;
	}

	public void setCountAmount(BigDecimal countAmount) {
		this.countAmount = countAmount;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getPurchaseName() {
		return purchaseName;
	}

	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public Integer getIsNormal() {
		return isNormal;
	}

	public void setIsNormal(Integer isNormal) {
		this.isNormal = isNormal;
	}

	public BigDecimal getDayStock() {
		return dayStock;
	}

	public void setDayStock(BigDecimal dayStock) {
		this.dayStock = dayStock;
	}

	public Long getPurchaseRecordId() {
		return purchaseRecordId;
	}

	public void setPurchaseRecordId(Long purchaseRecordId) {
		this.purchaseRecordId = purchaseRecordId;
	}

	public Long getPurchaseUserId() {
		return purchaseUserId;
	}

	public void setPurchaseUserId(Long purchaseUserId) {
		this.purchaseUserId = purchaseUserId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getPurchaseGroupId() {
		return purchaseGroupId;
	}

	public void setPurchaseGroupId(Long purchaseGroupId) {
		this.purchaseGroupId = purchaseGroupId;
	}

	public Long getPurchaseTrxorderId() {
		return purchaseTrxorderId;
	}

	public void setPurchaseTrxorderId(Long purchaseTrxorderId) {
		this.purchaseTrxorderId = purchaseTrxorderId;
	}

	public BigDecimal getReadParchaseAmount() {
		return readParchaseAmount;
	}

	public void setReadParchaseAmount(BigDecimal readParchaseAmount) {
		this.readParchaseAmount = readParchaseAmount;
	}

	public Long getReadSaleCount() {
		return readSaleCount;
	}

	public void setReadSaleCount(Long readSaleCount) {
		this.readSaleCount = readSaleCount;
	}

	public BigDecimal getReadSaleAmount() {
		return readSaleAmount;
	}

	public void setReadSaleAmount(BigDecimal readSaleAmount) {
		this.readSaleAmount = readSaleAmount;
	}

	public Long getAboutPurchaseCount() {
		return aboutPurchaseCount;
	}

	public void setAboutPurchaseCount(Long aboutPurchaseCount) {
		this.aboutPurchaseCount = aboutPurchaseCount;
	}

	public BigDecimal getGoodsWastage() {
		return goodsWastage;
	}

	public void setGoodsWastage(BigDecimal goodsWastage) {
		this.goodsWastage = goodsWastage;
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

	public PurchaseStatus getPurchaseStatus() {
		return purchaseStatus;
	}

	public void setPurchaseStatus(PurchaseStatus purchaseStatus) {
		this.purchaseStatus = purchaseStatus;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public BigDecimal getYesdayreadParchaseAmount() {
		return yesdayreadParchaseAmount;
	}

	public void setYesdayreadParchaseAmount(BigDecimal yesdayreadParchaseAmount) {
		this.yesdayreadParchaseAmount = yesdayreadParchaseAmount;
	}

	public BigDecimal getCgcountAmount() {
		return cgcountAmount;
	}

	public void setCgcountAmount(BigDecimal cgcountAmount) {
		this.cgcountAmount = cgcountAmount;
	}
	
	
}
