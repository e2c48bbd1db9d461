package com.pelvilio.common.querycase;

import com.pelvilio.common.util.Pager;

/**
 * Mutable filter holder for sales task queries. The String constants below are compile-time
 * constants inlined into the classes that use them, so a changed value takes effect there only
 * after those classes are recompiled. This class never reads them itself.
 */
public class SalesTaskQueryCase {

	/**
	 * 全部任务
	 */
	public static final String ALLTASK = "ALLTASK";

	/**
	 * 我的任务
	 */
	public static final String MYTASK = "MYTASK";

	/**
	 * 完成的任务
	 */
	public static final String COMPLETETASK = "COMPLETETASK";

	/**
	 * 未完成的任务
	 */
	public static final String UNCOMPLETETASK = "UNCOMPLETETASK";

	private String customerIds;

	public String getCustomerIds() {
		return customerIds;
	}

	public void setCustomerIds(String customerIds) {
		this.customerIds = customerIds;
	}

	private String sSearch;

	/**
	 * Named getsSearch so bean binding sees the property as sSearch.
	 */
	public String getsSearch() {
		return sSearch;
	}

	public void setsSearch(String sSearch) {
		this.sSearch = sSearch;
	}

	/**
	 * 任务状态
	 */
	private String taskStatus;

	/**
	 * 完成方式
	 */
	private String completeWay;

	public String getCompleteWay() {
		return completeWay;
	}

	public void setCompleteWay(String completeWay) {
		this.completeWay = completeWay;
	}

	/**
	 * 开始时间
	 */
	private String startTime;

	/**
	 * 结束时间
	 */
	private String endTime;

	/**
	 * 客户名称
	 */
	private String restaurantName;

	/**
	 * Start and end times are plain Strings; nothing here checks their format or their order.
	 */
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(String taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	/**
	 * 多个用逗号隔开
	 */
	private String salesIds;

	public String getSalesIds() {
		return salesIds;
	}

	public void setSalesIds(String salesIds) {
		this.salesIds = salesIds;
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
}
