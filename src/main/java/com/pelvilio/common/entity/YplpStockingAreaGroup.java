/*
 * Holds a stocking area group: its ID, the warehouse it belongs to, a numeric code, a name, a
 * status, a creation time, the operating user ID and a version. Stocking areas refer to it through
 * stockingAreaGroupId. All accessors only read or assign fields.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

public class YplpStockingAreaGroup implements Serializable {
    /**
     * Fixed serialVersionUID. Changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = 306449450501180558L;
    /**
     * 绑定关系id
     */
    private Long    stockingAreaGroupId;
    /**
     * 仓库id
     */
    private Long    warehouseId;
    /**
     * 分组编码
     */
    private Long    groupCode;
    /**
     * 分组名称
     */
    private String  groupName;
    /**
     * 分组状态
     */
    private Integer groupStatus;
    /**
     * 创建时间
     */
    private Timestamp createDate;
    /**
     * 操作人id
     */
    private Long userId;
    /**
     * 版本
     */
    private Long version;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getStockingAreaGroupId() {
        return stockingAreaGroupId;
    }

    public void setStockingAreaGroupId(Long stockingAreaGroupId) {
        this.stockingAreaGroupId = stockingAreaGroupId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * The group code is a Long, while an area's stockingCode is a String. Codes with leading zeros
     * or letters cannot be stored here.
     */
    public Long getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(Long groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Integer status with no allowed range enforced. It may be null.
     */
    public Integer getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(Integer groupStatus) {
        this.groupStatus = groupStatus;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }

    /**
     * ID of the user who acted on the group, stored without lookup.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Version stored as given. Any checking is left to callers.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
