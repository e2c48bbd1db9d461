/*
 * Holds the optional criteria of one warehouse search, along with a Pager. These are district and
 * warehouse ID strings, validity, province, city and area codes, and a load-all switch. An
 * instance can be written as a Java serialized object.
 */
package com.pelvilio.common.querycase;

import com.pelvilio.common.util.Pager;

import java.io.Serializable;

public class WareHouseQueryCase implements Serializable {

	private static final long serialVersionUID = 3381309350304829759L;

	/**
	 * 商圈Ids
	 */
	private String districtIdStr;

	/**
	 * 仓库IDS
	 */
	private String wareHouseIds;

	public String getWareHouseIds() {
		return wareHouseIds;
	}

	public void setWareHouseIds(String wareHouseIds) {
		this.wareHouseIds = wareHouseIds;
	}

	/**
	 * 仓库是否有效
	 */
	private Integer isValid;

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	/**
	 * 省编码
	 */
	private String provinceCode;

	/**
	 * 城市编码
	 */
	private String cityCode;

	/**
	 * 区域编码
	 */
	private String areaCode;

	/**
	 * Primitive boolean, so it starts false and has no unset state.
	 */
	public boolean isLoadAll() {
		return loadAll;
	}

	public void setLoadAll(boolean loadAll) {
		this.loadAll = loadAll;
	}

	/**
	 * 是否加载所有的仓库
	 */
	private boolean loadAll;

	/**
	 * The city code is a String here but a Long in GoodsQueryCase, so passing a value from one to
	 * the other needs a conversion.
	 */
	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	/**
	 * 分页工具类
	 */
	private Pager pager;

	/**
	 * Serializing an instance whose pager is not null needs Pager's runtime class to be
	 * Serializable; otherwise writeObject throws NotSerializableException.
	 */
	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public String getDistrictIdStr() {
		return districtIdStr;
	}

	public void setDistrictIdStr(String districtIdStr) {
		this.districtIdStr = districtIdStr;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}
}
