/*
 * A serializable record of one piece of advice tied to a driver, a distribution order and a
 * customer, holding its type, count, content, creation time, a system flag, a driver name and two
 * completion timestamps. It has no logic beyond plain getters and setters.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class MeicaiDriverAdvice implements Serializable{

	/**
	 * A fixed serial id keeps earlier serialized copies readable after field changes.
	 */
	private static final long serialVersionUID = -7384891941152249149L;
	private Long driverAdviceId;
	private Long driverId;
	private Long distributionTrxorderId;
	private Long customerId;
	/**
	 * adviceType, adviceCount and isSystem are Integer wrappers, so they may be null, and unboxing
	 * them to int in a caller throws NullPointerException.
	 */
	private Integer adviceType;
	private Integer adviceCount;
	/**
	 * Nothing fills createDate automatically; it stays null until set.
	 */
	private Timestamp createDate;
	private String adviceContent;
	private Integer isSystem;
	private String drivername;
	/**
	 * complateDate and realComplateDate are separate values with no rule linking them; neither
	 * setter updates the other.
	 */
	private Timestamp complateDate;
	private Timestamp realComplateDate;
	
	public Timestamp getRealComplateDate() {
		return realComplateDate;
	}

	public void setRealComplateDate(Timestamp realComplateDate) {
		this.realComplateDate = realComplateDate;
	}

	public Timestamp getComplateDate() {
		return complateDate;
	}

	public void setComplateDate(Timestamp complateDate) {
		this.complateDate = complateDate;
	}

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}

	public String getDrivername() {
		return drivername;
	}

	public void setDrivername(String drivername) {
		this.drivername = drivername;
	}

	public Long getDriverAdviceId() {
		return driverAdviceId;
	}

	public void setDriverAdviceId(Long driverAdviceId) {
		this.driverAdviceId = driverAdviceId;
	}

	public Long getDistributionTrxorderId() {
		return distributionTrxorderId;
	}

	public void setDistributionTrxorderId(Long distributionTrxorderId) {
		this.distributionTrxorderId = distributionTrxorderId;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Integer getAdviceType() {
		return adviceType;
	}

	public void setAdviceType(Integer adviceType) {
		this.adviceType = adviceType;
	}

	public Integer getAdviceCount() {
		return adviceCount;
	}

	public void setAdviceCount(Integer adviceCount) {
		this.adviceCount = adviceCount;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public String getAdviceContent() {
		return adviceContent;
	}

	public void setAdviceContent(String adviceContent) {
		this.adviceContent = adviceContent;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

}
