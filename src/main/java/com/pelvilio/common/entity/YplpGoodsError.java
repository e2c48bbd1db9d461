/*
 * Records a measured error value for one goods item in a warehouse, with flags for repair size and
 * manual entry and create and update timestamps, all reached through plain accessors.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class YplpGoodsError implements Serializable{

    private static final long serialVersionUID = -2528189850624911861L;

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * Declared after its accessors, which Java allows; unlike the two ids below it is a boxed
     * Long, so it stays null until set.
     */
    private Long warehouseId;//仓库ID
    /** 物品误差ID */
    private long goodsErrorId;
    /** 物品ID */
    private long goodsId;
    /** 误差值 */
    private BigDecimal errorValue;
    /** 是否大修 0:小修 1：大修 */
    private Integer isUpdate;
    /** 是否人为0: 1：人为 */
    private Integer isManual;
    /** 创建时间 */
    private Timestamp createDate;
    /** 修改时间 */
    private Timestamp updateDate;

    public Integer getIsManual()
    {
        return isManual;
    }
    public void setIsManual(Integer isManual)
    {
        this.isManual = isManual;
    }
    /**
     * Returns a primitive long, so an id never set reads as 0 rather than null, unlike
     * warehouseId.
     */
    public long getGoodsErrorId()
    {
        return goodsErrorId;
    }
    public void setGoodsErrorId(long goodsErrorId)
    {
        this.goodsErrorId = goodsErrorId;
    }
    public long getGoodsId()
    {
        return goodsId;
    }
    public void setGoodsId(long goodsId)
    {
        this.goodsId = goodsId;
    }
    /**
     * BigDecimal keeps its scale, so equals treats 1.0 and 1.00 as different; compare error values
     * with compareTo.
     */
    public BigDecimal getErrorValue()
    {
        return errorValue;
    }
    public void setErrorValue(BigDecimal errorValue)
    {
        this.errorValue = errorValue;
    }
    public Timestamp getCreateDate()
    {
        return createDate;
    }
    public void setCreateDate(Timestamp createDate)
    {
        this.createDate = createDate;
    }
    public Integer getIsUpdate()
    {
        return isUpdate;
    }
    public void setIsUpdate(Integer isUpdate)
    {
        this.isUpdate = isUpdate;
    }
    public Timestamp getUpdateDate()
    {
        return updateDate;
    }
    public void setUpdateDate(Timestamp updateDate)
    {
        this.updateDate = updateDate;
    }
}
