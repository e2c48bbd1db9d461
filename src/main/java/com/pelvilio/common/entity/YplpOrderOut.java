/*
 * Carries one outbound order's fields as a mutable, serializable JavaBean with nothing but plain
 * getters and setters, so any rule about status changes or ids lives in the code that fills it.
 * Its line items are kept in YplpOrderOutDetailed, which holds an orderOutId field of the same
 * type.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.OutStatus;
import com.pelvilio.common.enums.OutType;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 出库单
 */
public class YplpOrderOut implements Serializable{

	/**
	 * The fixed serialVersionUID keeps serialized instances readable after recompiling; changing
	 * it makes previously serialized objects fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -921892467491461361L;
	
	private Long orderOutId;
	
	private String orderOutNo;
	
	private String orderOuterNo;  
	
	private Long warehouseId;
	
	private OutType outType;
	
	private OutStatus outStatus;
	
	private Long userId;
	
	/**
	 * The three Timestamp fields start null, and the setters store the given object itself, so a
	 * caller that later mutates its Timestamp also changes this order.
	 */
	private Timestamp createDate;
	
	private Timestamp updateDate;
	
	private Timestamp successDate;
	
	private Long version;

	public Long getOrderOutId() {
		return orderOutId;
	}

	public void setOrderOutId(Long orderOutId) {
		this.orderOutId = orderOutId;
	}

	public String getOrderOutNo() {
		return orderOutNo;
	}

	public void setOrderOutNo(String orderOutNo) {
		this.orderOutNo = orderOutNo;
	}

	

	public String getOrderOuterNo() {
		return orderOuterNo;
	}

	public void setOrderOuterNo(String orderOuterNo) {
		this.orderOuterNo = orderOuterNo;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public OutType getOutType() {
		return outType;
	}

	public void setOutType(OutType outType) {
		this.outType = outType;
	}



	public OutStatus getOutStatus() {
		return outStatus;
	}

	public void setOutStatus(OutStatus outStatus) {
		this.outStatus = outStatus;
	}


	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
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

	public Timestamp getSuccessDate() {
		return successDate;
	}

	public void setSuccessDate(Timestamp successDate) {
		this.successDate = successDate;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}
	
	
}
