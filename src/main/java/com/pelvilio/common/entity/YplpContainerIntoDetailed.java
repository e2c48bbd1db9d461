/*
 * Serializable detail line of a container inbound entry, linking a container, its inbound header
 * through containerIntoId and an outbound detail row, with planned and actual inbound counts. All
 * members are unvalidated getters and setters.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 柜记入库明细
 * 
 * @class YplpContainerIntoDetailed
 * 
 */
public class YplpContainerIntoDetailed implements Serializable {

	/**
	 * Serialization stream identifier; keep it unchanged so earlier serialized instances stay
	 * readable.
	 */
	private static final long serialVersionUID = -2590739815305176703L;
	/**
	 * 柜记入库明细ID
	 */
	private Long containerIntoDetailedId;
	/**
	 * 柜记Id
	 */
	private Long containerId;
	/**
	 * 柜记入库流水ID
	 */
	private Long containerIntoId;
	/**
	 * 入库数量
	 */
	private Long intoCount;
	/**
	 * 实际入库数量
	 */
	private Long realIntoCount;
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
	 * 物流出库明细ID
	 */
	private Long containerOuterDetailedId;

	public Long getContainerOuterDetailedId() {
		return containerOuterDetailedId;
	}

	public void setContainerOuterDetailedId(Long containerOuterDetailedId) {
		this.containerOuterDetailedId = containerOuterDetailedId;
	}

	public Long getContainerIntoDetailedId() {
		return containerIntoDetailedId;
	}

	public void setContainerIntoDetailedId(Long containerIntoDetailedId) {
		this.containerIntoDetailedId = containerIntoDetailedId;
	}

	public Long getContainerId() {
		return containerId;
	}

	public void setContainerId(Long containerId) {
		this.containerId = containerId;
	}

	public Long getContainerIntoId() {
		return containerIntoId;
	}

	public void setContainerIntoId(Long containerIntoId) {
		this.containerIntoId = containerIntoId;
	}

	/**
	 * Counts are Long objects, so an unset count is null rather than 0 and must be checked before
	 * unboxing.
	 */
	public Long getIntoCount() {
		return intoCount;
	}

	public void setIntoCount(Long intoCount) {
		this.intoCount = intoCount;
	}

	/**
	 * Stored independently of intoCount: for example, intoCount 10 with realIntoCount 8 is kept as
	 * given, and nothing here checks the two against each other or against zero.
	 */
	public Long getRealIntoCount() {
		return realIntoCount;
	}

	public void setRealIntoCount(Long realIntoCount) {
		this.realIntoCount = realIntoCount;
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
}
