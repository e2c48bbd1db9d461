/*
 * Links one distribution record and its customer to a dispatch task and records when that stop was
 * really completed. It is a plain serializable bean with no logic.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * yplp_dispatch_detail: 线路与明细中间表的实体类
 *
 */

public class YplpDispatchDetail implements Serializable {
	
	private static final long serialVersionUID = -2399307133623819699L;
	
	//主键
	private Long    dispatchDetailId;
	//统配单ID
	private Long    dispatchId;
	//配送记录ID
	private Long    distributionId;
	//餐馆ID
	private Long    customerId;
	//真实完成时间
	private Timestamp    realComplateTime;
	//创建时间
	private Timestamp    createTime;

	public Long getDispatchDetailId() {
		return dispatchDetailId;
	}

	public void setDispatchDetailId(Long dispatchDetailId) {
		this.dispatchDetailId = dispatchDetailId;
	}

	/**
	 * Points back to YplpDispatch.dispatchId. The parent's disDetailList is not updated from here.
	 */
	public Long getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(Long dispatchId) {
		this.dispatchId = dispatchId;
	}

	public Long getDistributionId() {
		return distributionId;
	}

	public void setDistributionId(Long distributionId) {
		this.distributionId = distributionId;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	/**
	 * Null until completion is recorded. Nothing in this class orders it against createTime.
	 */
	public Timestamp getRealComplateTime() {
		return realComplateTime;
	}

	public void setRealComplateTime(Timestamp realComplateTime) {
		this.realComplateTime = realComplateTime;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	
}
