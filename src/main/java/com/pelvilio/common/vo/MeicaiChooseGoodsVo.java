/*
 * Describes one goods choice: the city-goods id, goods id, specs id and purchase count, along with
 * the loaded goods, specs and city-goods entities, a batch count, a batch price and display
 * strings. The string fields start as empty strings and price at 0, while the ids, count and
 * entities start null. A main method builds one sample with a count, goods id and specs id, puts
 * it in a list and prints the list as JSON through fastjson.
 */
package com.pelvilio.common.vo;

import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.entity.MeicaiCityGoods;
import com.pelvilio.common.entity.MeicaiGoods;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询商品vo
 *
 */
public class MeicaiChooseGoodsVo implements Serializable {
	private static final long serialVersionUID = -1994394076330476355L;

	private Long cityGoodsId;// city_goods表id

	private Long goodsId;// 商品主表id

	private MeicaiGoods meicaiGoods;// 商品信息

	private Integer count;// 购买数量

	private Long specsId;// 商品规格主表id

	private MeicaiGoodsSpecs goodsSpecs;// 商品规格信息

	/**
	 * Primitive double, so it defaults to 0 and can never be null, unlike the boxed count field.
	 */
	private double batchCount;// 批次数量

	private double price = 0;// 批次单价

	/**
	 * Empty-string defaults let callers join or display units and names without null checks,
	 * unless a setter later passes null.
	 */
	private String batchUnit = "";// 批次商品单位

	private String goodsUnit = "";// 商品单位

	private String goodsName = "";// 商品名称

	private MeicaiCityGoods cityGoods;// city_goods信息

	public Long getCityGoodsId() {
		return cityGoodsId;
	}

	public void setCityGoodsId(Long cityGoodsId) {
		this.cityGoodsId = cityGoodsId;
	}

	public MeicaiGoods getMeicaiGoods() {
		return meicaiGoods;
	}

	public void setMeicaiGoods(MeicaiGoods meicaiGoods) {
		this.meicaiGoods = meicaiGoods;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Long getSpecsId() {
		return specsId;
	}

	public void setSpecsId(Long specsId) {
		this.specsId = specsId;
	}

	public MeicaiGoodsSpecs getGoodsSpecs() {
		return goodsSpecs;
	}

	public void setGoodsSpecs(MeicaiGoodsSpecs goodsSpecs) {
		this.goodsSpecs = goodsSpecs;
	}

	public double getBatchCount() {
		return batchCount;
	}

	public void setBatchCount(double batchCount) {
		this.batchCount = batchCount;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getBatchUnit() {
		return batchUnit;
	}

	public void setBatchUnit(String batchUnit) {
		this.batchUnit = batchUnit;
	}

	public String getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public MeicaiCityGoods getCityGoods() {
		return cityGoods;
	}

	public void setCityGoods(MeicaiCityGoods cityGoods) {
		this.cityGoods = cityGoods;
	}

	/**
	 * Prints the JSON shape of a list holding one choice; fields left unset, such as meicaiGoods,
	 * stay null and under fastjson's default settings are left out of the output.
	 */
	public static void main(String[] args) {
		MeicaiChooseGoodsVo goods = new MeicaiChooseGoodsVo();
		goods.setCount(10);
		goods.setGoodsId(13L);
		goods.setSpecsId(13L);

		List<MeicaiChooseGoodsVo> chooseList = new ArrayList<MeicaiChooseGoodsVo>();
		chooseList.add(goods);
		System.out.println(JSONObject.toJSONString(chooseList));
	}
}
