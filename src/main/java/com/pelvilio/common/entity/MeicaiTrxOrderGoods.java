/*
 * Describes one goods line within a transaction order, carrying ids for the goods, its spec, the
 * city goods record, the customer and the order, plus counts, prices and status. Like the other
 * entities it only stores values: paymentAmount, goodsPrice, sourcePrice and goodsCount are not
 * linked by any computation, so a line with goodsCount 3 and goodsPrice 2.50 keeps whatever
 * paymentAmount was set rather than 7.50.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.TrxOrderStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 交易订单商品信息Entity(MEICAI_TRXORDER_GOODS)
 * 
 */
public class MeicaiTrxOrderGoods implements Serializable {

	private static final long serialVersionUID = -7583409145824047403L;
	/** 交易单商品ID */
	private Long trxorderGoodsId;
	/** 商品ID */
	private Long goodsId;
	/** 商品数量 */
	private Long goodsCount;
	/** 创建时间 */
	private Timestamp createDate;
	/** 用户ID */
	private Long customerId;
	/** 交易单ID */
	private Long trxorderId;
	// 随机生成订单ID
	private String requestId;
	
	/** 商品规格ID */
	private Long specsId;
	/** 交易状态:tRX_ORDER_STATUS */
	private TrxOrderStatus trxStatus;
	/** 支付金额:payment_amount */
	private BigDecimal paymentAmount;
	/** 更新时间:update_time */
	private Timestamp updateDate;

	/**
	 * No relation to goodsPrice is enforced here; the two may differ and either may be null.
	 */
	private BigDecimal sourcePrice;

	private BigDecimal goodsPrice;

	/**
	 * Kept as a Long, unlike the Integer version on the order entity.
	 */
	private Long version;

	/** 反馈商品数量 */
	private Long goodsCountFJ;

	// 城市商品ID
	private Long cityGoodsId;
	
	public Long getCityGoodsId() {
		return cityGoodsId;
	}

	public void setCityGoodsId(Long cityGoodsId) {
		this.cityGoodsId = cityGoodsId;
	}

	/**
	 * Held separately from goodsCount; neither is adjusted when the other is set.
	 */
	public Long getGoodsCountFJ() {
		return goodsCountFJ;
	}

	public void setGoodsCountFJ(Long goodsCountFJ) {
		this.goodsCountFJ = goodsCountFJ;
	}

	public Long getSpecsId() {
		return specsId;
	}

	public void setSpecsId(Long specsId) {
		this.specsId = specsId;
	}

	public Long getTrxorderGoodsId() {
		return trxorderGoodsId;
	}

	public void setTrxorderGoodsId(Long trxorderGoodsId) {
		this.trxorderGoodsId = trxorderGoodsId;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	/**
	 * Uses the same TrxOrderStatus type as the order, but nothing here copies the order's status
	 * to its lines, so the two can differ.
	 */
	public TrxOrderStatus getTrxStatus() {
		return trxStatus;
	}

	public void setTrxStatus(TrxOrderStatus trxStatus) {
		this.trxStatus = trxStatus;
	}

	public Long getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getTrxorderId() {
		return trxorderId;
	}

	public void setTrxorderId(Long trxorderId) {
		this.trxorderId = trxorderId;
	}

	public BigDecimal getPaymentAmount() {
		return paymentAmount;
	}

	public void setPaymentAmount(BigDecimal paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * Both createDate and updateDate are set only by callers; no setter here refreshes updateDate
	 * when another field changes.
	 */
	public Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	public BigDecimal getSourcePrice() {
		return sourcePrice;
	}

	public void setSourcePrice(BigDecimal sourcePrice) {
		this.sourcePrice = sourcePrice;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

}
