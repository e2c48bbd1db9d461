/*
 * Serializable bean holding one line of a purchase: ids for the user, warehouse, goods and the
 * owning trxorder, counts and amounts in BigDecimal, Long or String form, unit names and ids, a
 * status, timestamps and a version. It has no logic. Each private field is read and written only
 * through its own get/set pair, which stores and returns the reference it is given with no checks
 * or copying. A Timestamp passed to a setter is therefore shared, and changing it later changes
 * this record. No constructor is declared, so a new instance starts with every field null except
 * showpurchaseUnitName, which is false.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.PurchaseStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class YplpPurchaseRecordNew implements Serializable{
	
	/**
	 * Fixed so that the serialized form keeps the same identifier when fields or methods change;
	 * giving it a new value makes records serialized under the old one fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8814534984791877500L;
	private Long purchaseRecordId;//主键ID
	private Long purchaseUserId;
	
	private Long warehouseId;
	private Long goodsId;
	/**
	 * Links this line to a YplpPurchaseTrxorderNew, but it is set only through its setter; putting
	 * the record into an order's list does not fill it in.
	 */
	private Long purchaseTrxorderId;
	private BigDecimal readPurchaseCount;// 实际交易数量
	private BigDecimal readParchaseAmount;// 采购实际总的交易价格
	private BigDecimal accountTaxes;// 这笔交易的税额
	/**
	 * A whole-number Long, unlike the BigDecimal readPurchaseCount above it, so a fractional
	 * quantity cannot be held here.
	 */
	private Long aboutPurchaseCount;// 预计交易数量
	private BigDecimal aboutPurchaseAmount;// 采购预计交易额
	private BigDecimal purchaseAmount;
	
	/**
	 * Kept as a String while the other amounts are BigDecimal, so any arithmetic on it needs
	 * parsing first and may fail on text that is not a number.
	 */
	private String yesterdayPurchaseAmount;// 上次采购预计交易额
	private String purchaseGroupName;
	
	private String purchaseUnitName;// 计量单位
	private Long purchaseUnitId;// 计量单位
	/**
	 * goodsUnitId is a String whereas purchaseUnitId is a Long; they are separate fields and
	 * nothing here converts between them.
	 */
	private String goodsUnitId;
	private String goodsUnitName;
	/**
	 * Stored as set; no method here derives it from the expected and actual counts.
	 */
	private BigDecimal trxAboutCountdiff;
	private Timestamp createDate;
	private Timestamp updateDate;
	private PurchaseStatus purchaseStatus;// 交易状态
	/**
	 * An Integer rather than an int, so it may be null, and a caller unboxing it must check first
	 * or get a NullPointerException.
	 */
	private Integer isNormal;
	/**
	 * Kept as a String, while cgtrxPurchaseCount is a BigDecimal; the two are independent and
	 * nothing converts one into the other.
	 */
	private String trxPurchaseCount;// 自计算采购商品数量
	private BigDecimal readSaleAmount;// 实际卖出的价格
	private BigDecimal dayStock;// 剩余库存
	private String goodsName;// 商品名字
	/**
	 * A plain value; nothing in this class increments or compares it.
	 */
	private Long version;
	
	private Long goodsNumber;//商品编号
	
	private BigDecimal cgtrxPurchaseCount;
	/**
	 * A primitive boolean, so it defaults to false and can never be null, unlike every other
	 * instance field here.
	 */
	private boolean showpurchaseUnitName;
	
	private BigDecimal goodsWastage;//商品损耗
	
	/**
	 * A whole-number Long, while purchaseAmount and the other monetary fields are BigDecimal, so
	 * any fractional part cannot be stored here.
	 */
	private Long assessPurchaseAmount;//交易额
	
	private BigDecimal cgreadPurchaseCount;
	

	public BigDecimal getCgreadPurchaseCount() {
		return cgreadPurchaseCount;
	}

	public void setCgreadPurchaseCount(BigDecimal cgreadPurchaseCount) {
		this.cgreadPurchaseCount = cgreadPurchaseCount;
	}

	public Long getPurchaseRecordId() {
		return purchaseRecordId;
	}
 
	public BigDecimal getAccountTaxes() {
		return accountTaxes;
	}

	public void setAccountTaxes(BigDecimal accountTaxes) {
		this.accountTaxes = accountTaxes;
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
	public Long getPurchaseTrxorderId() {
		return purchaseTrxorderId;
	}

	public void setPurchaseTrxorderId(Long purchaseTrxorderId) {
		this.purchaseTrxorderId = purchaseTrxorderId;
	}

	public BigDecimal getReadPurchaseCount() {
		return readPurchaseCount;
	}

	public void setReadPurchaseCount(BigDecimal readPurchaseCount) {
		this.readPurchaseCount = readPurchaseCount;
	}

	public BigDecimal getReadParchaseAmount() {
		return readParchaseAmount;
	}

	public void setReadParchaseAmount(BigDecimal readParchaseAmount) {
		this.readParchaseAmount = readParchaseAmount;
	}

	public Long getAboutPurchaseCount() {
		return aboutPurchaseCount;
	}

	public void setAboutPurchaseCount(Long aboutPurchaseCount) {
		this.aboutPurchaseCount = aboutPurchaseCount;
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

	public Integer getIsNormal() {
		return isNormal;
	}

	public void setIsNormal(Integer isNormal) {
		this.isNormal = isNormal;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}
	

	public BigDecimal getPurchaseAmount() {
		return purchaseAmount;
	}
	public void setPurchaseAmount(BigDecimal purchaseAmount) {
		this.purchaseAmount = purchaseAmount;
	}
	public BigDecimal getAboutPurchaseAmount() {
		return aboutPurchaseAmount;
	}
	public void setAboutPurchaseAmount(BigDecimal aboutPurchaseAmount) {
		this.aboutPurchaseAmount = aboutPurchaseAmount;
	}
	public BigDecimal getDayStock() {
		return dayStock;
	}
	public void setDayStock(BigDecimal dayStock) {
		this.dayStock = dayStock;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getTrxPurchaseCount() {
		return trxPurchaseCount;
	}
	public void setTrxPurchaseCount(String trxPurchaseCount) {
		this.trxPurchaseCount = trxPurchaseCount;
	}
	public BigDecimal getReadSaleAmount() {
		return readSaleAmount;
	}
	public void setReadSaleAmount(BigDecimal readSaleAmount) {
		this.readSaleAmount = readSaleAmount;
	}
	
	
	public String getGoodsUnitId() {
		return goodsUnitId;
	}

	public void setGoodsUnitId(String goodsUnitId) {
		this.goodsUnitId = goodsUnitId;
	}

	public String getGoodsUnitName() {
		return goodsUnitName;
	}

	public void setGoodsUnitName(String goodsUnitName) {
		this.goodsUnitName = goodsUnitName;
	}

	public BigDecimal getTrxAboutCountdiff() {
		return trxAboutCountdiff;
	}

	public void setTrxAboutCountdiff(BigDecimal trxAboutCountdiff) {
		this.trxAboutCountdiff = trxAboutCountdiff;
	}

	public String getYesterdayPurchaseAmount() {
		return yesterdayPurchaseAmount;
	}

	public void setYesterdayPurchaseAmount(String yesterdayPurchaseAmount) {
		this.yesterdayPurchaseAmount = yesterdayPurchaseAmount;
	}

	public String getPurchaseGroupName() {
		return purchaseGroupName;
	}

	public void setPurchaseGroupName(String purchaseGroupName) {
		this.purchaseGroupName = purchaseGroupName;
	}

	public BigDecimal getGoodsWastage() {
		return goodsWastage;
	}

	public void setGoodsWastage(BigDecimal goodsWastage) {
		this.goodsWastage = goodsWastage;
	}

	public Long getAssessPurchaseAmount() {
		return assessPurchaseAmount;
	}

	public void setAssessPurchaseAmount(Long assessPurchaseAmount) {
		this.assessPurchaseAmount = assessPurchaseAmount;
	}

	public String getPurchaseUnitName() {
		return purchaseUnitName;
	}

	public void setPurchaseUnitName(String purchaseUnitName) {
		this.purchaseUnitName = purchaseUnitName;
	}

	public Long getPurchaseUnitId() {
		return purchaseUnitId;
	}

	public void setPurchaseUnitId(Long purchaseUnitId) {
		this.purchaseUnitId = purchaseUnitId;
	}

	public Long getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(Long goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public BigDecimal getCgtrxPurchaseCount() {
		return cgtrxPurchaseCount;
	}

	public void setCgtrxPurchaseCount(BigDecimal cgtrxPurchaseCount) {
		this.cgtrxPurchaseCount = cgtrxPurchaseCount;
	}

	/**
	 * Named with get rather than is. JavaBeans introspection accepts a get-prefixed reader for a
	 * boolean as well, so the property name stays showpurchaseUnitName.
	 */
	public boolean getShowpurchaseUnitName() {
		return showpurchaseUnitName;
	}

	public void setShowpurchaseUnitName(boolean showpurchaseUnitName) {
		this.showpurchaseUnitName = showpurchaseUnitName;
	}
	
	
	

}
