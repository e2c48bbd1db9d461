/*
 * Carries one payment record as plain mutable state: each field is null until its setter runs, and
 * every getter returns the stored reference with no checks, copies or conversion. It is
 * Serializable, and paymentId, customerId and trxorderId are bare Long values, so any link to an
 * order or customer lives only in these numbers.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.PaymentStatus;
import com.pelvilio.common.enums.TrxType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 支付信息表(MEICAI_PAYMENT)bean
 *
 */
public class MeicaiPayment implements Serializable {

	/**
	 * Fixing the serial version keeps earlier serialized payments readable after recompiling;
	 * changing it makes Java serialization reject them with InvalidClassException.
	 */
	private static final long serialVersionUID = 6989155196885002302L;
	private Long paymentId;//支付ID
	private String payRequestId;//支付请求ID
	private Timestamp paymentTime;//支付时间
	private PaymentStatus paymentStatus;//支付状态
	private Long customerId;//用户ID
	private Long trxorderId;//订单ID
	/**
	 * Stored exactly as given, with no scale or rounding applied; BigDecimal.equals treats 10.0
	 * and 10.00 as unequal while compareTo returns 0 for them.
	 */
	private BigDecimal paymentAmount;//支付金额
	private TrxType trxType;//交易方式
	private String proExternalId;//支付平台外部ID
	private Long version;//数据版本

	public Long getPaymentId() {
		return paymentId;
	}

	public void setPaymentId(Long paymentId) {
		this.paymentId = paymentId;
	}

	public String getPayRequestId() {
		return payRequestId;
	}

	public void setPayRequestId(String payRequestId) {
		this.payRequestId = payRequestId;
	}

	public Timestamp getPaymentTime() {
		return paymentTime;
	}

	public void setPaymentTime(Timestamp paymentTime) {
		this.paymentTime = paymentTime;
	}

	public PaymentStatus getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(PaymentStatus paymentStatus) {
		this.paymentStatus = paymentStatus;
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

	public TrxType getTrxType() {
		return trxType;
	}

	public void setTrxType(TrxType trxType) {
		this.trxType = trxType;
	}

	public String getProExternalId() {
		return proExternalId;
	}

	public void setProExternalId(String proExternalId) {
		this.proExternalId = proExternalId;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}
	
}
