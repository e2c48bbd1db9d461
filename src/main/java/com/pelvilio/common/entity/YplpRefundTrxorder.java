/*
 * Holds one return order and the data joined to it, and also serves as a search filter. As a
 * record it keeps its number and its delivery order, the warehouse, driver, customer, operator and
 * sales employee, its status values, a total amount and its list of detail lines. As a filter it
 * adds a begin/end time range, string fields for several driver, customer or operator IDs, a
 * pager, a creation-time string and the notCancel flag. Every setter stores its argument as given,
 * with no check or conversion. No field is derived from another, so the caller must keep linked
 * values consistent.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.FinanceStatus;
import com.pelvilio.common.enums.RefundStatus;
import com.pelvilio.common.util.Pager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

public class YplpRefundTrxorder implements Serializable {
    /**
     * Fixed serialVersionUID, so serialized instances stay readable while it is unchanged.
     * Changing it makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5402235631008185295L;
    /**排序的开始时间**/
    private Timestamp beginTime;
    /**排序的结束时间**/
    private Timestamp endTime;
    /**
     * 运营城市
     */
    private Long cityCode;
    /**
     *  退货单ID
     */
    private Long refundTrxorderId;
    /**
     *  退货单号
     */
    private String refundTrxorderNo;
    /**
     *  配送单ID
     */
    private Long distributionTrxorderId;

    /**
     *  配送单编号
     */
    private String distributionNo;

    /**
     * 仓库id
     */
    private Long warehouseId;

    /**
     * Joined warehouse object, kept beside warehouseId. Setting one never updates the other, so
     * both must be set to keep them in agreement.
     */
    private MeicaiWareHouse meicaiWareHouse;

    /**
     * 司机id
     */
    private Long driverId;
    //司机IDS
    private String driverIds;

    /**
     * Joined driver object, independent of driverId and driverIds. None of the three is filled
     * from the others here.
     */
    private YplpDriver yplpDriver;

    /**
     *  客户ID
     */
    private Long customerId;

    //客户IDS
    private String customerIds;

    /**
     * Joined customer object. Like the driver link, it is not synchronized with customerId or
     * customerIds.
     */
    private MeicaiCustomer meicaiCustomer;
    /**
     *  退货总额
     */
    private BigDecimal totalAmount;
    /**
     *  退货关联detail
     */
    private List<YplpRefundTrxorderDetail> refundTrxorderDetailList;

    /**
     *  退货单备注
     */
    private String description;

    /**
     *  退货单财务状态
     */
    private FinanceStatus financeStatus;

    /**
     *  退货单状态
     */
    private RefundStatus refundStatus;

    /**
     *  操作人ID
     */
    private Long operatorId;

    /**
     * Several operator IDs held in one string, next to the single operatorId. Nothing here parses
     * the string or relates the two fields.
     */
    private String operatorIds;


    /**
     * Joined employee for the operator. Its ID and operatorId are not compared or copied between
     * each other.
     */
    private AdminEmployee operator;

    /**
     *  退货单创建时间
     */
    private Timestamp createTime;
    //创建时间开始
    private String createTimeStr;

    /**
     * Paging parameters, used when this object serves as query criteria rather than as a stored
     * record.
     */
    private Pager pager;
    /**
     *  退货单更新时间
     */
    private Timestamp updateTime;
    /**
     *  版本控制
     */
    private Long version;

    /**
     * Joined sales employee. Unlike the operator, it has no matching ID field in this class.
     */
    private AdminEmployee sales;

    //是否排除退货状态为取消的退货单
    private boolean notCancel;

    /**
     * Returns the stored list reference itself, or null if none was set. Changes the caller makes
     * to the list are therefore seen by this order.
     */
    public List<YplpRefundTrxorderDetail> getRefundTrxorderDetailList() {
        return refundTrxorderDetailList;
    }

    /**
     * Keeps the caller's list without copying it, so the caller and this order share one list.
     */
    public void setRefundTrxorderDetailList(List<YplpRefundTrxorderDetail> refundTrxorderDetailList) {
        this.refundTrxorderDetailList = refundTrxorderDetailList;
    }

    /**
     * String form of the creation time, held apart from createTime. Neither value is converted
     * into the other here.
     */
    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public Long getCityCode() {
        return cityCode;
    }

    public void setCityCode(Long cityCode) {
        this.cityCode = cityCode;
    }

    public Long getRefundTrxorderId() {
        return refundTrxorderId;
    }

    public void setRefundTrxorderId(Long refundTrxorderId) {
        this.refundTrxorderId = refundTrxorderId;
    }

    public String getRefundTrxorderNo() {
        return refundTrxorderNo;
    }

    public void setRefundTrxorderNo(String refundTrxorderNo) {
        this.refundTrxorderNo = refundTrxorderNo;
    }

    public Long getDistributionTrxorderId() {
        return distributionTrxorderId;
    }

    public void setDistributionTrxorderId(Long distributionTrxorderId) {
        this.distributionTrxorderId = distributionTrxorderId;
    }

    public String getDistributionNo() {
        return distributionNo;
    }

    public void setDistributionNo(String distributionNo) {
        this.distributionNo = distributionNo;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public MeicaiWareHouse getMeicaiWareHouse() {
        return meicaiWareHouse;
    }

    public void setMeicaiWareHouse(MeicaiWareHouse meicaiWareHouse) {
        this.meicaiWareHouse = meicaiWareHouse;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getDriverIds() {
        return driverIds;
    }

    public void setDriverIds(String driverIds) {
        this.driverIds = driverIds;
    }

    public YplpDriver getYplpDriver() {
        return yplpDriver;
    }

    public void setYplpDriver(YplpDriver yplpDriver) {
        this.yplpDriver = yplpDriver;
    }

    /**
     * totalAmount is stored, not summed from refundTrxorderDetailList. Adding a line with amount
     * 10 leaves the total unchanged until setTotalAmount is called.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public FinanceStatus getFinanceStatus() {
        return financeStatus;
    }

    public void setFinanceStatus(FinanceStatus financeStatus) {
        this.financeStatus = financeStatus;
    }

    /**
     * Return status, held apart from financeStatus. Changing one never touches the other.
     */
    public RefundStatus getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(RefundStatus refundStatus) {
        this.refundStatus = refundStatus;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorIds() {
        return operatorIds;
    }

    public void setOperatorIds(String operatorIds) {
        this.operatorIds = operatorIds;
    }

    public AdminEmployee getOperator() {
        return operator;
    }

    public void setOperator(AdminEmployee operator) {
        this.operator = operator;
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

    /**
     * Version value stored as given. Any increment or comparison must be done by the caller.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(String customerIds) {
        this.customerIds = customerIds;
    }

    public AdminEmployee getSales() {
        return sales;
    }

    public void setSales(AdminEmployee sales) {
        this.sales = sales;
    }

    /**
     * beginTime and endTime are set separately. Nothing checks that begin comes before end, and
     * either may be null.
     */
    public Timestamp getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Timestamp beginTime) {
        this.beginTime = beginTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public MeicaiCustomer getMeicaiCustomer() {
        return meicaiCustomer;
    }

    public void setMeicaiCustomer(MeicaiCustomer meicaiCustomer) {
        this.meicaiCustomer = meicaiCustomer;
    }

    /**
     * Primitive boolean, so it is false unless set. With the default, cancelled return orders are
     * not excluded, as the field's comment describes.
     */
    public boolean isNotCancel() {
        return notCancel;
    }

    public void setNotCancel(boolean notCancel) {
        this.notCancel = notCancel;
    }
}
