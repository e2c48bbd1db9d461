/*
 * Represents the header of a receiving order: its numbers, warehouse, supplier, users, driver,
 * IntoType and TrxStatus, appointment, start and finish times, and the YplpOrderIntoDetailed lines
 * beneath it. The lines point back through their own orderIntoId and orderIntoNo, but nothing here
 * keeps those links in step with this header's fields. Every member is a plain accessor, so status
 * changes and timestamps are set by the calling code.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.IntoType;
import com.pelvilio.common.enums.TrxStatus;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * 入库单实体
 * 
 */
public class YplpOrderInto implements Serializable {

    private static final long serialVersionUID = 9206940945515153207L;
    /** 入库主ID */
    private Long orderIntoId;
    /** 入库编码 */
    private String orderIntoNo;
    /** 采购单编码 */
    private String orderOuterNo;
    /** 仓库ID */
    private Long warehouseId;
    /** 运营用户ID */
    private Long purchaseUserId;
    /** 入库类型 */
    private IntoType intoType;
    /** 入库状态 */
    private TrxStatus intoStatus;
    /** 供应商ID */
    private Long supplierId;
    /** 创建用户ID */
    private Long userId;
    /** 创建时间 */
    private Timestamp createDate;
    /** 修改时间 */
    private Timestamp updateDate;
    /** 乐观锁 */
    private Long version;
    /** 预约到货时间 */
    private Timestamp appointmentDate;
    /** 司机ID */
    private Long driverId;
    /** 开始收货时间 */
    private Timestamp startReceiptDate;
    /** 流水号 */
    private int serialNumber;
    /** 全部收货完时间 */
    private Timestamp successDate;
    /** 创建人ID */
    private Long createUserId;
    /** 入库明细列表 */
    private List<YplpOrderIntoDetailed> yplpOrderIntoDetailedList;

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Timestamp getStartReceiptDate() {
        return startReceiptDate;
    }

    public void setStartReceiptDate(Timestamp startReceiptDate) {
        this.startReceiptDate = startReceiptDate;
    }

    /**
     * serialNumber is a primitive int, so an order whose number was never set reads as 0, not
     * null.
     */
    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through it changes this order;
     * it is null until setYplpOrderIntoDetailedList is called.
     */
    public List<YplpOrderIntoDetailed> getYplpOrderIntoDetailedList() {
        return yplpOrderIntoDetailedList;
    }

    public Timestamp getSuccessDate() {
        return successDate;
    }

    /**
     * Static and independent of any instance; it only exposes the serialization id declared above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Long getOrderIntoId() {
        return orderIntoId;
    }

    public void setOrderIntoId(Long orderIntoId) {
        this.orderIntoId = orderIntoId;
    }

    public String getOrderIntoNo() {
        return orderIntoNo;
    }

    public void setOrderIntoNo(String orderIntoNo) {
        this.orderIntoNo = orderIntoNo;
    }

    public String getOrderOuterNo() {
        return orderOuterNo;
    }

    public void setOrderOuterNo(String orderOuterNo) {
        this.orderOuterNo = orderOuterNo;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public IntoType getIntoType() {
        return intoType;
    }

    public void setIntoType(IntoType intoType) {
        this.intoType = intoType;
    }

    /**
     * intoStatus uses the same TrxStatus enum as each detail line's intoStatus, but the two are
     * set separately and never synced in this class.
     */
    public TrxStatus getIntoStatus() {
        return intoStatus;
    }

    public void setIntoStatus(TrxStatus intoStatus) {
        this.intoStatus = intoStatus;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * userId and createUserId are separate fields with separate setters; neither is filled from
     * the other.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    public Timestamp getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Timestamp updateDate) {
        this.updateDate = updateDate;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getPurchaseUserId() {
        return purchaseUserId;
    }

    public void setPurchaseUserId(Long purchaseUserId) {
        this.purchaseUserId = purchaseUserId;
    }

    /**
     * Stores the caller's list reference as is; its lines can be serialized with the order because
     * YplpOrderIntoDetailed implements Serializable.
     */
    public void setYplpOrderIntoDetailedList(List<YplpOrderIntoDetailed> yplpOrderIntoDetailedList) {
        this.yplpOrderIntoDetailedList = yplpOrderIntoDetailedList;
    }

    public Long getDriverId() {
        return driverId;
    }

    /**
     * driverId is the only link to a driver here; the order holds no YplpDriver record itself.
     */
    public void setDriverId(Long driverId) { this.driverId = driverId; }

    public void setSuccessDate(Timestamp successDate) {
        this.successDate = successDate;
    }

    public Timestamp getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(Timestamp appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

}
