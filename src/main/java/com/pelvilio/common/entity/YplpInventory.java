/*
 * Holds one inventory row: a BigDecimal quantity tied to a warehouse, a business document id and
 * an InventoryType, plus timestamps and a version, all set and read through plain accessors.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.InventoryType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 库存纪录
 * 
 */
public class YplpInventory implements Serializable {

    private static final long serialVersionUID = -1466074643564837464L;
    /** 库存ID */
    private Long inventoryId;
    /** 业务单ID */
    private Long bizId;
    /** 业务单ID */
    private String bizIds;
    /** 库存数量 */
    private BigDecimal inventoryCount;
    /** 仓库ID */
    private Long wareHouseId;
    /** 创建时间 */
    private Timestamp createDate;
    /** 修改时间 */
    private Timestamp updateDate;
    /** 库存类型 */
    private InventoryType inventoryType;
    /** 乐观锁 */
    private Long version;

    /**
     * bizIds is a free String alongside the single Long bizId; the class keeps both independently
     * and never derives one from the other.
     */
    public String getBizIds() {
        return bizIds;
    }

    public void setBizIds(String bizIds) {
        this.bizIds = bizIds;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Long getBizId() {
        return bizId;
    }

    public void setBizId(Long bizId) {
        this.bizId = bizId;
    }

    /**
     * The quantity is a BigDecimal kept as given, so a negative or null count is stored without
     * complaint.
     */
    public BigDecimal getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(BigDecimal inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    /**
     * The property is spelled wareHouseId, so name-based mapping treats it apart from the
     * warehouseId used by YplpOrderInto and YplpGoodsError.
     */
    public Long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(Long wareHouseId) {
        this.wareHouseId = wareHouseId;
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

    public InventoryType getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(InventoryType inventoryType) {
        this.inventoryType = inventoryType;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

}
