/*
 * Holds one refund-container order with its detail lines and its linked warehouse, driver and
 * employee objects, plus two static maps that turn status names into display labels. The finance
 * and refund statuses are stored as enum values, but the bean getters and setters pass them as
 * constant names, converting with name() and valueOf. The nine-argument constructor takes the
 * enums directly. Ids such as warehouseId and driverId sit beside the objects wareHouse and
 * yplpDriver, and setting one never updates the other. Unlike the purchase entities, this class
 * does not implement Serializable.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.FinanceStatus;
import com.pelvilio.common.enums.RefundStatus;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YplpRefundContainer {
	
	/**
	 * Public, static and mutable, so one map is shared by every instance. Its keys are the
	 * FinanceStatus constant names that getFinanceStatus returns, so that result can be passed
	 * straight to get. A status with no entry, or null, yields null.
	 */
	public static Map<String, String> financeStatusMap = new HashMap<String, String>();
	/**
	 * Keyed by the RefundStatus constant names that getRefundStatus returns; a lookup for a name
	 * with no entry, or for null, returns null.
	 */
	public static Map<String, String> refundStatusMap = new HashMap<String, String>();
	
	/**
	 * These linked objects are filled only through their setters; neither constructor sets them,
	 * and toString leaves them out.
	 */
	private AdminEmployee employee;
	
	private Long refundContainerId; //退周转箱订单ID
	
	private String refundContainerNo; //退周转箱订单号
	private Long userId;
	private Long warehouseId; // 仓库ID
	private Long driverId; // 司机ID @YplpDriver
	
	private Double totalAmount; //退框总金额
	
	private FinanceStatus financeStatus; //财务处理状态 @FinanceStatus
	
	private RefundStatus refundStatus; // 退周转箱订单状态@RefundStatus
	
	private Long operatorId;

	private Timestamp createTime;
	
	private Timestamp updateTime;
	
	private Long version;
	
	private MeicaiWareHouse wareHouse;
	
	private YplpDriver yplpDriver;
	
	private List<YplpRefundContainerDetail> yplpRefundContainerDetails;
	
	public void setWareHouse(MeicaiWareHouse wareHouse) {
		this.wareHouse = wareHouse;
	}
	
	public MeicaiWareHouse getWareHouse() {
		return wareHouse;
	}
	
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setEmployee(AdminEmployee employee) {
		this.employee = employee;
	}
	
	public AdminEmployee getEmployee() {
		return employee;
	}
	public void setYplpDriver(YplpDriver yplpDriver) {
		this.yplpDriver = yplpDriver;
	}
	
	public YplpDriver getYplpDriver() {
		return yplpDriver;
	}

	public void setYplpRefundContainerDetails(List<YplpRefundContainerDetail> yplpRefundContainerDetails) {
		this.yplpRefundContainerDetails = yplpRefundContainerDetails;
	}
	
	public List<YplpRefundContainerDetail> getYplpRefundContainerDetails() {
		return yplpRefundContainerDetails;
	}

	public void setRefundContainerNo(String refundContainerNo) {
		this.refundContainerNo = refundContainerNo;
	}
	
	public String getRefundContainerNo() {
		return refundContainerNo;
	}

	public Long getRefundContainerId() {
		return refundContainerId;
	}

	public void setRefundContainerId(Long refundContainerId) {
		this.refundContainerId = refundContainerId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * null while financeStatus is null, which is how the no-argument constructor leaves it.
	 */
	public String getFinanceStatus() {
		return financeStatus == null ? null : financeStatus.name();
	}

	/**
	 * valueOf accepts only an exact, case-sensitive constant name. It throws
	 * IllegalArgumentException for any other text; null clears the status.
	 */
	public void setFinanceStatus(String financeStatus) {
		this.financeStatus = financeStatus == null ? null : FinanceStatus.valueOf(financeStatus);
	}

	/**
	 * null until refundStatus is set. The bean property is a String even though the field and
	 * constructor use the enum.
	 */
	public String getRefundStatus() {
		return refundStatus == null ? null : refundStatus.name();
	}

	/**
	 * Mirrors setFinanceStatus. An exact constant name such as "INIT" sets RefundStatus.INIT, so
	 * setRefundStatus(getRefundStatus()) restores the same value, and null clears it.
	 */
	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus == null ? null : RefundStatus.valueOf(refundStatus);
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Timestamp updateTime) {
		this.updateTime = updateTime;
	}

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	/**
	 * Leaves refundContainerId, refundContainerNo, userId and every linked object null. Declaring
	 * it removes the implicit no-argument constructor, so that one has to be declared separately
	 * below.
	 */
	public YplpRefundContainer(Long warehouseId, Long driverId,
			Double totalAmount, FinanceStatus financeStatus, RefundStatus refundStatus,
			Long operatorId, Timestamp createTime, Timestamp updateTime, Long version) {
		this.warehouseId = warehouseId;
		this.driverId = driverId;
		this.totalAmount = totalAmount;
		this.financeStatus = financeStatus;
		this.refundStatus = refundStatus;
		this.operatorId = operatorId;
		this.createTime = createTime;
		this.updateTime = updateTime;
		this.version = version;
	}
	/**
	 * Lets callers create an empty instance, with every field null, and fill it through the
	 * setters, including the string-based status setters.
	 */
	public YplpRefundContainer() {
		
	}

	/**
	 * Enum fields are concatenated directly, so a null status prints "null" here. userId and
	 * linked objects are left out.
	 */
	@Override
	public String toString() {
		return "YplpRefundContainer [refundContainerRefundId="
				+ refundContainerId + ", refundContainerNo="
				+ refundContainerNo + ", warehouseId=" + warehouseId
				+ ", driverId=" + driverId 
				+ ", totalAmount="
				+ totalAmount + ", financeStatus=" + financeStatus
				+ ", refundStatus=" + refundStatus + ", operatorId="
				+ operatorId + ", createTime=" + createTime + ", updateTime="
				+ updateTime + ", version=" + version + "]";
	}

	static {
		// Runs once, when the class is initialized. Static initializers run in textual order, so
		// this block runs after the map fields above have been created. Placing the block above
		// those declarations would not compile, because using a field by simple name before its
		// declaration is an illegal forward reference.
		financeStatusMap.put(FinanceStatus.SUCCESS.name(), "已处理");
		financeStatusMap.put(FinanceStatus.INIT.name(), "未处理");
		
	}
	
	static{
		// Adds labels for three refund states keyed by name(). For example,
		// refundStatusMap.get(getRefundStatus()) gives the label whenever the status is CANCEL,
		// INIT or SUCCESS.
		refundStatusMap.put(RefundStatus.CANCEL.name(), "已取消");
		refundStatusMap.put(RefundStatus.INIT.name(), "新建");
		refundStatusMap.put(RefundStatus.SUCCESS.name(), "已完成");
	}
}
