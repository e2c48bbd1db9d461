/*
 * Bundles a goods entity with its catalog, specs, city goods, catalog-goods link and list of PN
 * records, plus an operator id, a purchase batch count and a status. The operator id, batch count
 * and status start at 0 instead of null, while every entity and the list start null. Callers must
 * therefore check the entities before reading through them.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiCatlogGoods;
import com.pelvilio.common.entity.MeicaiCityGoods;
import com.pelvilio.common.entity.MeicaiGoods;
import com.pelvilio.common.entity.MeicaiGoodsPn;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.common.entity.MeicaiQueryCatlog;

import java.io.Serializable;
import java.util.List;

/**
 * 商品vo
 *
 */
public class MeicaiGoodsVo implements Serializable {

	private static final long serialVersionUID = -5983434015369278598L;

	private MeicaiGoods mg;// 商品信息

	private MeicaiQueryCatlog mqc;// 商品分类信息

	private MeicaiGoodsSpecs mgs;// 商品规格信息

	/**
	 * Defaults to 0 rather than null, so a reader cannot tell an operator that was never set from
	 * an explicit 0.
	 */
	private Long operatorId = 0L;// 员工id

	private Long goodsCount = 0L;// 商品采购批次

	private List<MeicaiGoodsPn> goodsPnList;// 商品Pn码

	private MeicaiCityGoods cityGoods;// 城市商品

	/**
	 * Also starts at 0, but passing null to the setter replaces that default, and getGoodsStatus
	 * then returns null.
	 */
	private Integer goodsStatus = 0;// 商品状态

	private MeicaiCatlogGoods catlogGoods;// 目录商品关联实体

	public MeicaiGoods getMg() {
		return mg;
	}

	public void setMg(MeicaiGoods mg) {
		this.mg = mg;
	}

	public MeicaiQueryCatlog getMqc() {
		return mqc;
	}

	public void setMqc(MeicaiQueryCatlog mqc) {
		this.mqc = mqc;
	}

	public MeicaiGoodsSpecs getMgs() {
		return mgs;
	}

	public void setMgs(MeicaiGoodsSpecs mgs) {
		this.mgs = mgs;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public Long getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	public List<MeicaiGoodsPn> getGoodsPnList() {
		return goodsPnList;
	}

	public void setGoodsPnList(List<MeicaiGoodsPn> goodsPnList) {
		this.goodsPnList = goodsPnList;
	}

	public MeicaiCityGoods getCityGoods() {
		return cityGoods;
	}

	public void setCityGoods(MeicaiCityGoods cityGoods) {
		this.cityGoods = cityGoods;
	}

	public Integer getGoodsStatus() {
		return goodsStatus;
	}

	public void setGoodsStatus(Integer goodsStatus) {
		this.goodsStatus = goodsStatus;
	}

	public MeicaiCatlogGoods getCatlogGoods() {
		return catlogGoods;
	}

	public void setCatlogGoods(MeicaiCatlogGoods catlogGoods) {
		this.catlogGoods = catlogGoods;
	}
}
