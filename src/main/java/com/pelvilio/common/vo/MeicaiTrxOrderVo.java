/*
 * Collects a trade order with its customer, its goods as a list of per-line views, a list of goods
 * ids and the related distribution order, plus a goods count. The lists and entities start null
 * and are stored by reference. trxCount starts at 0 and is not computed from listTrxorderGoods, so
 * a caller that changes the list must also set the count.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.common.entity.MeicaiDistributionTrxorder;
import com.pelvilio.common.entity.MeicaiTrxOrder;

import java.io.Serializable;
import java.util.List;

public class MeicaiTrxOrderVo implements Serializable {

	private static final long serialVersionUID = -6552663589750811947L;

	private MeicaiTrxOrder meicaiTrxOrder;// 用户交易订单属性

	private MeicaiCustomer meicaiCustomer;// 用户属性

	private List<Long> listGoodIds;// 多个

	private List<MeicaiTrxorderGoodsVo> listTrxorderGoods;// 交易订单商品列表

	private MeicaiDistributionTrxorder mdTrxorder;// 配送订单

	/**
	 * Boxed Long defaulting to 0, so reading it before any set never unboxes a null.
	 */
	private Long trxCount = 0L;// 交易订单的商品个数

	public MeicaiDistributionTrxorder getMdTrxorder() {
		return mdTrxorder;
	}

	public void setMdTrxorder(MeicaiDistributionTrxorder mdTrxorder) {
		this.mdTrxorder = mdTrxorder;
	}

	public Long getTrxCount() {
		return trxCount;
	}

	public void setTrxCount(Long trxCount) {
		this.trxCount = trxCount;
	}

	public List<Long> getListGoodIds() {
		return listGoodIds;
	}

	public void setListGoodIds(List<Long> listGoodIds) {
		this.listGoodIds = listGoodIds;
	}

	public MeicaiTrxOrder getMeicaiTrxOrder() {
		return meicaiTrxOrder;
	}

	public void setMeicaiTrxOrder(MeicaiTrxOrder meicaiTrxOrder) {
		this.meicaiTrxOrder = meicaiTrxOrder;
	}

	public MeicaiCustomer getMeicaiCustomer() {
		return meicaiCustomer;
	}

	public void setMeicaiCustomer(MeicaiCustomer meicaiCustomer) {
		this.meicaiCustomer = meicaiCustomer;
	}

	public List<MeicaiTrxorderGoodsVo> getListTrxorderGoods() {
		return listTrxorderGoods;
	}

	public void setListTrxorderGoods(List<MeicaiTrxorderGoodsVo> listTrxorderGoods) {
		this.listTrxorderGoods = listTrxorderGoods;
	}

}
