/*
 * Records one history entry for a city goods item: its own id, when it was created, who created
 * it, and the goods object it refers to.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 
* <p>Title: 采购商品历史</p>  
 */
public class MeicaiCityGoodsHistory implements Serializable {

	private static final long serialVersionUID = 6183474552404168479L;
	private Long cityGoodsHistoryId;
	private Timestamp createTime;
	private Long operatorId;
	/**
	 * Holds the object itself, not an id. Because the setter stores the reference, later changes
	 * to that goods object show through here too.
	 */
	private MeicaiCityGoods   meicaiCityGoods;
	
	public Long getCityGoodsHistoryId() {
		return cityGoodsHistoryId;
	}
	public void setCityGoodsHistoryId(Long cityGoodsHistoryId) {
		this.cityGoodsHistoryId = cityGoodsHistoryId;
	}
	public Timestamp getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}
	public Long getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
	public MeicaiCityGoods getMeicaiCityGoods() {
		return meicaiCityGoods;
	}
	public void setMeicaiCityGoods(MeicaiCityGoods meicaiCityGoods) {
		this.meicaiCityGoods = meicaiCityGoods;
	}
}
