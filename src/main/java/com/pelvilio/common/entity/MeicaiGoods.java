/*
 * Serializable goods bean with an id, name, logo, description and unit, all plain stored values
 * without checks. The price is not kept here; MeicaiCityGoods holds a price per city goods id.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 商品
 */
public class MeicaiGoods implements Serializable {

	private static final long serialVersionUID = 4371257431375131704L;
	private Long goodsId;
	private String goodsName;
	/**
	 * Logo is held as a plain string, and the bean neither loads nor checks it.
	 */
	private String goodsLogo;
	private String goodsDesc;
	/**
	 * Unit is free text, and nothing checks it.
	 */
	private String unit;

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsLogo() {
		return goodsLogo;
	}

	public void setGoodsLogo(String goodsLogo) {
		this.goodsLogo = goodsLogo;
	}

	public String getGoodsDesc() {
		return goodsDesc;
	}

	public void setGoodsDesc(String goodsDesc) {
		this.goodsDesc = goodsDesc;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
