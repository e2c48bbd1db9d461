/*
 * Wraps a distribution order entity together with values kept outside it: a list of goods ids, the
 * customer address, a group id and name, and two times held as strings. Each accessor stores or
 * returns its field as it is, with no parsing of the time strings and no copying of the list.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.MeicaiDistributionTrxorder;

import java.io.Serializable;
import java.util.List;

/**
 * 配送订单vo
 *
 */
public class MeicaiDistributionTrxorderVo implements Serializable {
	private static final long serialVersionUID = 8054961941846277045L;

	private MeicaiDistributionTrxorder distributionTrxorder;

	/**
	 * The setter keeps the caller's list reference, so later changes to that list show through the
	 * getter.
	 */
	private List<Long> goodsIdList;// 多个

	private String customerAddress;// 地址

	private String distributionTimeStr;// 配送时间

	/**
	 * groupId is a String here, not a numeric id, so compare it with equals.
	 */
	private String groupId;// 组id

	private String tmsDisTimeStr;// 接TMS时间

	private String groupName;// 组名称

	public MeicaiDistributionTrxorder getDistributionTrxorder() {
		return distributionTrxorder;
	}

	public void setDistributionTrxorder(MeicaiDistributionTrxorder distributionTrxorder) {
		this.distributionTrxorder = distributionTrxorder;
	}

	public List<Long> getGoodsIdList() {
		return goodsIdList;
	}

	public void setGoodsIdList(List<Long> goodsIdList) {
		this.goodsIdList = goodsIdList;
	}

	public String getCustomerAddress() {
		return customerAddress;
	}

	public void setCustomerAddress(String customerAddress) {
		this.customerAddress = customerAddress;
	}

	public String getDistributionTimeStr() {
		return distributionTimeStr;
	}

	public void setDistributionTimeStr(String distributionTimeStr) {
		this.distributionTimeStr = distributionTimeStr;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getTmsDisTimeStr() {
		return tmsDisTimeStr;
	}

	public void setTmsDisTimeStr(String tmsDisTimeStr) {
		this.tmsDisTimeStr = tmsDisTimeStr;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

}
