/*
 * Holds one goods line of a distribution order: goods id, unit weight, actual weight, counts,
 * shortage and restock flags, status and audit fields. Equality and hashing use exactly goodsId,
 * distributionTrxorderId and goodsWeight. So two lines for the same goods and order with the same
 * unit weight count as one in a HashSet, even when their actual weights, counts or flags differ.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * yplp_distribution_record_goods: 统配单详情表的实体类
 *
 */

public class YplpDistributionRecordGoods implements Serializable {

    private static final long serialVersionUID = -5066586729947284478L;

    private Long distributionRecordGoodsId;

    private Long distributionTrxorderId;//主单ID

    private Long goodsId;                        //商品ID

    private Long goodsWeight;                    //商品计量单位重量

    private int trxStatus;                         //状态<0:正常,1:已删除>

    private BigDecimal realGoodsWeight;            //实际重量

    private Timestamp createDate;                    //创建时间

    private Timestamp updateDate;                    //更新时间

    private Long userId;                        //更新人id

    private Long version;

    /**
     * Primitive ints, unlike the Long markers on YplpDistributionRecord. They default to 0 and can
     * never be null.
     */
    private int isMissing;

    private int replenishmentStatus;

    private Long goodsCount;//数量
    private int biaopinCount = 0;//标品数量
    
    /**
     * goodsCount is boxed and may be null when unset, whereas biaopinCount always holds a number
     * and starts at 0.
     */
    public Long getGoodsCount() {
		return goodsCount;
	}

	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}

	public int getBiaopinCount() {
		return biaopinCount;
	}

	public void setBiaopinCount(int biaopinCount) {
		this.biaopinCount = biaopinCount;
	}

	public int getIsMissing() {
		return isMissing;
	}

	public void setIsMissing(int isMissing) {
		this.isMissing = isMissing;
	}

	public int getReplenishmentStatus() {
		return replenishmentStatus;
	}

	public void setReplenishmentStatus(int replenishmentStatus) {
		this.replenishmentStatus = replenishmentStatus;
	}

	public Long getDistributionTrxorderId() {
        return distributionTrxorderId;
    }

    public void setDistributionTrxorderId(Long distributionTrxorderId) {
        this.distributionTrxorderId = distributionTrxorderId;
    }

    public Long getDistributionRecordGoodsId() {
        return distributionRecordGoodsId;
    }

    public void setDistributionRecordGoodsId(Long distributionRecordGoodsId) {
        this.distributionRecordGoodsId = distributionRecordGoodsId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    /**
     * Changing goodsId, distributionTrxorderId or goodsWeight while the object sits in a
     * hash-based collection changes its hash and strands the entry.
     */
    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(Long goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public int getTrxStatus() {
        return trxStatus;
    }

    public void setTrxStatus(int trxStatus) {
        this.trxStatus = trxStatus;
    }

    public BigDecimal getRealGoodsWeight() {
        return realGoodsWeight;
    }

    public void setRealGoodsWeight(BigDecimal realGoodsWeight) {
        this.realGoodsWeight = realGoodsWeight;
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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * A static accessor for the serialization id. It is not an instance bean property.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        YplpDistributionRecordGoods that = (YplpDistributionRecordGoods) o;

        // Each key field uses the same null-safe test: both null counts as a match, and one null
        // does not. For example, goodsId 5, order 9 and weight 500 on both sides match even if
        // realGoodsWeight is 1.2 on one and 0.8 on the other.
        if (goodsId != null ? !goodsId.equals(that.goodsId) : that.goodsId != null) return false;
        if (distributionTrxorderId != null ? !distributionTrxorderId.equals(that.distributionTrxorderId) : that.distributionTrxorderId != null)
            return false;
        if (goodsWeight != null ? !goodsWeight.equals(that.goodsWeight) : that.goodsWeight != null) return false;

        return true;
    }

    /**
     * Any field added to equals must be added here too, or equal lines could land in different
     * buckets.
     */
    @Override
    public int hashCode() {
        // Combines the same three fields as equals with a multiplier of 31, counting null as 0.
        // For goodsId 5, order 9 and weight 500, that gives (5*31+9)*31+500 = 5584.
        int result = goodsId != null ? goodsId.hashCode() : 0;
        result = 31 * result + (distributionTrxorderId != null ? distributionTrxorderId.hashCode() : 0);
        result = 31 * result + (goodsWeight != null ? goodsWeight.hashCode() : 0);

        return result;
    }
}
