/*
 * Holds one distribution record: the transaction order and dispatch it belongs to, the customer
 * and driver, a code, a numeric status, print state, shortage and restock markers, timestamps and
 * a version. Every member is a plain accessor. The status is a primitive int, so an unset record
 * reads as status 0. The print state and both markers are boxed and may be null.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * yplp_distribution_record: 统配信息主表的实体类
 *
 */

public class YplpDistributionRecord implements Serializable {
	
	private static final long serialVersionUID = -3432821067572714008L;
	
	private Long    distributionRecordId;                    
	private Long    distributionTrxorderId;         
	private Long    dispatchId;                         
	private Long    customerId;         
	private String  distributionCode;                    
	private int  distributionStatus;                            // @Enum <0:待配送,1:已配送,2:驳回,3:暂存,4:配送中>
	private Long    driverId;  
	private Timestamp    createDate;                 
	private Timestamp    updateDate;
	private Long    version;
	/**
	 * Snake-case names yield getPrint_state and setPrint_state, so bean mapping sees the property
	 * print_state rather than printState.
	 */
	private Integer print_state;

	private Long is_missing;//是否缺货 >0为缺货
	private Long replenishment_status;//补货状态>0 为补货  0为未补货

	/**
	 * Boxed, so a test such as value > 0 throws NullPointerException when the value is unset.
	 * Check for null before comparing.
	 */
	public Long getReplenishment_status() {
		return replenishment_status;
	}

	public void setReplenishment_status(Long replenishment_status) {
		this.replenishment_status = replenishment_status;
	}

	public Long getIs_missing() {
		return is_missing;
	}

	public void setIs_missing(Long is_missing) {
		this.is_missing = is_missing;
	}

	public Integer getPrint_state() {
		return print_state;
	}

	public void setPrint_state(Integer print_state) {
		this.print_state = print_state;
	}
	public Long getDistributionRecordId() {
		return distributionRecordId;
	}

	public void setDistributionRecordId(Long distributionRecordId) {
		this.distributionRecordId = distributionRecordId;
	}

	public Long getDistributionTrxorderId() {
		return distributionTrxorderId;
	}

	public void setDistributionTrxorderId(Long distributionTrxorderId) {
		this.distributionTrxorderId = distributionTrxorderId;
	}

	public Long getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(Long dispatchId) {
		this.dispatchId = dispatchId;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public String getDistributionCode() {
		return distributionCode;
	}

	public void setDistributionCode(String distributionCode) {
		this.distributionCode = distributionCode;
	}

	public int getDistributionStatus() {
		return distributionStatus;
	}

	/**
	 * Accepts any int. Nothing here limits it to the listed codes.
	 */
	public void setDistributionStatus(int distributionStatus) {
		this.distributionStatus = distributionStatus;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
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

	/**
	 * A static accessor for the serialization id. It is not an instance bean property.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
