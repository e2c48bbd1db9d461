/*
 * Holds one stocking fine record for a dispatch and a goods item. It keeps the goods weight, the
 * shortage count and the actual shortage count, a status, creation and update dates, the acting
 * user, a version and a separate missing-goods count. Most fields use underscore names, so the
 * accessors are named like getDispatch_id, and the bean property names follow that spelling. No
 * value is derived from another.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 备货罚款表
 */
public class YplpStockingFine implements Serializable {

    /**
     * Fixed serialVersionUID. Changing it breaks reading of instances serialized under the current
     * value.
     */
    private static final long serialVersionUID = 1623472190810372467L;

    // 编号
    private Long stocking_fine_id;
    // 配单
    private Long dispatch_id;
    // 商品id
    private Long goods_id;
    // 商品重量
    private Long goods_weight;
    // 缺货数量
    private Long fine_count;
    // 实际缺货数量
    private Long real_fine_count;
    // 缺货状态
    private Integer fine_status;
    // 创建时间
    private Timestamp create_date;
    // 更新时间
    private Timestamp update_date;
    // 缺货商品数量
    private Long missingGoodsCount;

    // 操作人
    private Long user_id;
    /**
     * 版本
     */
    private Long version;

    /**
     * Camel-case count held apart from fine_count and real_fine_count. No relation among the three
     * is enforced.
     */
    public Long getMissingGoodsCount() {
        return missingGoodsCount;
    }

    public void setMissingGoodsCount(Long missingGoodsCount) {
        this.missingGoodsCount = missingGoodsCount;
    }

    public Long getStocking_fine_id() {
        return stocking_fine_id;
    }

    public void setStocking_fine_id(Long stocking_fine_id) {
        this.stocking_fine_id = stocking_fine_id;
    }

    public Long getDispatch_id() {
        return dispatch_id;
    }

    /**
     * The parameter name differs from the field name, so the field is assigned without this and
     * the result is the same.
     */
    public void setDispatch_id(Long dispatchId) {
        dispatch_id = dispatchId;
    }

    public Long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(Long goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * The weight is a Long, so only whole values fit. A weight such as 1.5 cannot be stored
     * without rounding first.
     */
    public Long getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(Long goods_weight) {
        this.goods_weight = goods_weight;
    }

    /**
     * Shortage count as first recorded. It can differ freely from real_fine_count.
     */
    public Long getFine_count() {
        return fine_count;
    }

    public void setFine_count(Long fine_count) {
        this.fine_count = fine_count;
    }

    /**
     * Actual shortage count. Nothing checks it against fine_count, so a larger value is accepted.
     */
    public Long getReal_fine_count() {
        return real_fine_count;
    }

    public void setReal_fine_count(Long real_fine_count) {
        this.real_fine_count = real_fine_count;
    }

    /**
     * Integer status with no value set enforced. It may be null.
     */
    public Integer getFine_status() {
        return fine_status;
    }

    public void setFine_status(Integer fine_status) {
        this.fine_status = fine_status;
    }

    public Timestamp getCreate_date() {
        return create_date;
    }

    public void setCreate_date(Timestamp create_date) {
        this.create_date = create_date;
    }

    public Timestamp getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(Timestamp update_date) {
        this.update_date = update_date;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
