/*
 * Serializable bean pairing a city goods id with a price. Both are boxed, so either stays null
 * until set.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 城市商品：某城市的售价
 */
public class MeicaiCityGoods implements Serializable {

	private static final long serialVersionUID = 1820801989368220983L;
	private Long cityGoodsId;
	/**
	 * Price is a Double per city goods id; MeicaiGoods itself carries no price.
	 */
	private Double goodsPrice;

	public Long getCityGoodsId() {
		return cityGoodsId;
	}

	public void setCityGoodsId(Long cityGoodsId) {
		this.cityGoodsId = cityGoodsId;
	}

	public Double getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(Double goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
}
