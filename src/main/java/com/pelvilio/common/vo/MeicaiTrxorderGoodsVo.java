/*
 * Describes one goods line of a trade order by joining three entities: the order-goods record, the
 * goods and its specs. It only holds the references and fills none of them itself, so each stays
 * null until set. MeicaiTrxOrderVo keeps a list of these.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiGoods;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.common.entity.MeicaiTrxOrderGoods;

import java.io.Serializable;

/**
 * 交易订单商品vo
 *
 */
public class MeicaiTrxorderGoodsVo implements Serializable {

	private static final long serialVersionUID = -844673222922307902L;

	private MeicaiGoods goods;// 商品基本信息,如:商品名 等

	private MeicaiGoodsSpecs goodsSpecs;// 商品规格

	private MeicaiTrxOrderGoods trxorderGoods;// 订单商品信息

	public MeicaiTrxOrderGoods getTrxorderGoods() {
		return trxorderGoods;
	}

	public void setTrxorderGoods(MeicaiTrxOrderGoods trxorderGoods) {
		this.trxorderGoods = trxorderGoods;
	}

	public MeicaiGoodsSpecs getGoodsSpecs() {
		return goodsSpecs;
	}

	public void setGoodsSpecs(MeicaiGoodsSpecs goodsSpecs) {
		this.goodsSpecs = goodsSpecs;
	}

	public MeicaiGoods getGoods() {
		return goods;
	}

	public void setGoods(MeicaiGoods goods) {
		this.goods = goods;
	}

}
