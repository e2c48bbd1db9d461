/*
 * Links a pick order to a flow box as a serializable bean of ids, a count, a creation time and an
 * isAvailable flag, with only getters and setters and no checks.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class YplpPickBoxRelated implements Serializable{

	private static final long serialVersionUID = -6037531515299636211L;
	
	private Long pickBoxRelatedId;
	private Long pickOrderId;
	private Long flowBoxId;
	private Long realFineCount;
	private Timestamp createDate;
	/**
	 * isAvailable is a primitive int, so an unset object reads 0 rather than null, while every
	 * Long field here stays null until set.
	 */
	private int isAvailable;
	private Long version;
	public Long getPickBoxRelatedId() {
		return pickBoxRelatedId;
	}
	public void setPickBoxRelatedId(Long pickBoxRelatedId) {
		this.pickBoxRelatedId = pickBoxRelatedId;
	}
	public Long getPickOrderId() {
		return pickOrderId;
	}
	public void setPickOrderId(Long pickOrderId) {
		this.pickOrderId = pickOrderId;
	}
	public Long getFlowBoxId() {
		return flowBoxId;
	}
	public void setFlowBoxId(Long flowBoxId) {
		this.flowBoxId = flowBoxId;
	}
	public Long getRealFineCount() {
		return realFineCount;
	}
	public void setRealFineCount(Long realFineCount) {
		this.realFineCount = realFineCount;
	}
	public Timestamp getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}
	public int getIsAvailable() {
		return isAvailable;
	}
	public void setIsAvailable(int isAvailable) {
		this.isAvailable = isAvailable;
	}
	public Long getVersion() {
		return version;
	}
	public void setVersion(Long version) {
		this.version = version;
	}
	/**
	 * Static, so it returns the serialization constant without needing an instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	

}
