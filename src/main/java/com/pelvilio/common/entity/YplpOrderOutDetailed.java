/*
 * Describes one goods line of an outbound order as a serializable bean. orderOutId ties it to a
 * YplpOrderOut, and price and quantities are BigDecimal so fractional amounts keep their exact
 * decimal value.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 出库单详情表
 */
public class YplpOrderOutDetailed implements Serializable{

	/**
	 * Fixed so serialized lines stay readable across recompiles; changing it breaks
	 * deserialization of older data.
	 */
	private static final long serialVersionUID = -8392654441808424004L;
	
	private Long orderOutDetailedId;
	
	private Long orderOutId;
	
	private Long goodsId;
	
	private BigDecimal goodsPrice;
	
	// 出库数量
	private BigDecimal outCount;  
	
	// 本次实出库数量
	private BigDecimal realOutCount; 
	
	private Timestamp updateDate;
	
	private Timestamp createDate;
	
	private Long version;

	public Long getOrderOutDetailedId() {
		return orderOutDetailedId;
	}

	public void setOrderOutDetailedId(Long orderOutDetailedId) {
		this.orderOutDetailedId = orderOutDetailedId;
	}

	public Long getOrderOutId() {
		return orderOutId;
	}

	public void setOrderOutId(Long orderOutId) {
		this.orderOutId = orderOutId;
	}

	public Long getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}

	public BigDecimal getOutCount() {
		return outCount;
	}

	public void setOutCount(BigDecimal outCount) {
		this.outCount = outCount;
	}

	/**
	 * Compare this with getOutCount() using compareTo, not equals: BigDecimal.equals also checks
	 * scale, so 5.0 and 5.00 are unequal although compareTo returns 0. Either value may also be
	 * null if it was never set.
	 */
	public BigDecimal getRealOutCount() {
		return realOutCount;
	}

	public void setRealOutCount(BigDecimal realOutCount) {
		this.realOutCount = realOutCount;
	}

	public Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}

	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
	}
}
