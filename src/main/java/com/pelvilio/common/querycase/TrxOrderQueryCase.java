/*
 * Groups the criteria a trade-order search can carry, plus a Pager. These are a begin and end
 * Timestamp pair, a TrxOrderStatus value, a single customer ID beside a string of customer IDs,
 * four region code strings, and sales and driver ID strings. Each field is set and read only
 * through its own accessor pair, with no cross-field checks, so inconsistent combinations pass
 * through untouched.
 */
package com.pelvilio.common.querycase;

import com.pelvilio.common.enums.TrxOrderStatus;
import com.pelvilio.common.util.Pager;

import java.sql.Timestamp;

/**
 * Mutable filter holder for trade order queries; every field reads null until set. The String
 * constants below are inlined into calling classes at compile time, so after changing one,
 * recompile every class that refers to it. This class never reads them.
 */
public class TrxOrderQueryCase {

	/**
	 * 今天的交易单
	 */
	public final static String TODAYTRXORDER = "TODAYTRXORDER";

	/**
	 * 本周的交易单
	 */
	public final static String WEEKTRXORDER = "WEEKTRXORDER";

	/**
	 * 本月的交易单
	 */
	public final static String MONTHTRXORDER = "MONTHTRXORDER";

	/**
	 * 全部交易单
	 */
	public final static String ALLTRXORDER = "ALLTRXORDER";

	/**
	 * 我的交易单
	 */
	public final static String MYTRXORDER = "MYTRXORDER";

	/**
	 * 是否需要判断是否有备注信息
	 */
	private Boolean isExistBak;

	/**
	 * Boolean rather than boolean, so three states exist: null when never set, true, and false.
	 * Code that unboxes it in a condition throws NullPointerException on null.
	 */
	public Boolean getIsExistBak() {
		return isExistBak;
	}

	public void setIsExistBak(Boolean isExistBak) {
		this.isExistBak = isExistBak;
	}

	/**
	 * 是否已经分配
	 */
	private String isDistribution;

	/**
	 * 司机名称
	 */
	private String drivername;

	/**
	 * 客户ID
	 */
	private Long customerId;

	public String getIsDistribution() {
		return isDistribution;
	}

	public void setIsDistribution(String isDistribution) {
		this.isDistribution = isDistribution;
	}

	public String getDrivername() {
		return drivername;
	}

	public void setDrivername(String drivername) {
		this.drivername = drivername;
	}

	/**
	 * A single customer ID held beside the customerIds string; the two are independent, and
	 * neither setter touches the other.
	 */
	public Long getCustomerId() {
		return customerId;
	}

	public void setCustomerId(Long customerId) {
		this.customerId = customerId;
	}

	/**
	 * 完结日期
	 */
	private String complateDate;

	/**
	 * 是否已经导入云仓
	 */
	private String isWms;
	
	/**
	 * 仓库ID
	 */
	private String warehouseId;
	
	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public String getIsWms() {
		return isWms;
	}

	public void setIsWms(String isWms) {
		this.isWms = isWms;
	}

	/**
	 * The completion date is kept as a raw String, unlike beginTime and endTime, so no parsing or
	 * format check happens here.
	 */
	public String getComplateDate() {
		return complateDate;
	}

	public void setComplateDate(String complateDate) {
		this.complateDate = complateDate;
	}

	/**
	 * 交易流水号
	 */
	private String trxNo;

	public String getTrxNo() {
		return trxNo;
	}

	public void setTrxNo(String trxNo) {
		this.trxNo = trxNo;
	}

	/**
	 * 分页工具类
	 */
	private Pager pager;

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	/**
	 * 起始日期
	 */
	private Timestamp beginTime;

	/**
	 * The setter stores the caller's Timestamp reference, and Timestamp is mutable, so changing
	 * that object after setting it changes this filter too.
	 */
	public Timestamp getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Timestamp beginTime) {
		this.beginTime = beginTime;
	}

	/**
	 * 截止日期
	 */
	private Timestamp endTime;

	/**
	 * Nothing compares endTime with beginTime; a range whose end lies before its begin is stored
	 * as given.
	 */
	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	/**
	 * 交易单 状态
	 */
	private TrxOrderStatus trxOrderStatus;

	/**
	 * An enum-typed field, so it holds only a declared TrxOrderStatus constant or null.
	 */
	public TrxOrderStatus getTrxOrderStatus() {
		return trxOrderStatus;
	}

	public void setTrxOrderStatus(TrxOrderStatus trxOrderStatus) {
		this.trxOrderStatus = trxOrderStatus;
	}

	/**
	 * 客户手机号码
	 */
	private String mobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	/**
	 * 客户名称
	 */
	private String restaurantName;

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	private String customerIds;

	private Boolean flag;

	public String getCustomerIds() {
		return customerIds;
	}

	public void setCustomerIds(String customerIds) {
		this.customerIds = customerIds;
	}

	/**
	 * Another three-state Boolean: it is null until set, and unboxing it while null throws
	 * NullPointerException.
	 */
	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	private String proCodeStr;

	private String cityCodeStr;

	private String areaCodeStr;

	private String districtIdStr;

	/**
	 * The four region strings are set independently; setting a province code does not clear or
	 * check the city, area or district values.
	 */
	public String getProCodeStr() {
		return proCodeStr;
	}

	public void setProCodeStr(String proCodeStr) {
		this.proCodeStr = proCodeStr;
	}

	public String getCityCodeStr() {
		return cityCodeStr;
	}

	public void setCityCodeStr(String cityCodeStr) {
		this.cityCodeStr = cityCodeStr;
	}

	public String getAreaCodeStr() {
		return areaCodeStr;
	}

	public void setAreaCodeStr(String areaCodeStr) {
		this.areaCodeStr = areaCodeStr;
	}

	public String getDistrictIdStr() {
		return districtIdStr;
	}

	public void setDistrictIdStr(String districtIdStr) {
		this.districtIdStr = districtIdStr;
	}

	/**
	 * 分配销售人员ID
	 */
	private String salesIds;

	/**
	 * 分配司机ID
	 */
	private String driverIds;

	public String getSalesIds() {
		return salesIds;
	}

	public void setSalesIds(String salesIds) {
		this.salesIds = salesIds;
	}

	public String getDriverIds() {
		return driverIds;
	}

	public void setDriverIds(String driverIds) {
		this.driverIds = driverIds;
	}

}
