/*
 * A serializable link between one goods id and one container id, with a container count, a
 * creation time and an optional loaded container object. toString prints every field, including
 * the linked container.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class MeicaiGoodsAndContainer implements Serializable{

	private static final long serialVersionUID = -7279968114285694150L;
	private Long goodsContainerId;
	private Long goodsId;
	private Long containerId;
	private Integer containerCount;
	private Timestamp createTime;
	/**
	 * Held apart from containerId; setting one never updates the other, so they can disagree.
	 */
	private MeicaiContainer meicaiContainer;
	
	public Long getGoodsContainerId() {
		return goodsContainerId;
	}
	public void setGoodsContainerId(Long goodsContainerId) {
		this.goodsContainerId = goodsContainerId;
	}
	public Long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	public Long getContainerId() {
		return containerId;
	}
	public void setContainerId(Long containerId) {
		this.containerId = containerId;
	}
	public Integer getContainerCount() {
		return containerCount;
	}
	public void setContainerCount(Integer containerCount) {
		this.containerCount = containerCount;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public void setMeicaiContainer(MeicaiContainer meicaiContainer) {
		this.meicaiContainer = meicaiContainer;
	}
	public MeicaiContainer getMeicaiContainer() {
		return meicaiContainer;
	}
	
	@Override
	public String toString() {
		// String concatenation prints "null" for unset fields and calls meicaiContainer's own
		// toString when it is present.
		return "MeicaiGoodsAndContainer [goodsContainerId=" + goodsContainerId
				+ ", goodsId=" + goodsId + ", containerId=" + containerId
				+ ", containerCount=" + containerCount + ", createTime="
				+ createTime + ", meicaiContainer=" + meicaiContainer + "]";
	}
	
	
}
