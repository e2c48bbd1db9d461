/*
 * A note attached to a delivery order or one of its sub-orders, for a customer. It holds the order
 * id, customer id, a system flag, a count, creation time and the note text. Every field is a boxed
 * or reference type, so each reads null until set.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
* <p>Title: 配送建议单</p>  
 */
public class MeicaiDistributionAdvice implements Serializable {

	private static final long serialVersionUID = 4113557277366460544L;
	private Long distributionAdviceId;
	//配送单/子单号
	private Long distributionTrxorderId;
	private Long customerId;
	private Integer isSystem;
	/**
	 * A plain Integer with no bounds; zero, negative or null values are stored as given.
	 */
	private Integer adviceCount;
	private Timestamp createDate;
	/**
	 * Free text with no length check here.
	 */
	private String adviceContent;
	
	public Long getDistributionAdviceId() {
		return distributionAdviceId;
	}
	public void setDistributionAdviceId(Long distributionAdviceId) {
		this.distributionAdviceId = distributionAdviceId;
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
	public Integer getIsSystem() {
		return isSystem;
	}
	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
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
}
