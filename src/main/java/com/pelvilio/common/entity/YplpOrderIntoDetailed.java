/*
 * Describes one line of a receiving order: which goods, the expected amount, the allowed ceiling,
 * and how much was actually received, deleted and finally booked by basket. It also holds the
 * line's price, sequence number, refund reason and batch number. It points to its header by
 * orderIntoId and orderIntoNo and to a purchase line by orderOuterDetailedId. The class only
 * stores values, and no check here ties realGoodsCount or finallyCount to maxCount.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.TrxStatus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * 入库单实体
 * 
 */
public class YplpOrderIntoDetailed implements Serializable {

    private static final long serialVersionUID = 552138842070599721L;
    /** 入库明细ID */
    private Long orderIntoDetailedId;
    /** 入库主ID */
    private Long orderIntoId;
    /** 入库编码 */
    private String orderIntoNo;
    /** 物品ID */
    private Long goodsId;
    /** 应收数量 */
    private BigDecimal goodsCount;
    /** 最大收货数量 */
    private BigDecimal maxCount;
    /** 实收数量 */
    private BigDecimal  realGoodsCount;
    /** 删除数量 */
    private BigDecimal deleteCount;
    /** 入库状态 */
    private TrxStatus intoStatus;
    /** 创建时间 */
    private Timestamp createDate;
    /** 修改时间 */
    private Timestamp updateDate;
    /** 乐观锁 */
    private Long version;
    /** 是否标品 */
    private Integer isBiaopin;
    /** 最终按框进行入库的数量  */
    private  BigDecimal finallyCount;
    /** 物品定价 */
    private BigDecimal goodsPrice;
    /** 序号 */
    private int detailNumber;
    /** 物品单位*/
    private String goodsUnit;
    /** 物品名称*/
    private String goodsName;
    /** 物品编码*/
    private Long goodsNumber;
    /** 退货原因*/
    private String refundReason;
    /** 退货原因ID*/
    private Long refundReasonId;
    /** 配送物品批号*/
    private String goodsPn;
    
    
    
    /**
     * refundReasonId and refundReason are set separately, so the text is not looked up from the id
     * and may disagree with it.
     */
    public Long getRefundReasonId() {
        return refundReasonId;
    }
    public void setRefundReasonId(Long refundReasonId) {
        this.refundReasonId = refundReasonId;
    }
    public String getRefundReason() {
        return refundReason;
    }
    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }
    public String getGoodsPn() {
        return goodsPn;
    }
    public void setGoodsPn(String goodsPn) {
        this.goodsPn = goodsPn;
    }
    /**
     * orderIntoNo repeats the header's number beside orderIntoId; the two are independent fields
     * and are not checked against each other.
     */
    public String getOrderIntoNo() {
        return orderIntoNo;
    }
    public void setOrderIntoNo(String orderIntoNo) {
        this.orderIntoNo = orderIntoNo;
    }
    /**
     * intoStatus is tracked per line with TrxStatus, apart from the header's own intoStatus on
     * YplpOrderInto.
     */
    public TrxStatus getIntoStatus() {
        return intoStatus;
    }
    public void setIntoStatus(TrxStatus intoStatus) {
        this.intoStatus = intoStatus;
    }
    /**
     * maxCount, goodsCount, realGoodsCount, deleteCount and finallyCount are all BigDecimal with
     * no range check, so null, zero or a value above maxCount is stored as given.
     */
    public BigDecimal getMaxCount() {
        return maxCount;
    }
    public void setMaxCount(BigDecimal maxCount) {
        this.maxCount = maxCount;
    }
    public Long getGoodsNumber() {
        return goodsNumber;
    }
    public void setGoodsNumber(Long goodsNumber) {
        this.goodsNumber = goodsNumber;
    }
    public String getGoodsName() {
        return goodsName;
    }
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    public String getGoodsUnit() {
        return goodsUnit;
    }
    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }
    /**
     * detailNumber is a primitive int, so an unnumbered line reads as 0.
     */
    public int getDetailNumber() {
        return detailNumber;
    }
    public void setDetailNumber(int detailNumber) {
        this.detailNumber = detailNumber;
    }
    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }
    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }
    public BigDecimal getFinallyCount() {
        return finallyCount;
    }
    public void setFinallyCount(BigDecimal finallyCount) {
        this.finallyCount = finallyCount;
    }
    /**
     * The property is isBiaopin with a lower-case p, which does not match the isBiaoPin property
     * of YplpGoodsIntoDetailed when values are copied by name.
     */
    public Integer getIsBiaopin() {
        return isBiaopin;
    }
    public void setIsBiaopin(Integer isBiaopin) {
        this.isBiaopin = isBiaopin;
    }
    /**
     * These accessors use orderOuterDetailedId, declared just below them; Java lets fields appear
     * anywhere in the class body.
     */
    public Long getOrderOuterDetailedId() {
        return orderOuterDetailedId;
    }
    public void setOrderOuterDetailedId(Long orderOuterDetailedId) {
        this.orderOuterDetailedId = orderOuterDetailedId;
    }
    /** 采购单明细ID */
    private Long orderOuterDetailedId;
    public Long getOrderIntoDetailedId() {
        return orderIntoDetailedId;
    }
    public void setOrderIntoDetailedId(Long orderIntoDetailedId) {
        this.orderIntoDetailedId = orderIntoDetailedId;
    }
    public Long getOrderIntoId() {
        return orderIntoId;
    }
    public void setOrderIntoId(Long orderIntoId) {
        this.orderIntoId = orderIntoId;
    }
    public Long getGoodsId() {
        return goodsId;
    }
    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }
    /**
     * Compare these counts with compareTo, since BigDecimal.equals also compares scale and treats
     * 2.0 and 2.00 as different.
     */
    public BigDecimal getGoodsCount() {
        return goodsCount;
    }
    public void setGoodsCount(BigDecimal goodsCount) {
        this.goodsCount = goodsCount;
    }
    public BigDecimal getRealGoodsCount() {
        return realGoodsCount;
    }
    public void setRealGoodsCount(BigDecimal realGoodsCount) {
        this.realGoodsCount = realGoodsCount;
    }
    public BigDecimal getDeleteCount() {
        return deleteCount;
    }
    public void setDeleteCount(BigDecimal deleteCount) {
        this.deleteCount = deleteCount;
    }
    public Timestamp getUpdateDate() {
        return updateDate;
    }
    public void setUpdateDate(Timestamp updateDate) {
        this.updateDate = updateDate;
    }
    public Timestamp getCreateDate() {
        return createDate;
    }
    public void setCreateDate(Timestamp createDate) {
        this.createDate = createDate;
    }
    /**
     * version is held and returned as given; nothing here increments or compares it.
     */
    public Long getVersion() {
        return version;
    }
    public void setVersion(Long version) {
        this.version = version;
    }
}
