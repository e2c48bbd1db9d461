/*
 * Holds one circulation-box row: its warehouse, batch, box code, BoxType, availability and status
 * flags, creation time and a version number, reached only through plain getters and setters.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.BoxType;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 流通框类
 */
public class YplpFlowBox implements Serializable
{

    private static final long serialVersionUID = 3935576243121809743L;

    /**
     * id
     */
    private Long flowBoxId;

    /**
     * 仓库id
     */
    private Long warehouseId ;

    /**
     * 批次
     */
    private Long batchCode ;

    /**
     * 流通框号
     */
    private String boxCode ;

    /**
     * 流通框类型
     */
    private BoxType boxType;

    /**
     * 是否可用
     */
    private Integer isAvailable ;

    /**
     * 状态位
     */
    private Integer boxStatus ;

    /**
     * 创建时间
     */
    private Timestamp createDate;

    /**
     * 乐观锁
     */
    private Long version;

    public Long getFlowBoxId() {
        return flowBoxId;
    }

    public void setFlowBoxId(Long flowBoxId) {
        this.flowBoxId = flowBoxId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(Long batchCode) {
        this.batchCode = batchCode;
    }

    public String getBoxCode() {
        return boxCode;
    }

    public void setBoxCode(String boxCode) {
        this.boxCode = boxCode;
    }

    /**
     * The type is held as the BoxType enum rather than a raw code, so only that enum's constants
     * or null can be set.
     */
    public BoxType getBoxType() {
        return boxType;
    }

    public void setBoxType(BoxType boxType) {
        this.boxType = boxType;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    /**
     * Takes a primitive int that is boxed into the Integer field, so this setter can never store
     * null. getIsAvailable still returns null until the setter is first called, and setBoxStatus
     * behaves the same way.
     */
    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getBoxStatus() {
        return boxStatus;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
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

    /**
     * Static accessor for the serialization id; it reads no instance state, so it returns the same
     * value for every box.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
