/*
 * Represents a delivery order: its id and source numbers, customer and buyer, total amount,
 * planned, actual and transport-side completion times, district, warehouse, status, driver,
 * several counts, and linked customer, employee and warehouse objects. Two dates also exist as
 * preformatted strings, and nothing here keeps each pair in step. Equality and hashing use only
 * distributionTrxorderId, so separate objects with the same id match in collections. Only driverId
 * and otherMessage start non-null; every other field reads null until set.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.DisorderStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 
 * <p>
 * Title: 配送单
 * </p>
 */
public class MeicaiDistributionTrxorder implements Serializable {

	private static final long serialVersionUID = -2670344317087226697L;
	private Long distributionTrxorderId;
	// 订单编号
	private String distributionNo;
	// 源单号
	private String trxorderId;
	// 是否系统单
	private Integer isSystem;
	// 客户
	private Long customerId;
	// 采购员
	private Long saleId;
	// 总金额
	private BigDecimal trxorderAmount;
	private Timestamp createDate;
	private Timestamp updateDate;
	// 配送计划时间
	private Timestamp complateDate;
	/**
	 * The actual completion time is held apart from the planned one, so setting either leaves the
	 * other untouched.
	 */
	private Timestamp realComplateDate;
	private Long districtId;
	private Long warehouseId;
	// 求购单号
	private String requestId;
	// 配送单状态
	private DisorderStatus disorderStatus;
	// 配送备注信息
	private String adviceContent;
	// 退单号
	private Long refundTrxorderNumber;
	/**
	 * The counts are boxed Integers. Null means unset and is never turned into zero anywhere in
	 * this class.
	 */
	private Integer orderCount;
	private Integer goodsCount;
	private Integer driverCount;
	//司机ID
	private Long driverId=0L;
	//司机名称
	private String driverName;
	/**
	 * The transport-side district and completion time sit beside districtId and complateDate.
	 * Nothing here copies one into the other.
	 */
	private Long tmsDistrictId;
	private Integer countTypeGoods;
	private Timestamp tmsComplateDate;
	/**
	 * Starts as an empty string rather than null, so reading it before any set avoids a null
	 * check. The setter can still store null.
	 */
	private String otherMessage="";
	/**
	 * An Integer flag like isSystem; no allowed values are enforced.
	 */
	private Integer isWms;
	private Timestamp deliverTime;
	/**
	 * The linked objects are held beside the raw id fields. Setting an object does not change any
	 * id, and setting an id does not change any object.
	 */
	private MeicaiCustomer meicaiCustomer;
	
	private AdminEmployee adminEmployee;
	
	private MeicaiWareHouse meicaiWareHouse;
	
	/**
	 * Preformatted copies of complateDate and createDate, filled only by callers. They can
	 * disagree with or lag behind the Timestamp fields.
	 */
	private String complateDateStr;
	
	private String createDateStr;

	public Long getSaleId() {
		return saleId;
	}

	public void setSaleId(Long saleId) {
		this.saleId = saleId;
	}
	
	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public String getComplateDateStr() {
		return complateDateStr;
	}

	public void setComplateDateStr(String complateDateStr) {
		this.complateDateStr = complateDateStr;
	}

	public Timestamp getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Timestamp updateDate) {
		this.updateDate = updateDate;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Integer getCountTypeGoods() {
		return countTypeGoods;
	}

	public void setCountTypeGoods(Integer countTypeGoods) {
		this.countTypeGoods = countTypeGoods;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public Integer getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Integer goodsCount) {
		this.goodsCount = goodsCount;
	}

	public Integer getDriverCount() {
		return driverCount;
	}

	public void setDriverCount(Integer driverCount) {
		this.driverCount = driverCount;
	}

	public String getAdviceContent() {
		return adviceContent;
	}

	public void setAdviceContent(String adviceContent) {
		this.adviceContent = adviceContent;
	}

	public Timestamp getRealComplateDate() {
		return realComplateDate;
	}

	public void setRealComplateDate(Timestamp realComplateDate) {
		this.realComplateDate = realComplateDate;
	}

	public String getDistributionNo() {
		return distributionNo;
	}

	public void setDistributionNo(String distributionNo) {
		this.distributionNo = distributionNo;
	}

	public Integer getIsSystem() {
		return isSystem;
	}

	public void setIsSystem(Integer isSystem) {
		this.isSystem = isSystem;
	}

	/**
	 * A String source order number, distinct from the Long id that equals and hashCode use.
	 */
	public String getTrxorderId() {
		return trxorderId;
	}

	public void setTrxorderId(String trxorderId) {
		this.trxorderId = trxorderId;
	}

	public Long getDistributionTrxorderId() {
		return distributionTrxorderId;
	}

	public void setDistributionTrxorderId(Long distributionTrxorderId) {
		this.distributionTrxorderId = distributionTrxorderId;
	}

	public Timestamp getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Timestamp createDate) {
		this.createDate = createDate;
	}

	public Timestamp getComplateDate() {
		return complateDate;
	}

	public void setComplateDate(Timestamp complateDate) {
		this.complateDate = complateDate;
	}

	public BigDecimal getTrxorderAmount() {
		return trxorderAmount;
	}

	public void setTrxorderAmount(BigDecimal trxorderAmount) {
		this.trxorderAmount = trxorderAmount;
	}

	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	public Integer getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}

	/**
	 * Example: id 1001 gives 31*1+1001 = 1032, and a null id gives 31. Keep this in step with
	 * equals, which also reads only the id.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((distributionTrxorderId == null) ? 0 : distributionTrxorderId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain order,
		// even with the same id.
		if (getClass() != obj.getClass())
			return false;
		MeicaiDistributionTrxorder other = (MeicaiDistributionTrxorder) obj;
		// Two orders whose ids are both null compare equal, so such orders collapse to one entry
		// in a HashSet.
		if (distributionTrxorderId == null) {
			if (other.distributionTrxorderId != null)
				return false;
		} else if (!distributionTrxorderId.equals(other.distributionTrxorderId))
			return false;
		return true;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public String getOtherMessage() {
		return otherMessage;
	}

	public void setOtherMessage(String otherMessage) {
		this.otherMessage = otherMessage;
	}

	/**
	 * A fresh object returns 0 here rather than null, unless a caller explicitly sets null.
	 */
	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public Timestamp getTmsComplateDate() {
		return tmsComplateDate;
	}

	public void setTmsComplateDate(Timestamp tmsComplateDate) {
		this.tmsComplateDate = tmsComplateDate;
	}

	public Long getTmsDistrictId() {
		return tmsDistrictId;
	}

	public void setTmsDistrictId(Long tmsDistrictId) {
		this.tmsDistrictId = tmsDistrictId;
	}

	public Integer getIsWms() {
		return isWms;
	}

	public void setIsWms(Integer isWms) {
		this.isWms = isWms;
	}

	/**
	 * Null until set. No transition rules are checked, so any status can replace any other.
	 */
	public DisorderStatus getDisorderStatus() {
		return disorderStatus;
	}

	public void setDisorderStatus(DisorderStatus disorderStatus) {
		this.disorderStatus = disorderStatus;
	}

	/**
	 * Stored as a Long, unlike the String source and request numbers.
	 */
	public Long getRefundTrxorderNumber() {
		return refundTrxorderNumber;
	}

	public void setRefundTrxorderNumber(Long refundTrxorderNumber) {
		this.refundTrxorderNumber = refundTrxorderNumber;
	}

	public MeicaiCustomer getMeicaiCustomer() {
		return meicaiCustomer;
	}

	public void setMeicaiCustomer(MeicaiCustomer meicaiCustomer) {
		this.meicaiCustomer = meicaiCustomer;
	}

	public AdminEmployee getAdminEmployee() {
		return adminEmployee;
	}

	public void setAdminEmployee(AdminEmployee adminEmployee) {
		this.adminEmployee = adminEmployee;
	}

	public MeicaiWareHouse getMeicaiWareHouse() {
		return meicaiWareHouse;
	}

	public void setMeicaiWareHouse(MeicaiWareHouse meicaiWareHouse) {
		this.meicaiWareHouse = meicaiWareHouse;
	}

	/**
	 * The delivery time is separate from the planned, actual and transport-side completion times.
	 * Nothing here derives it from them.
	 */
	public Timestamp getDeliverTime() {
		return deliverTime;
	}

	public void setDeliverTime(Timestamp deliverTime) {
		this.deliverTime = deliverTime;
	}
	
	
}
