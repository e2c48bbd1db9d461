/*
 * Holds one line of a return order: the goods, its delivered count against the count actually
 * returned, and its price, amount, box and single amounts, tax count, reason and full-return flag.
 * It links to its parent by both refundTrxorderId and refundTrxorderNo, and to a delivery-order
 * goods row by ID and by a joined object. Query-only fields, a string of several parent order IDs
 * and a pager, let the same object act as a filter. Setters store values unchanged, so related
 * pairs such as an ID and its joined object must be kept in step by the caller.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.util.Pager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class YplpRefundTrxorderDetail implements Serializable {
    /**
     * Fixed serialVersionUID. Changing it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = -3564045490417584983L;

    //退货单ids
    private String refundTrxorderIds;

    /**
     * 箱收
     */
    private BigDecimal boxAmount;

    /**
     * 单收
     */
    private BigDecimal singleAmont;
    /**
     * 加税数量
     */
    private BigDecimal taxesNumber;
    /**
     * 分页
     */
    private Pager pager;
    /**
     *  退货单Id
     */
    private Long refundTrxorderId;
    /**
     *  商品ID
     */
    private Long goodsId;
    /**
     *  城市商品ID
     */
    private Long cityGoodsId;

    //配送单商品Id
    private Long distributionTrxorderGoodsId;

    //配送单商品关联的配送单商品
    private MeicaiDistributionTrxorderGoods meicaiDistributionTrxorderGoods;

    //配送商品数量
    private BigDecimal goodsCount;

    /**
     *  实际退货数量
     */
    private BigDecimal realGoodsCount;

    /**
     * 商品 采购标品id used 字段
     */
    private Integer isBiaoPin;


    //配送单单号
    private String distributionNo;

    //退货单单号
    private String refundTrxorderNo;

    /**
     *  金额
     */
    private BigDecimal goodsAmount;

    /**
     *  退货单详情id
     */
    private Long refundTrxorderDetailId;



    /**
     *  商品价格
     */
    private BigDecimal goodsPrice;
    /**
     *  退货原因ID
     */
    private Long refundReasonId;

    /// 退货原因表
    private  YplpRefundRreason yplpRefundRreason;

    /**
     *  是否全部退货
     */
    private Integer allRefund;


    /**
     *  创建时间
     */
    private Timestamp createTime;
    /**
     *  更新时间
     */
    private Timestamp updateTime;
    /**
     *  版本控制
     */
    private Long version;

    /**
     * Joined goods object, kept beside goodsId and cityGoodsId. Setting it does not fill either
     * ID.
     */
    private MeicaiGoods meicaiGoods;

    /**
     * Several parent order IDs held in one string for queries, apart from the single
     * refundTrxorderId. Nothing here splits or checks it.
     */
    public String getRefundTrxorderIds() {
        return refundTrxorderIds;
    }

    public void setRefundTrxorderIds(String refundTrxorderIds) {
        this.refundTrxorderIds = refundTrxorderIds;
    }

    public BigDecimal getBoxAmount() {
        return boxAmount;
    }

    public void setBoxAmount(BigDecimal boxAmount) {
        this.boxAmount = boxAmount;
    }

    /**
     * The bean property name comes from these accessors, so it is singleAmont. Renaming the
     * methods changes that property name.
     */
    public BigDecimal getSingleAmont() {
        return singleAmont;
    }

    public void setSingleAmont(BigDecimal singleAmont) {
        this.singleAmont = singleAmont;
    }

    public BigDecimal getTaxesNumber() {
        return taxesNumber;
    }

    public void setTaxesNumber(BigDecimal taxesNumber) {
        this.taxesNumber = taxesNumber;
    }

    public Pager getPager() {
        return pager;
    }

    public void setPager(Pager pager) {
        this.pager = pager;
    }

    public String getRefundTrxorderNo() {
        return refundTrxorderNo;
    }

    public void setRefundTrxorderNo(String refundTrxorderNo) {
        this.refundTrxorderNo = refundTrxorderNo;
    }

    public String getDistributionNo() {
        return distributionNo;
    }

    public void setDistributionNo(String distributionNo) {
        this.distributionNo = distributionNo;
    }

    /**
     * Joined delivery-order goods row. It is not synchronized with distributionTrxorderGoodsId.
     */
    public MeicaiDistributionTrxorderGoods getMeicaiDistributionTrxorderGoods() {
        return meicaiDistributionTrxorderGoods;
    }

    public void setMeicaiDistributionTrxorderGoods(MeicaiDistributionTrxorderGoods meicaiDistributionTrxorderGoods) {
        this.meicaiDistributionTrxorderGoods = meicaiDistributionTrxorderGoods;
    }

    /**
     * Joined return-reason object. It is held apart from refundReasonId, and neither sets the
     * other.
     */
    public YplpRefundRreason getYplpRefundRreason() {
        return yplpRefundRreason;
    }

    public void setYplpRefundRreason(YplpRefundRreason yplpRefundRreason) {
        this.yplpRefundRreason = yplpRefundRreason;
    }

    public Long getRefundTrxorderDetailId() {
        return refundTrxorderDetailId;
    }

    public void setRefundTrxorderDetailId(Long refundTrxorderDetailId) {
        this.refundTrxorderDetailId = refundTrxorderDetailId;
    }

    public Long getDistributionTrxorderGoodsId() {
        return distributionTrxorderGoodsId;
    }

    public void setDistributionTrxorderGoodsId(Long distributionTrxorderGoodsId) {
        this.distributionTrxorderGoodsId = distributionTrxorderGoodsId;
    }

    /**
     * goodsCount is the delivered quantity. It stays separate from realGoodsCount, and no limit
     * ties the returned count to it.
     */
    public BigDecimal getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(BigDecimal goodsCount) {
        this.goodsCount = goodsCount;
    }

    /**
     * Actual returned quantity. Setting it to 3 when goodsCount is 2 is accepted unchanged.
     */
    public BigDecimal getRealGoodsCount() {
        return realGoodsCount;
    }

    public void setRealGoodsCount(BigDecimal realGoodsCount) {
        this.realGoodsCount = realGoodsCount;
    }

    /**
     * goodsAmount is not computed here. With goodsPrice 5 and realGoodsCount 2, the amount stays
     * whatever was last set until setGoodsAmount(10) is called.
     */
    public BigDecimal getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(BigDecimal goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public Long getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(Long refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public Long getRefundTrxorderId() {
        return refundTrxorderId;
    }

    public void setRefundTrxorderId(Long refundTrxorderId) {
        this.refundTrxorderId = refundTrxorderId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getCityGoodsId() {
        return cityGoodsId;
    }

    public void setCityGoodsId(Long cityGoodsId) {
        this.cityGoodsId = cityGoodsId;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Integer full-return flag. It may be null, and no set of values is enforced.
     */
    public Integer getAllRefund() {
        return allRefund;
    }

    public void setAllRefund(Integer allRefund) {
        this.allRefund = allRefund;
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
     * Version stored as given. Any check or increment happens outside this class.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * The field is an Integer, not a boolean, so this getter keeps the get prefix and the bean
     * property name is isBiaoPin.
     */
    public Integer getIsBiaoPin() {
        return isBiaoPin;
    }

    public void setIsBiaoPin(Integer isBiaoPin) {
        this.isBiaoPin = isBiaoPin;
    }

    public MeicaiGoods getMeicaiGoods() {
        return meicaiGoods;
    }

    public void setMeicaiGoods(MeicaiGoods meicaiGoods) {
        this.meicaiGoods = meicaiGoods;
    }
}
