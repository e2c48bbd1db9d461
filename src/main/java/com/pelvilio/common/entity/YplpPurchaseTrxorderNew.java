/*
 * Serializable bean for a purchase order header: warehouse, request id, amounts and tax, status
 * and type, buyer and supplier ids, planned and actual completion timestamps, display names, and
 * the list of YplpPurchaseRecordNew lines that belong to the order. Every field is private, has a
 * plain get/set pair, and starts null because no constructor is declared. The header and its
 * records both carry purchaseTrxorderId, warehouseId, purchaseAmount, aboutPurchaseAmount and
 * accountTaxes. No code here copies or totals these values between them, so whoever fills the
 * objects must keep them consistent.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.PurchaseStatus;
import com.pelvilio.common.enums.PurchaseType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

public class YplpPurchaseTrxorderNew implements Serializable{
	
	/**
	 * Kept explicit so that serialized orders keep a stable identifier; changing it makes streams
	 * written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2017949546312967738L;
	private Long purchaseTrxorderId;
	private Long warehouseId;
	private String requestId;
	private BigDecimal purchaseAmount;
	private Timestamp createDate;
	private Timestamp updateDate;
	private PurchaseStatus purchaseStatus;
	private PurchaseType purchaseType;
	private BigDecimal aboutPurchaseAmount; //预计交易款
	private Long userId; //采购人
	private Timestamp complateDate;  //预计进行入账流程的时间
	private Timestamp realComplateDate; //实际进行入账流程的时间
	private Long supplierUserId;
	private BigDecimal accountTaxes;  //发票税额
	/**
	 * Serialization writes this list together with every record in it, so the List implementation
	 * supplied must itself be Serializable, or writing the order throws NotSerializableException.
	 */
	private List<YplpPurchaseRecordNew> yplpPurchaseRecordList;
	
	private String remark; //备注
	private String warehouseName; //仓库名称
	private String supplierUserName; //供应商名称
	private String userName; //采购人名称
	
	public Long getPurchaseTrxorderId() {
		return purchaseTrxorderId;
	}
	public void setPurchaseTrxorderId(Long purchaseTrxorderId) {
		this.purchaseTrxorderId = purchaseTrxorderId;
	}
	public Long getWarehouseId() {
		return warehouseId;
	}
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public BigDecimal getPurchaseAmount() {
		return purchaseAmount;
	}
	public void setPurchaseAmount(BigDecimal purchaseAmount) {
		this.purchaseAmount = purchaseAmount;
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
	public PurchaseType getPurchaseType() {
		return purchaseType;
	}
	public void setPurchaseType(PurchaseType purchaseType) {
		this.purchaseType = purchaseType;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Timestamp getComplateDate() {
		return complateDate;
	}
	public void setComplateDate(Timestamp complateDate) {
		this.complateDate = complateDate;
	}
	public Timestamp getRealComplateDate() {
		return realComplateDate;
	}
	public void setRealComplateDate(Timestamp realComplateDate) {
		this.realComplateDate = realComplateDate;
	}
	public Long getSupplierUserId() {
		return supplierUserId;
	}
	public void setSupplierUserId(Long supplierUserId) {
		this.supplierUserId = supplierUserId;
	}
	public BigDecimal getAccountTaxes() {
		return accountTaxes;
	}
	public void setAccountTaxes(BigDecimal accountTaxes) {
		this.accountTaxes = accountTaxes;
	}
	/**
	 * Returns the stored list itself, so adding or removing elements through the result changes
	 * this order's records.
	 */
	public List<YplpPurchaseRecordNew> getYplpPurchaseRecordList() {
		return yplpPurchaseRecordList;
	}
	/**
	 * Stores the caller's list by reference and does not set each record's purchaseTrxorderId;
	 * null is accepted and leaves the order with no list.
	 */
	public void setYplpPurchaseRecordList(
			List<YplpPurchaseRecordNew> yplpPurchaseRecordList) {
		this.yplpPurchaseRecordList = yplpPurchaseRecordList;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getWarehouseName() {
		return warehouseName;
	}
	public void setWarehouseName(String warehouseName) {
		this.warehouseName = warehouseName;
	}
	public String getSupplierUserName() {
		return supplierUserName;
	}
	public void setSupplierUserName(String supplierUserName) {
		this.supplierUserName = supplierUserName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public BigDecimal getAboutPurchaseAmount() {
		return aboutPurchaseAmount;
	}
	public void setAboutPurchaseAmount(BigDecimal aboutPurchaseAmount) {
		this.aboutPurchaseAmount = aboutPurchaseAmount;
	}

}
