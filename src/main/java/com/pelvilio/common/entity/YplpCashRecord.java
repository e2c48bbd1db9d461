package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 现金记录
 * 
 * @class YplpCashRecord
 * 
 */
public class YplpCashRecord implements Serializable {

	/**
	 * Same number as YplpCashDistributionRecord. There is no clash, since deserialization also
	 * checks the class name. Changing it breaks reading of instances serialized before.
	 */
	private static final long serialVersionUID = -9157260574730155849L;
	/**
	 * 现金记录ID
	 */
	private Long cashRecordId;

	/**
	 * 现金金额
	 */
	private BigDecimal cashAmount;

	/**
	 * 配送金额 被除箱均的总金额
	 */
	private BigDecimal distributionRecordAmount;

	/**
	 * 物流解款金额
	 */
	private BigDecimal distributionRefundAmount;

	/**
	 * 定金退款 仅柜记总金额信息
	 */
	private BigDecimal depositRefundAmount;

	/**
	 * 箱均金额 除箱均的金额(就是调拨数量*箱均价)
	 */
	private BigDecimal boxSumAmount;

	/**
	 * 调账金额 正金额相加
	 */
	private BigDecimal adjustSumAmount;

	/**
	 * 创建时间
	 */
	private Timestamp createDate;

	/**
	 * 修改时间
	 */
	private Timestamp updateDate;

	/**
	 * 收货人ID
	 */
	private Long cashUserId;

	/**
	 * 司机id
	 */
	private Long driverId;

	/**
	 * 版本号
	 */
	private Long version;

	/**
	 * 现金交接单号
	 */
	private String cashOrderNo;

	/**
	 * 仓库ID
	 */
	private Long warehouseId;

	/**
	 * @return the cashRecordId
	 */
	public Long getCashRecordId() {
		// Null on an instance whose ID has not been set yet.
		return cashRecordId;
	}

	/**
	 * @param cashRecordId
	 *            the cashRecordId to set
	 */
	public void setCashRecordId(Long cashRecordId) {
		this.cashRecordId = cashRecordId;
	}

	/**
	 * @return the cashAmount
	 */
	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	/**
	 * @param cashAmount
	 *            the cashAmount to set
	 */
	public void setCashAmount(BigDecimal cashAmount) {
		// Stored as passed, with no scale or rounding applied. So 10.5 and 10.50 stay distinct for
		// equals but compare equal with compareTo.
		this.cashAmount = cashAmount;
	}

	/**
	 * @return the distributionRecordAmount
	 */
	public BigDecimal getDistributionRecordAmount() {
		return distributionRecordAmount;
	}

	/**
	 * @param distributionRecordAmount
	 *            the distributionRecordAmount to set
	 */
	public void setDistributionRecordAmount(BigDecimal distributionRecordAmount) {
		this.distributionRecordAmount = distributionRecordAmount;
	}

	/**
	 * @return the distributionRefundAmount
	 */
	public BigDecimal getDistributionRefundAmount() {
		return distributionRefundAmount;
	}

	/**
	 * @param distributionRefundAmount
	 *            the distributionRefundAmount to set
	 */
	public void setDistributionRefundAmount(BigDecimal distributionRefundAmount) {
		this.distributionRefundAmount = distributionRefundAmount;
	}

	/**
	 * @return the depositRefundAmount
	 */
	public BigDecimal getDepositRefundAmount() {
		return depositRefundAmount;
	}

	/**
	 * @param depositRefundAmount
	 *            the depositRefundAmount to set
	 */
	public void setDepositRefundAmount(BigDecimal depositRefundAmount) {
		this.depositRefundAmount = depositRefundAmount;
	}

	/**
	 * @return the createDate
	 */
	public Timestamp getCreateDate() {
		return createDate;
	}

	/**
	 * @param createDate
	 *            the createDate to set
	 */
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	/**
	 * @return the updateDate
	 */
	public Timestamp getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate
	 *            the updateDate to set
	 */
	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	/**
	 * @return the cashUserId
	 */
	public Long getCashUserId() {
		return cashUserId;
	}

	/**
	 * @param cashUserId
	 *            the cashUserId to set
	 */
	public void setCashUserId(Long cashUserId) {
		this.cashUserId = cashUserId;
	}

	/**
	 * @return the driverId
	 */
	public Long getDriverId() {
		return driverId;
	}

	/**
	 * @param driverId
	 *            the driverId to set
	 */
	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(Long version) {
		// Stored as given; nothing here increments it.
		this.version = version;
	}

	/**
	 * @return the version
	 */
	public Long getVersion() {
		return version;
	}

	/**
	 * @return the cashOrderNo
	 */
	public String getCashOrderNo() {
		return cashOrderNo;
	}

	/**
	 * @param cashOrderNo
	 *            the cashOrderNo to set
	 */
	public void setCashOrderNo(String cashOrderNo) {
		this.cashOrderNo = cashOrderNo;
	}

	/**
	 * @return the boxSumAmount
	 */
	public BigDecimal getBoxSumAmount() {
		return boxSumAmount;
	}

	/**
	 * @return the adjustSumAmount
	 */
	public BigDecimal getAdjustSumAmount() {
		return adjustSumAmount;
	}

	/**
	 * @param boxSumAmount
	 *            the boxSumAmount to set
	 */
	public void setBoxSumAmount(BigDecimal boxSumAmount) {
		// Nothing here computes this sum. Per the field comment it is quantity times box-average
		// price, e.g. 12 boxes at 3.50 gives 42.00, and callers must keep it consistent.
		this.boxSumAmount = boxSumAmount;
	}

	/**
	 * @param adjustSumAmount
	 *            the adjustSumAmount to set
	 */
	public void setAdjustSumAmount(BigDecimal adjustSumAmount) {
		// Only positive adjustments are meant to be summed, though this setter accepts any value.
		// Adjustments of +5, -2 and +3 give 8, not 6.
		this.adjustSumAmount = adjustSumAmount;
	}

	/**
	 * @return the warehouseId
	 */
	public Long getWarehouseId() {
		return warehouseId;
	}

	/**
	 * @param warehouseId
	 *            the warehouseId to set
	 */
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}
}
