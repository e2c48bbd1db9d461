/*
 * A serializable row for one goods line of a distribution order, carrying the ids, name, count,
 * weight, price and amount of the goods, plus linked goods, warehouse, catalog, province, city and
 * refund-detail objects. It also carries fields for several goods and warehouse ids, a time
 * window, a warehouse id, a pager, and summed and average weights. The class has no logic: every
 * field is read and written only through its plain getter and setter, so nothing here enforces
 * consistency between fields. Defaults are zero for isRefund, isMissing and taxesNumber, and null
 * for everything else.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.DistributionStatus;
import com.pelvilio.common.util.Pager;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class MeicaiDistributionTrxorderGoods implements Serializable{
	/**
	 * A fixed serial id keeps serialized instances readable after the class changes; changing it
	 * makes earlier serialized copies fail to deserialize.
	 */
	private static final long serialVersionUID = -776450824886618887L;
	private Long distributionTrxorderGoodsId;
	private Long distributionTrxorderId;
	private Long goodsId;
	private String goodsName;
	/**
	 * Stored as the enum itself, so an unset status is null rather than a default constant.
	 */
	private DistributionStatus distributionStatus; 
	/**
	 * The count is a whole Long, while the weight, amount and price below are BigDecimal; no
	 * setter recomputes the amount from price and weight or count.
	 */
	private Long goodsCount;
	private BigDecimal realGoodsWeight;
	private BigDecimal goodsAmount;
	private BigDecimal goodsPrice;
	private Timestamp createDate;
	private Timestamp updateDate;
	/**
	 * Serialized together with this object, so Java serialization fails with
	 * NotSerializableException if a non-null linked object here (or in the other linked fields
	 * below) is not Serializable.
	 */
	private MeicaiGoods meicaiGoods;
	private Long goodsNumber;
	private String goodsUnit;
	private Long parentCatlogId;
	private String parentCatlogName;
	//箱数
	private BigDecimal boxAmount;
	private Pager pager;
	//是否退货
	private int isRefund;
	//城市商品ID
	private Long cityGoodsId;
	//现款ID
	private String goodsPn;
	//是否少品
	private int isMissing=0;
	//订单日期
	private Timestamp orderDate;
	private Long version;
	
	/**
	 * Several ids are kept in one String; this class does no splitting or parsing of it.
	 */
	private String goodsIds;
	private String warehouseIds;
	/**
	 * beginTime and endTime are independent; nothing checks that beginTime comes before endTime.
	 */
	private Timestamp beginTime;
	private Timestamp endTime;
	private Long warehouseId;
	private YplpRefundTrxorderDetail yplpRefundTrxorderDetail;
	
	/**
	 * Sum and average are stored values, not computed here, so setting realGoodsWeight leaves them
	 * unchanged.
	 */
	private BigDecimal sumGoodsWeight;
	private BigDecimal avgGoodsWeight;
	
	private MeicaiWareHouse meicaiWareHouse;
	
	private MeicaiCatlog parentCatLog;
	private MeicaiCatlog subCatlog;
	
	private MeicaiProvince meicaiProvince;
	private MeicaiCity meicaiCity;
	
	/**
	 * Starts as a BigDecimal of scale 0, so equals() with a value such as 0.00 (scale 2) is false
	 * while compareTo() returns 0; compare with compareTo().
	 */
	private BigDecimal taxesNumber=new BigDecimal(0);
	
	public BigDecimal getTaxesNumber() {
		return taxesNumber;
	}
	/**
	 * Accepts null, which replaces the zero default, so callers reading taxesNumber afterwards
	 * must allow for null.
	 */
	public void setTaxesNumber(BigDecimal taxesNumber) {
		this.taxesNumber = taxesNumber;
	}
	public MeicaiProvince getMeicaiProvince() {
		return meicaiProvince;
	}
	public void setMeicaiProvince(MeicaiProvince meicaiProvince) {
		this.meicaiProvince = meicaiProvince;
	}
	public MeicaiCity getMeicaiCity() {
		return meicaiCity;
	}
	public void setMeicaiCity(MeicaiCity meicaiCity) {
		this.meicaiCity = meicaiCity;
	}
	public MeicaiCatlog getParentCatLog() {
		return parentCatLog;
	}
	public void setParentCatLog(MeicaiCatlog parentCatLog) {
		this.parentCatLog = parentCatLog;
	}
	public MeicaiCatlog getSubCatlog() {
		return subCatlog;
	}
	public void setSubCatlog(MeicaiCatlog subCatlog) {
		this.subCatlog = subCatlog;
	}
	public MeicaiWareHouse getMeicaiWareHouse() {
		return meicaiWareHouse;
	}
	public void setMeicaiWareHouse(MeicaiWareHouse meicaiWareHouse) {
		this.meicaiWareHouse = meicaiWareHouse;
	}
	public BigDecimal getSumGoodsWeight() {
		return sumGoodsWeight;
	}
	public void setSumGoodsWeight(BigDecimal sumGoodsWeight) {
		this.sumGoodsWeight = sumGoodsWeight;
	}
	public BigDecimal getAvgGoodsWeight() {
		return avgGoodsWeight;
	}
	public void setAvgGoodsWeight(BigDecimal avgGoodsWeight) {
		this.avgGoodsWeight = avgGoodsWeight;
	}
	public Pager getPager() {
		return pager;
	}
	public void setPager(Pager pager) {
		this.pager = pager;
	}
	public String getWarehouseIds() {
		return warehouseIds;
	}
	public void setWarehouseIds(String warehouseIds) {
		this.warehouseIds = warehouseIds;
	}
	public String getGoodsIds() {
		return goodsIds;
	}
	public void setGoodsIds(String goodsIds) {
		this.goodsIds = goodsIds;
	}
	public Timestamp getBeginTime() {
		return beginTime;
	}
	public void setBeginTime(Timestamp beginTime) {
		this.beginTime = beginTime;
	}
	public Timestamp getEndTime() {
		return endTime;
	}
	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}
	public Long getWarehouseId() {
		return warehouseId;
	}
	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}
	public YplpRefundTrxorderDetail getYplpRefundTrxorderDetail() {
		return yplpRefundTrxorderDetail;
	}
	public void setYplpRefundTrxorderDetail(
			YplpRefundTrxorderDetail yplpRefundTrxorderDetail) {
		this.yplpRefundTrxorderDetail = yplpRefundTrxorderDetail;
	}
	public BigDecimal getBoxAmount() {
		return boxAmount;
	}
	public void setBoxAmount(BigDecimal boxAmount) {
		this.boxAmount = boxAmount;
	}
	/**
	 * Returns the primitive flag; callers see 0 rather than null when it was never set.
	 */
	public int getIsRefund() {
		return isRefund;
	}
	public void setIsRefund(int isRefund) {
		this.isRefund = isRefund;
	}
	public Long getCityGoodsId() {
		return cityGoodsId;
	}
	public void setCityGoodsId(Long cityGoodsId) {
		this.cityGoodsId = cityGoodsId;
	}
	public String getGoodsPn() {
		return goodsPn;
	}
	public void setGoodsPn(String goodsPn) {
		this.goodsPn = goodsPn;
	}
	public int getIsMissing() {
		return isMissing;
	}
	public void setIsMissing(int isMissing) {
		this.isMissing = isMissing;
	}
	public Timestamp getOrderDate() {
		return orderDate;
	}
	public void setOrderDate(Timestamp orderDate) {
		this.orderDate = orderDate;
	}
	public Long getVersion() {
		return version;
	}
	public void setVersion(Long version) {
		this.version = version;
	}
	public Long getDistributionTrxorderGoodsId() {
		return distributionTrxorderGoodsId;
	}
	public void setDistributionTrxorderGoodsId(Long distributionTrxorderGoodsId) {
		this.distributionTrxorderGoodsId = distributionTrxorderGoodsId;
	}
	public Long getDistributionTrxorderId() {
		return distributionTrxorderId;
	}
	public void setDistributionTrxorderId(Long distributionTrxorderId) {
		this.distributionTrxorderId = distributionTrxorderId;
	}
	public Long getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(Long goodsId) {
		this.goodsId = goodsId;
	}
	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public DistributionStatus getDistributionStatus() {
		return distributionStatus;
	}
	public void setDistributionStatus(DistributionStatus distributionStatus) {
		this.distributionStatus = distributionStatus;
	}
	public Long getGoodsCount() {
		return goodsCount;
	}
	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}
	public BigDecimal getRealGoodsWeight() {
		return realGoodsWeight;
	}
	public void setRealGoodsWeight(BigDecimal realGoodsWeight) {
		this.realGoodsWeight = realGoodsWeight;
	}
	public BigDecimal getGoodsAmount() {
		return goodsAmount;
	}
	public void setGoodsAmount(BigDecimal goodsAmount) {
		this.goodsAmount = goodsAmount;
	}
	public BigDecimal getGoodsPrice() {
		return goodsPrice;
	}
	public void setGoodsPrice(BigDecimal goodsPrice) {
		this.goodsPrice = goodsPrice;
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
	public MeicaiGoods getMeicaiGoods() {
		return meicaiGoods;
	}
	public void setMeicaiGoods(MeicaiGoods meicaiGoods) {
		this.meicaiGoods = meicaiGoods;
	}
	public Long getGoodsNumber() {
		return goodsNumber;
	}
	public void setGoodsNumber(Long goodsNumber) {
		this.goodsNumber = goodsNumber;
	}
	public String getGoodsUnit() {
		return goodsUnit;
	}
	public void setGoodsUnit(String goodsUnit) {
		this.goodsUnit = goodsUnit;
	}
	public Long getParentCatlogId() {
		return parentCatlogId;
	}
	public void setParentCatlogId(Long parentCatlogId) {
		this.parentCatlogId = parentCatlogId;
	}
	public String getParentCatlogName() {
		return parentCatlogName;
	}
	public void setParentCatlogName(String parentCatlogName) {
		this.parentCatlogName = parentCatlogName;
	}
	
	
}
