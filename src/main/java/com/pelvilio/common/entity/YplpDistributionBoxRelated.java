/*
 * Pairs a distribution record id with a flow box id under its own key and a creation timestamp. It
 * is a serializable bean with plain accessors and no logic.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class YplpDistributionBoxRelated  implements Serializable{
	
	private static final long serialVersionUID = -5810454531460018630L;
	
	private Long distributionBoxRelatedId;
	
	private Long distributionRecorId;
	
	private Long flowBoxId;
	
	private Timestamp createDate;
	
	
		
	
	public Long getDistributionBoxRelatedId() {
		return distributionBoxRelatedId;
	}


	public void setDistributionBoxRelatedId(Long distributionBoxRelatedId) {
		this.distributionBoxRelatedId = distributionBoxRelatedId;
	}


	/**
	 * The accessors keep this exact property spelling. Renaming the field means renaming both
	 * accessors and anything that maps by property name.
	 */
	public Long getDistributionRecorId() {
		return distributionRecorId;
	}


	public void setDistributionRecorId(Long distributionRecorId) {
		this.distributionRecorId = distributionRecorId;
	}


	public Long getFlowBoxId() {
		return flowBoxId;
	}


	public void setFlowBoxId(Long flowBoxId) {
		this.flowBoxId = flowBoxId;
	}


	public Timestamp getCreateDate() {
		return createDate;
	}


	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}



	
}
