/*
 * Holds one line of a refund-container order: which container, how many were due back and how many
 * came back, the unit price and the line amount, plus timestamps and a version. refundContainerId
 * points to the owning YplpRefundContainer and containerId to a container, while the container
 * field holds the linked object itself; nothing here keeps an id and its object in step. No value
 * is derived: containerAmount is stored as given, not computed from a count and containerPrice.
 */
package com.pelvilio.common.entity;

import java.sql.Timestamp;

public class YplpRefundContainerDetail {
	private MeicaiContainer container;//周转箱实体类
	private Long refundContainerDetailId;
	private Long containerId; // 周转箱ID @MeicaiContainer
	private Long refundContainerId; // 退周转箱订单ID @YplpRefundContainer
	/**
	 * These four start at zero only through the no-argument constructor. The full constructor
	 * overwrites them with its arguments, which may be null, so a caller unboxing them for
	 * arithmetic must check first.
	 */
	private Integer refundCount = 0; // 应退数量
	private Integer realCount = 0; // 实退数量
	private Double containerPrice = 0.0; // 周转箱单价
	private Double containerAmount = 0.0; // 周转箱总金额
	
	private Timestamp createTime;
	private Timestamp updateTime;
	private Long version;
	public YplpRefundContainerDetail() {
		super();
	}
	/**
	 * Leaves refundContainerDetailId and container null. For example, passing refundCount 3,
	 * containerPrice 2.5 and containerAmount 0.0 stores 0.0 as the amount, because no
	 * multiplication happens here.
	 */
	public YplpRefundContainerDetail(Long containerId, Long refundContainerId,
			Integer refundCount, Integer realCount, Double containerPrice,
			Double containerAmount, Timestamp createTime, Timestamp updateTime,
			Long version) {
		super();
		this.containerId = containerId;
		this.refundContainerId = refundContainerId;
		this.refundCount = refundCount;
		this.realCount = realCount;
		this.containerPrice = containerPrice;
		this.containerAmount = containerAmount;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.version = version;
	}
	
	public void setContainer(MeicaiContainer container) {
		this.container = container;
	}
	public MeicaiContainer getContainer() {
		return container;
	}
	public Long getRefundContainerDetailId() {
		return refundContainerDetailId;
	}
	public void setRefundContainerDetailId(Long refundContainerDetailId) {
		this.refundContainerDetailId = refundContainerDetailId;
	}
	public Long getContainerId() {
		return containerId;
	}
	public void setContainerId(Long containerId) {
		this.containerId = containerId;
	}
	public Long getRefundContainerId() {
		return refundContainerId;
	}
	public void setRefundContainerId(Long refundContainerId) {
		this.refundContainerId = refundContainerId;
	}
	public Integer getRefundCount() {
		return refundCount;
	}
	public void setRefundCount(Integer refundCount) {
		this.refundCount = refundCount;
	}
	public Integer getRealCount() {
		return realCount;
	}
	public void setRealCount(Integer realCount) {
		this.realCount = realCount;
	}
	public Double getContainerPrice() {
		return containerPrice;
	}
	public void setContainerPrice(Double containerPrice) {
		this.containerPrice = containerPrice;
	}
	public Double getContainerAmount() {
		return containerAmount;
	}
	public void setContainerAmount(Double containerAmount) {
		this.containerAmount = containerAmount;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public Timestamp getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}
	public Long getVersion() {
		return version;
	}
	public void setVersion(Long version) {
		this.version = version;
	}
	@Override
	public String toString() {
		// Lists the stored ids, counts, prices and timestamps but not the container object, so
		// printing a detail never calls the linked container's own toString.
		return "YplpRefundContainerDetail [refundContainerDetailId="
				+ refundContainerDetailId + ", containerId=" + containerId
				+ ", refundContainerId=" + refundContainerId
				+ ", refundCount=" + refundCount + ", realCount=" + realCount
				+ ", containerPrice=" + containerPrice + ", containerAmount="
				+ containerAmount + ", createTime=" + createTime
				+ ", updateTime=" + updateTime + ", version=" + version + "]";
	}
}
