/*
 * Maps a pick order to a stocking area group, with a flag saying whether area grouping applies and
 * a wait level, as a serializable getter and setter bean without validation.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
 * 拣货单分组关系
 *
 */
public class YplpPickOrderGroup implements Serializable{

	/**
	 * Changing this constant breaks deserialization of objects serialized under the current value.
	 */
	private static final long serialVersionUID = 654129233811139840L;
	
	private Long pickOrderGroupId; // 拣货单分组关系id
	
	private Long pickOrderId;      // 拣货单id
	
	private Long stockingAreaGroupId; //货位组id 
	
	/**
	 * Being an Integer, isAreaGroup can also be null, a third state beyond the 0 and 1 listed, so
	 * callers should compare with equals or check for null before unboxing.
	 */
	private Integer isAreaGroup; // 是否货位分组 0:否 1:是
	
	private Long waitLevel;      // 等待级别 
	
	private Timestamp createDate;
	
	private Timestamp updateDate;

	public Long getPickOrderGroupId() {
		return pickOrderGroupId;
	}

	public void setPickOrderGroupId(Long pickOrderGroupId) {
		this.pickOrderGroupId = pickOrderGroupId;
	}

	public Long getPickOrderId() {
		return pickOrderId;
	}

	public void setPickOrderId(Long pickOrderId) {
		this.pickOrderId = pickOrderId;
	}

	public Long getStockingAreaGroupId() {
		return stockingAreaGroupId;
	}

	public void setStockingAreaGroupId(Long stockingAreaGroupId) {
		this.stockingAreaGroupId = stockingAreaGroupId;
	}

	public Integer getIsAreaGroup() {
		return isAreaGroup;
	}

	public void setIsAreaGroup(Integer isAreaGroup) {
		this.isAreaGroup = isAreaGroup;
	}

	public Long getWaitLevel() {
		return waitLevel;
	}

	public void setWaitLevel(Long waitLevel) {
		this.waitLevel = waitLevel;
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
	
	

}
