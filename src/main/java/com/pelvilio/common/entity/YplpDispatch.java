/*
 * Represents one dispatch task: the warehouse, driver, district and group it is assigned to, its
 * status, completion and audit timestamps, and a version. Beside these stored values it carries a
 * multi-id string, a completion-time string, a count, a detail list and the driver and district
 * objects. All of these go through plain accessors that store and return references as given, with
 * no copying, parsing or checks.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.enums.DispatchStatus;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

/**
 * yplp_dispatch: 统配单任务表的实体类
 *
 */

public class YplpDispatch implements Serializable {
	
	private static final long serialVersionUID = 6956510495151250537L;
	
	//主键
	private Long    dispatchId;
	//仓库ID
	private Long    warehouseId;
	//司机ID
	private Long    driverId;
	//片区ID
	private Long    districtId;
	//送货分组ID
	private Long    groupId;
	//完成时间
	private Timestamp    complateTime;
	//统配单状态
	private DispatchStatus    dispatchStatus;
	//创建时间
	private Timestamp    createTime;
	//更新时间
	private Timestamp    updateTime;
	//乐观锁
	private Long    version; 
	//统配单id (多个)
	private String distributionIdStr;        
	
	/**
	 * Text form of complateTime. Setting complateTime does not update it, so callers fill both.
	 */
	private String complateTimeStr;
	
	/**
	 * Held separately. Nothing here ties it to the size of disDetailList or to the ids in
	 * distributionIdStr.
	 */
	private Integer distributionNumber;
	
	/**
	 * The same list reference is stored and returned, so changes a caller makes to it show through
	 * this object. It stays null until set.
	 */
	private List<YplpDispatchDetail> disDetailList;
	
	/**
	 * The driver and district objects are set by callers. This class keeps no link between them
	 * and driverId or districtId, so the ids and objects can disagree.
	 */
	private YplpDriver yplpDriver;
	
	private MeicaiDistrict meicaiDistrict;
	
	
	public String getDistributionIdStr() {
		return distributionIdStr;
	}

	/**
	 * Kept as one string holding several ids. No splitting or validation happens here.
	 */
	public void setDistributionIdStr(String distributionIdStr) {
		this.distributionIdStr = distributionIdStr;
	}

	public Long getDispatchId() {
		return dispatchId;
	}

	public void setDispatchId(Long dispatchId) {
		this.dispatchId = dispatchId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getDriverId() {
		return driverId;
	}

	public void setDriverId(Long driverId) {
		this.driverId = driverId;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Timestamp getComplateTime() {
		return complateTime;
	}

	public void setComplateTime(Timestamp complateTime) {
		this.complateTime = complateTime;
	}

	public DispatchStatus getDispatchStatus() {
		return dispatchStatus;
	}

	public void setDispatchStatus(DispatchStatus dispatchStatus) {
		this.dispatchStatus = dispatchStatus;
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

	public Long getVersion() {
		return version;
	}

	public void setVersion(Long version) {
		this.version = version;
	}

	public List<YplpDispatchDetail> getDisDetailList() {
		return disDetailList;
	}

	public void setDisDetailList(List<YplpDispatchDetail> disDetailList) {
		this.disDetailList = disDetailList;
	}

	public YplpDriver getYplpDriver() {
		return yplpDriver;
	}

	public void setYplpDriver(YplpDriver yplpDriver) {
		this.yplpDriver = yplpDriver;
	}

	public String getComplateTimeStr() {
		return complateTimeStr;
	}

	public void setComplateTimeStr(String complateTimeStr) {
		this.complateTimeStr = complateTimeStr;
	}

	public MeicaiDistrict getMeicaiDistrict() {
		return meicaiDistrict;
	}

	public void setMeicaiDistrict(MeicaiDistrict meicaiDistrict) {
		this.meicaiDistrict = meicaiDistrict;
	}

	public Integer getDistributionNumber() {
		return distributionNumber;
	}

	public void setDistributionNumber(Integer distributionNumber) {
		this.distributionNumber = distributionNumber;
	}

	
}
