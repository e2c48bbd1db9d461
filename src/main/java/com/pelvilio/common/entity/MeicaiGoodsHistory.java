/*
 * A serializable history entry that ties an operator id and a goods object to a history type, with
 * plain accessors only.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.GoodsHistoryType;

import java.io.Serializable;

public class MeicaiGoodsHistory implements Serializable{

	private static final long serialVersionUID = 3920000602475202880L;
	/**
	 * Both ids are Long wrappers and stay null until set.
	 */
	private Long goodsHistoryId;
	//操作人id
	private Long operatorId;
	/**
	 * The full goods object is held, not just its id, so serializing the entry also serializes
	 * that object.
	 */
	private MeicaiGoods meicaiGoods;
	private GoodsHistoryType goodsHistoryType;
	public Long getGoodsHistoryId() {
		return goodsHistoryId;
	}
	public void setGoodsHistoryId(Long goodsHistoryId) {
		this.goodsHistoryId = goodsHistoryId;
	}
	public Long getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
	public MeicaiGoods getMeicaiGoods() {
		return meicaiGoods;
	}
	public void setMeicaiGoods(MeicaiGoods meicaiGoods) {
		this.meicaiGoods = meicaiGoods;
	}
	public GoodsHistoryType getGoodsHistoryType() {
		return goodsHistoryType;
	}
	public void setGoodsHistoryType(GoodsHistoryType goodsHistoryType) {
		this.goodsHistoryType = goodsHistoryType;
	}

	
	
}
