/*
 * Mutable serializable record of one delivery's cash figures (amounts, deposit refunds, discounts
 * and adjustments) plus the ids that tie it to a driver, customer, warehouse, delivery order and
 * cash record. Every member is a plain getter or setter with no validation and no derived value,
 * so any totals must be worked out by callers. The nested list class wraps a collection of these
 * records so a batch can be passed around as one object.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class YplpCashDistributionRecord implements Serializable {

	/**
	 * Stream identifier for Java serialization; changing it makes instances written before the
	 * change fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = -9157260574730155849L;

	/**
	 * 物流回执其他相关ID
	 */
	private String refundTmsIds;

	/**
	 * 直营现金交接单总金额
	 */
	private BigDecimal totalAdjustment;

	/**
	 * 定金退款
	 */

	private BigDecimal depositReturn;

	/**
	 * 收货人
	 */

	private String cashUser;

	/**
	 * 仓库ID
	 */

	private Long warehouseId;

	/**
	 * 物流回执ID
	 */

	private String refundIds;

	/**
	 * 客户名称
	 */

	private String customerName;

	/**
	 * 退货订金
	 */

	private BigDecimal depositRefund;

	/**
	 * 司机id
	 */
	private Long driverId;

	/**
	 * 配送记录ID
	 */
	private Long distributionRecordId;

	/**
	 * 客户Id
	 */
	private Long customerId;

	/**
	 * 配送时间
	 */
	private Timestamp complateDate;

	/**
	 * 配送金额
	 */
	private BigDecimal distributionAmount;

	/**
	 * 箱均金额
	 */
	private BigDecimal boxAmount;

	/**
	 * 优惠金额
	 */
	private BigDecimal youhuiAmount;

	/**
	 * 签收金额
	 */
	private BigDecimal signAmount;

	/**
	 * 代购费
	 */
	private BigDecimal replaceBuyAmount;

	/**
	 * 客户折扣
	 */
	private BigDecimal discountAmount;

	/**
	 * 调账金额
	 */
	private BigDecimal adjustAmount;

	/**
	 * 实际金额
	 */
	private BigDecimal actualAmount;

	/**
	 * 创建时间
	 */
	private Timestamp createDate;

	/**
	 * 修改时间
	 */
	private Timestamp updateDate;

	/**
	 * 是否暂存 0 否 1 是
	 */
	private int isDefer;

	/**
	 * 是否兑现 0 否 1 是
	 */
	private int isCash;

	/**
	 * 版本号
	 */
	private Long version;
	/**
	 * 现金记录ID
	 */
	private Long cashRecordId;

	/**
	 * 配送单号
	 */
	private String distributionNo;

	/**
	 * Stored and returned as one raw string, as is refundIds; this class does no splitting or
	 * parsing of whatever ids it may contain.
	 */
	public String getRefundTmsIds() {
		return refundTmsIds;
	}

	/**
	 * Its backing field is declared further down among the setters; Java resolves fields
	 * regardless of declaration order, so the placement has no effect.
	 */
	public Long getDistributionTrxorderId() {
		return distributionTrxorderId;
	}

	public void setDistributionTrxorderId(Long distributionTrxorderId) {
		this.distributionTrxorderId = distributionTrxorderId;
	}

	public void setRefundTmsIds(String refundTmsIds) {
		this.refundTmsIds = refundTmsIds;
	}

	/**
	 * 配送单ID
	 */
	private Long distributionTrxorderId;

	/**
	 * Like every BigDecimal field here, this stays null until set, so callers adding amounts must
	 * substitute zero for unset values or get a NullPointerException from BigDecimal arithmetic.
	 */
	public BigDecimal getTotalAdjustment() {
		return totalAdjustment;
	}

	public void setTotalAdjustment(BigDecimal totalAdjustment) {
		this.totalAdjustment = totalAdjustment;
	}

	public BigDecimal getDepositReturn() {
		return depositReturn;
	}

	public void setDepositReturn(BigDecimal depositReturn) {
		this.depositReturn = depositReturn;
	}

	public String getCashUser() {
		return cashUser;
	}

	public void setCashUser(String cashUser) {
		this.cashUser = cashUser;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getRefundIds() {
		return refundIds;
	}

	public void setRefundIds(String refundIds) {
		this.refundIds = refundIds;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public BigDecimal getDepositRefund() {
		return depositRefund;
	}

	public void setDepositRefund(BigDecimal depositRefund) {
		this.depositRefund = depositRefund;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	public Long getDistributionRecordId() {
		return distributionRecordId;
	}

	public String getDistributionNo() {
		return distributionNo;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public Timestamp getComplateDate() {
		return complateDate;
	}

	public BigDecimal getDistributionAmount() {
		return distributionAmount;
	}

	public BigDecimal getYouhuiAmount() {
		return youhuiAmount;
	}

	public BigDecimal getSignAmount() {
		return signAmount;
	}

	public BigDecimal getReplaceBuyAmount() {
		return replaceBuyAmount;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getAdjustAmount() {
		return adjustAmount;
	}

	public BigDecimal getActualAmount() {
		return actualAmount;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public Timestamp getUpdateDate() {
		return updateDate;
	}

	/**
	 * isDefer and isCash are primitive ints, so an unset record reads 0 (meaning no, per the field
	 * comments) rather than null, unlike the Long and BigDecimal fields.
	 */
	public int getIsDefer() {
		return isDefer;
	}

	public int getIsCash() {
		return isCash;
	}

	public Long getVersion() {
		return version;
	}

	public Long getCashRecordId() {
		return cashRecordId;
	}

	public void setDistributionRecordId(Long distributionRecordId) {
		this.distributionRecordId = distributionRecordId;
	}

	public void setDistributionNo(String distributionNo) {
		this.distributionNo = distributionNo;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public void setComplateDate(Timestamp complateDate) {
		this.complateDate = complateDate;
	}

	public void setDistributionAmount(BigDecimal distributionAmount) {
		this.distributionAmount = distributionAmount;
	}

	public void setYouhuiAmount(BigDecimal youhuiAmount) {
		this.youhuiAmount = youhuiAmount;
	}

	public void setSignAmount(BigDecimal signAmount) {
		this.signAmount = signAmount;
	}

	public void setReplaceBuyAmount(BigDecimal replaceBuyAmount) {
		this.replaceBuyAmount = replaceBuyAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setAdjustAmount(BigDecimal adjustAmount) {
		this.adjustAmount = adjustAmount;
	}

	public void setActualAmount(BigDecimal actualAmount) {
		this.actualAmount = actualAmount;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * Any int is accepted; only 0 and 1 carry the meaning documented on the field, and nothing
	 * here rejects other values.
	 */
	public void setIsDefer(int isDefer) {
		this.isDefer = isDefer;
	}

	public void setIsCash(int isCash) {
		this.isCash = isCash;
	}

	/**
	 * Stored as given; nothing in this class increments or compares it.
	 */
	public void setVersion(Long version) {
		this.version = version;
	}

	public void setCashRecordId(Long cashRecordId) {
		this.cashRecordId = cashRecordId;
	}

	public BigDecimal getBoxAmount() {
		return boxAmount;
	}

	public void setBoxAmount(BigDecimal boxAmount) {
		this.boxAmount = boxAmount;
	}

	/**
	 * Holder for a batch of records; its list starts empty, so getYplpCashDistributionRecord
	 * returns a non-null list until a setter call replaces it.
	 */
	public static class YplpCashDistributionRecordList {

		/**
		 * Package-private, so classes in this package can read or replace it directly and bypass
		 * the accessors.
		 */
		List<YplpCashDistributionRecord> yplpCashDistributionRecord = new ArrayList<YplpCashDistributionRecord>();

		/**
		 * @return the yplpCashDistributionRecord
		 */
		public List<YplpCashDistributionRecord> getYplpCashDistributionRecord() {
			return yplpCashDistributionRecord;
		}

		/**
		 * @param yplpCashDistributionRecord
		 *            the yplpCashDistributionRecord to set
		 */
		public void setYplpCashDistributionRecord(List<YplpCashDistributionRecord> yplpCashDistributionRecord) {
			// Keeps the caller's list reference itself rather than a copy, so later changes to
			// that list show up here; passing null makes the getter return null.
			this.yplpCashDistributionRecord = yplpCashDistributionRecord;
		}
	}
}
