/*
 * Carries one goods receipt line: expected and received quantities, the basket they were counted
 * in, counts and weight converted from baskets, links to the order-into and purchase detail lines,
 * the receiving user, and submit, delete and version columns. All state sits in private fields
 * behind plain getters and setters with no validation or derived values. Any rule tying the
 * quantities together must therefore be kept by the code that fills the object.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 入库单实体
 * 
 */
public class YplpGoodsIntoDetailed implements Serializable {

    private static final long serialVersionUID = -8590330019102423475L;
    /** 物品入库单主ID */
    private Long goodsIntoDetailedId;
    /** 入库单应数量 */
    private BigDecimal goodsCount;
    /** 物品名字 */
    private String goodsName;
    /** 物品编码 */
    private Long goodsNumber;
    /** 物品单位 */
    private String goodsUnit;
    /** 入库数量 */
    private BigDecimal intoCount;
    /** 框名字 */
    private String basketName;
    /** 告别单主ID */
    private Long orderIntoDetailedId;
    /** 告别单ID包 */
    private String orderIntoDetailedIds;
    /** 采购单明细ID */
    private Long orderOuterDetailedId;
    /** 是否是标品 1:yes 0:no */
    private Integer isBiaoPin;
    /** 是否提交 1:yes 0:no */
    private Integer isSubmit;
    /** 0:未删除  1：已删除 */
    private Integer isDelete;
    /** 创建时间 */
    private Timestamp createDate;
    /** 修改时间 */
    private Timestamp updateDate;
    /** 乐观锁 */
    private Long version;
    /** 收货单分类数单ID */
    private Long basketMessageId;
    /** 包裹框换算的实收数量 */
    private Long basketCount;
    /** 包裹框换算的实收重量 */
    private BigDecimal basketWeight;
    /** 入库用户ID */
    private Long userId;
    /**用户名称*/
    private String userName;
    /** 重量*/
    private BigDecimal weightCount;

    /**
     * weightCount, goodsCount, intoCount and basketWeight are BigDecimal, so sums keep exact
     * decimal digits, but equals also compares scale; use compareTo when checking quantities for
     * equality.
     */
    public BigDecimal getWeightCount() {
        return weightCount;
    }

    public void setWeightCount(BigDecimal weightCount) {
        this.weightCount = weightCount;
    }

    public String getBasketName() {
        return basketName;
    }
    public void setBasketName(String basketName) {
        this.basketName = basketName;
    }
    

    public String getGoodsUnit() {
        return goodsUnit;
    }
    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }
    public String getGoodsName() {
        return goodsName;
    }
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    /**
     * goodsNumber is a Long code while goodsName and goodsUnit are free text, and none of the
     * three is checked against the others here.
     */
    public Long getGoodsNumber() {
        return goodsNumber;
    }
    public void setGoodsNumber(Long goodsNumber) {
        this.goodsNumber = goodsNumber;
    }
    public BigDecimal getGoodsCount() {
        return goodsCount;
    }
    public void setGoodsCount(BigDecimal goodsCount) {
        this.goodsCount = goodsCount;
    }
    /**
     * orderIntoDetailedIds is a plain String beside the single orderIntoDetailedId; this class
     * neither splits nor checks it, so its format is whatever the writer put in.
     */
    public String getOrderIntoDetailedIds() {
        return orderIntoDetailedIds;
    }
    public void setOrderIntoDetailedIds(String orderIntoDetailedIds) {
        this.orderIntoDetailedIds = orderIntoDetailedIds;
    }
    public Long getOrderOuterDetailedId() {
        return orderOuterDetailedId;
    }
    public void setOrderOuterDetailedId(Long orderOuterDetailedId) {
        this.orderOuterDetailedId = orderOuterDetailedId;
    }
    public Long getBasketMessageId() {
        return basketMessageId;
    }
    public void setBasketMessageId(Long basketMessageId) {
        this.basketMessageId = basketMessageId;
    }
    /**
     * basketCount is a Long, so a converted count holds whole units only, while basketWeight
     * beside it can carry a fraction.
     */
    public Long getBasketCount() {
        return basketCount;
    }
    public void setBasketCount(Long basketCount) {
        this.basketCount = basketCount;
    }
    public BigDecimal getBasketWeight() {
        return basketWeight;
    }
    public void setBasketWeight(BigDecimal basketWeight) {
        this.basketWeight = basketWeight;
    }
    public Long getGoodsIntoDetailedId() {
        return goodsIntoDetailedId;
    }
    public void setGoodsIntoDetailedId(Long goodsIntoDetailedId) {
        this.goodsIntoDetailedId = goodsIntoDetailedId;
    }
    public BigDecimal getIntoCount() {
        return intoCount;
    }
    public void setIntoCount(BigDecimal intoCount) {
        this.intoCount = intoCount;
    }
    /**
     * The flag is named isBiaoPin here, so name-based copying to YplpOrderIntoDetailed, whose
     * property is isBiaopin, will not match the two.
     */
    public Integer getIsBiaoPin() {
        return isBiaoPin;
    }
    public void setIsBiaoPin(Integer isBiaoPin) {
        this.isBiaoPin = isBiaoPin;
    }
    /**
     * isSubmit and isDelete are nullable Integer flags: null means never set, and any integer can
     * be stored even though only 1 and 0 are described.
     */
    public Integer getIsSubmit() {
        return isSubmit;
    }
    public void setIsSubmit(Integer isSubmit) {
        this.isSubmit = isSubmit;
    }
    public Integer getIsDelete() {
        return isDelete;
    }
    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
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
    public Long getOrderIntoDetailedId() {
        return orderIntoDetailedId;
    }
    public void setOrderIntoDetailedId(Long orderIntoDetailedId) {
        this.orderIntoDetailedId = orderIntoDetailedId;
    }
    /**
     * version is stored and returned unchanged; nothing in this class increments or compares it.
     */
    public Long getVersion() {
        return version;
    }
    public void setVersion(Long version) {
        this.version = version;
    }
    public Long getUserId() {
        return userId;
    }
    public void setUserId(Long userId) {
        this.userId = userId;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
