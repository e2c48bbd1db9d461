/*
 * Holds one transaction order: amount, status, timestamps, delivery time, source channel,
 * warehouse and district ids, plus the customer both as customerId and as a nested YplpCrmCustomer
 * object. All fields are independent, so setting one never updates another, and callers loading
 * the customer must keep the id and the object consistent themselves. It is Serializable, so a
 * non-null nested customer is written along with the order and must itself be serializable.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.ReqChannel;
import com.pelvilio.common.enums.TrxOrderStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class MeicaiTrxOrder implements Serializable{

	private static final long serialVersionUID = 123883409461007874L;
	/** 交易订单ID -主键 ID: trxorder_id */
	private Long trxOrderId;
	/** 创建时间 Time: create_time */
	private Timestamp createTime;
	/** 完成时间 :complate_time */
	private Timestamp complateTime;
	/** 交易金额    trxOrder_amount*/
	private BigDecimal trxorderAmount;
	/** 订单状态:tRX_ORDER_STATUS*/
	private TrxOrderStatus trxOrderStatus;
	/** 用户ID: customer_id*/
	private Long customerId;
	/**用户信息*/
	private YplpCrmCustomer yplpCrmCustomer;
	/** 交易单号: trxorder_no*/
	private String trxorderNo;
	/** 配送时间 ：delivery_time**/
	private Timestamp deliveryTime;
	/**其他信息 ：other_message*/
	private String otherMessage;
	/** 标识字段：version*/
	private Integer version;
	/**要求的来源：req_channel*/
	private ReqChannel reqChannel;
	
	/** 仓库ID*/
	private Long warehouseId;
	
	/** 县区District ID 表字段：描述: district_id*/
	private Long districtId;
	
	
	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public ReqChannel getReqChannel() {
		return reqChannel;
	}

	public void setReqChannel(ReqChannel reqChannel) {
		this.reqChannel = reqChannel;
	}

	/**
	 * Version is an Integer here, while the payment and order-goods entities use Long, so copying
	 * between them needs an explicit conversion.
	 */
	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public String getOtherMessage() {
		return otherMessage;
	}

	public void setOtherMessage(String otherMessage) {
		this.otherMessage = otherMessage;
	}

	/**
	 * Delivery time is a separate Timestamp from the create and complete times, and no ordering
	 * between them is enforced.
	 */
	public Timestamp getDeliveryTime() {
		return deliveryTime;
	}

	public void setDeliveryTime(Timestamp deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public String getTrxorderNo() {
		return trxorderNo;
	}

	public void setTrxorderNo(String trxorderNo) {
		this.trxorderNo = trxorderNo;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Long getTrxOrderId() {
		return trxOrderId;
	}

	public void setTrxOrderId(Long trxOrderId) {
		this.trxOrderId = trxOrderId;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Timestamp getComplateTime() {
		return complateTime;
	}

	public void setComplateTime(Timestamp complateTime) {
		this.complateTime = complateTime;
	}

	/**
	 * Returns the stored amount unchanged; no code here sums the order's goods lines into it, so
	 * it only matches them if the caller set it that way.
	 */
	public BigDecimal getTrxorderAmount() {
		return trxorderAmount;
	}

	public void setTrxorderAmount(BigDecimal trxorderAmount) {
		this.trxorderAmount = trxorderAmount;
	}

	public TrxOrderStatus getTrxOrderStatus() {
		return trxOrderStatus;
	}

	public void setTrxOrderStatus(TrxOrderStatus trxOrderStatus) {
		this.trxOrderStatus = trxOrderStatus;
	}

	/**
	 * Returns the nested customer, which stays null unless set separately, even when customerId
	 * holds a value.
	 */
	public YplpCrmCustomer getYplpCrmCustomer() {
		return yplpCrmCustomer;
	}

	public void setYplpCrmCustomer(YplpCrmCustomer yplpCrmCustomer) {
		this.yplpCrmCustomer = yplpCrmCustomer;
	}

}
