/*
 * Holds one stocking area of a warehouse: its ID, code, name, status, creation time, version and
 * warehouse ID. stockingAreaGroupId links it to a YplpStockingAreaGroup, which has a field of the
 * same name. Setters assign values with no validation.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class YplpStockingArea implements Serializable {
    /**
     * Fixed serialVersionUID. Changing it breaks reading of instances already serialized.
     */
    private static final long serialVersionUID = 931746849153869007L;
    /**
     * yplpStockingAreaId
     */
    private Long stockingAreaId;
    /**
     * 绑定库区id
     */
    private Long stockingAreaGroupId;
    /**
     * 库区编码
     */
    private String stockingCode;
    /**
     * 库区状态
     */
    private Integer stockingStatus;
    /**
     * 库区名称
     */
    private String stockingName;
    /**
     * 创建时间
     */
    private Timestamp createDate;
    /**
     * 版本
     */
    private Long version;

    /**
     * 仓库id
     */
    private Long warehouseId;

    /**
     * The area and its group each store a warehouseId. Nothing here checks that the two match.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getStockingAreaId() {
        return stockingAreaId;
    }

    public void setStockingAreaId(Long stockingAreaId) {
        this.stockingAreaId = stockingAreaId;
    }

    /**
     * Group link stored as a plain ID. No group object is joined in this class.
     */
    public Long getStockingAreaGroupId() {
        return stockingAreaGroupId;
    }

    public void setStockingAreaGroupId(Long stockingAreaGroupId) {
        this.stockingAreaGroupId = stockingAreaGroupId;
    }

    public String getStockingCode() {
        return stockingCode;
    }

    public void setStockingCode(String stockingCode) {
        this.stockingCode = stockingCode;
    }

    /**
     * Integer status with no fixed set of values enforced here. It may be null.
     */
    public Integer getStockingStatus() {
        return stockingStatus;
    }

    public void setStockingStatus(Integer stockingStatus) {
        this.stockingStatus = stockingStatus;
    }

    public String getStockingName() {
        return stockingName;
    }

    public void setStockingName(String stockingName) {
        this.stockingName = stockingName;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    /**
     * Version stored as given, with no increment or comparison in this class.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

}
