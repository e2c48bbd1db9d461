/*
 * Joins a purchase order detail entity with its goods entity and a goods amount held as a
 * BigDecimal.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiGoods;
import com.pelvilio.common.entity.MeicaiPurchaseOrderDetail;

import java.io.Serializable;
import java.math.BigDecimal;

public class MeicaiPurchaseDetailVo implements Serializable {
	private static final long serialVersionUID = 726217665390625075L;

	private MeicaiPurchaseOrderDetail mpod;

	private MeicaiGoods meicaiGoods;

	/**
	 * 商品金额(商品数量*商品单价)
	 */
	private BigDecimal goodsAmountS;

	/**
	 * Returns only what was set, because nothing here multiplies count by unit price; if the
	 * caller has not computed and set the amount first, this returns null.
	 */
	public BigDecimal getGoodsAmountS() {
		return goodsAmountS;
	}

	public void setGoodsAmountS(BigDecimal goodsAmountS) {
		this.goodsAmountS = goodsAmountS;
	}

	public MeicaiPurchaseOrderDetail getMpod() {
		return mpod;
	}

	public void setMpod(MeicaiPurchaseOrderDetail mpod) {
		this.mpod = mpod;
	}

	public MeicaiGoods getMeicaiGoods() {
		return meicaiGoods;
	}

	public void setMeicaiGoods(MeicaiGoods meicaiGoods) {
		this.meicaiGoods = meicaiGoods;
	}

}
