/*
 * Carries one goods line of a distribution order as a flat serializable bean: ids, count, number
 * and weight as boxed Long values, plus name, PN and unit text. Every field starts null and is
 * only set and read through plain accessors, with no checks and no derived values.
 */
package com.pelvilio.common.vo;

import java.io.Serializable;

public class DistrobutionOrderVO implements Serializable {
	/**
	 * Fixed serialVersionUID keeps instances readable across recompiles; changing it makes data
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 7030273658174011071L;

	private Long distributionTrxorderId;

	/**
	 * goodsCount and goodsNumber are separate fields of the same type, and neither is computed
	 * from the other here.
	 */
	private Long goodsCount;
	
	private Long goodsNumber;

	private Long goodsWeight;

	private String goodsName;

	private String goodsPN;

	private String goodsUnit;

	private String isManual;// 是否是手动订单

	private Long goodsId;

	private Long fineCount; // 瑕疵品数量

	/**
	 * Kept as a boxed Integer, so an unset value reads back as null rather than 0 and callers
	 * comparing it must handle null.
	 */
	private Integer isBiaoPin;

	public Long getGoodsNumber() {
		return goodsNumber;
	}

	public void setGoodsNumber(Long goodsNumber) {
		this.goodsNumber = goodsNumber;
	}

	public Long getDistributionTrxorderId() {
		return distributionTrxorderId;
	}

	public void setDistributionTrxorderId(Long distributionTrxorderId) {
		this.distributionTrxorderId = distributionTrxorderId;
	}

	public Long getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	public Long getGoodsWeight() {
		return goodsWeight;
	}

	public void setGoodsWeight(Long goodsWeight) {
		this.goodsWeight = goodsWeight;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsPN() {
		return goodsPN;
	}

	public void setGoodsPN(String goodsPN) {
		this.goodsPN = goodsPN;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public String getIsManual() {
		return isManual;
	}

	public void setIsManual(String isManual) {
		this.isManual = isManual;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Long getFineCount() {
		return fineCount;
	}

	public void setFineCount(Long fineCount) {
		this.fineCount = fineCount;
	}

	public Integer getIsBiaoPin() {
		return isBiaoPin;
	}

	public void setIsBiaoPin(Integer isBiaoPin) {
		this.isBiaoPin = isBiaoPin;
	}
}
