/*
 * Serializable header of a container inbound entry. It holds the entry number, the outbound number
 * it refers to, the warehouse, the inbound type, the status, the driver, loader and creator ids,
 * timestamps, and its detail rows. Type and status are held as enum values, and the detail list is
 * carried alongside so one object holds the header together with its lines.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.BoxStatus;
import com.pelvilio.common.enums.IntoType;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * 柜记入库
 * 
 * @class YplpContainerInto
 * 
 */
public class YplpContainerInto implements Serializable {

	/**
	 * Serialization stream identifier; changing it stops earlier serialized instances from reading
	 * back.
	 */
	private static final long serialVersionUID = 337640068885724604L;

	/**
	 * 柜记入库流水ID
	 */
	private Long containerIntoId;

	/**
	 * 柜记入库单号
	 */
	private String containerIntoNo;

	/**
	 * 运单ID
	 */
	private String containerOuterNo;

	/**
	 * 仓库ID
	 */
	private Long warehouseId;

	/**
	 * 入库类型
	 */
	private IntoType intoType;

	/**
	 * 柜记入库状态
	 */
	private BoxStatus containerStatus;

	/**
	 * 创建时间
	 */
	private Timestamp createDate;

	/**
	 * 修改时间
	 */
	private Timestamp updateDate;

	/**
	 * 版本号
	 */
	private Long version;

	/**
	 * 司机id
	 */
	private Long driverId;

	/**
	 * 装车员
	 */
	private Long userId;

	/**
	 * Starts null, unlike a list initialised in place, so callers must check it before iterating;
	 * each detail row also holds containerIntoId to link back to this header.
	 */
	private List<YplpContainerIntoDetailed> yplpContainerIntoDetailedList;

	/**
	 * 创建人
	 */
	private Long createUserId;

	public Long getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	public List<YplpContainerIntoDetailed> getYplpContainerIntoDetailedList() {
		return yplpContainerIntoDetailedList;
	}

	/**
	 * Keeps the passed list reference without copying, so the caller and this object share the
	 * same list.
	 */
	public void setYplpContainerIntoDetailedList(
			List<YplpContainerIntoDetailed> yplpContainerIntoDetailedList) {
		this.yplpContainerIntoDetailedList = yplpContainerIntoDetailedList;
	}

	/**
	 * userId is the loader and createUserId the record's creator, per the field comments; the two
	 * are separate and neither is derived from the other.
	 */
	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getContainerIntoId() {
		return containerIntoId;
	}

	public void setContainerIntoId(Long containerIntoId) {
		this.containerIntoId = containerIntoId;
	}

	public String getContainerIntoNo() {
		return containerIntoNo;
	}

	public void setContainerIntoNo(String containerIntoNo) {
		this.containerIntoNo = containerIntoNo;
	}

	public String getContainerOuterNo() {
		return containerOuterNo;
	}

	public void setContainerOuterNo(String containerOuterNo) {
		this.containerOuterNo = containerOuterNo;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public IntoType getIntoType() {
		return intoType;
	}

	public void setIntoType(IntoType intoType) {
		this.intoType = intoType;
	}

	public BoxStatus getContainerStatus() {
		return containerStatus;
	}

	public void setContainerStatus(BoxStatus containerStatus) {
		this.containerStatus = containerStatus;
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

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}
}
