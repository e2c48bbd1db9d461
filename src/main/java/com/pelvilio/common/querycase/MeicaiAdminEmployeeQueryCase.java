/*
 * Carries the optional criteria of one employee search, along with a Pager. The criteria are name,
 * mobile, sex, ID lists to include or exclude, a search string, an admin user, validity, position,
 * department, region code strings and a next-level switch. The class is Serializable, so an
 * instance can travel as a Java object stream, and every field is written by its setter and read
 * back unchanged by its getter.
 */
package com.pelvilio.common.querycase;

import com.pelvilio.common.util.Pager;

import java.io.Serializable;

public class MeicaiAdminEmployeeQueryCase implements Serializable {

	/**
	 * Fixed version stamp for Java serialization. Changing it makes streams written under the old
	 * value fail to deserialize with InvalidClassException, while adding fields under the same
	 * value keeps old streams readable, with the new fields at their defaults.
	 */
	private static final long serialVersionUID = 1350872258113422796L;

	/**
	 * 员工的名字
	 */
	private String employeeName;

	/**
	 * 员工的手机号码
	 */
	private String employeeMobile;

	/**
	 * 员工性别
	 */
	private String sex;

	/**
	 * 员工的IDS 多个以逗号隔开
	 */
	private String empIds;

	/**
	 * sSearch参数
	 */
	private String sSearch;

	/**
	 * 管理用户ID
	 */
	private String adminUserId;

	/**
	 * 是否有效
	 */
	private String isValid;

	/**
	 * 不在该范畴内的员工IDS
	 */
	private String excludeEmpIds;

	/**
	 * 岗位职位编码
	 */
	private String positionCode;

	/**
	 * 部门编码
	 */
	private String departmentCode;

	/**
	 * 查询下一级别的员工
	 */
	private boolean nextLevel;

	/**
	 * 客户省份
	 */
	private String proCodeStr;

	/**
	 * 客户城市
	 */
	private String cityCodeStr;

	/**
	 * 客户地区
	 */
	private String areaCodeStr;

	/**
	 * 客户所在商圈
	 */
	private String districtIdStr;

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
	 * Primitive boolean, so it starts false and cannot express an unset state; a caller that never
	 * calls setNextLevel gets false.
	 */
	public boolean isNextLevel() {
		return nextLevel;
	}

	public void setNextLevel(boolean nextLevel) {
		this.nextLevel = nextLevel;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public String getPositionCode() {
		return positionCode;
	}

	public void setPositionCode(String positionCode) {
		this.positionCode = positionCode;
	}

	public String getExcludeEmpIds() {
		return excludeEmpIds;
	}

	public void setExcludeEmpIds(String excludeEmpIds) {
		this.excludeEmpIds = excludeEmpIds;
	}

	public String getIsValid() {
		return isValid;
	}

	public void setIsValid(String isValid) {
		this.isValid = isValid;
	}

	public String getAdminUserId() {
		return adminUserId;
	}

	public void setAdminUserId(String adminUserId) {
		this.adminUserId = adminUserId;
	}

	/**
	 * The lower-case s after get and set makes JavaBeans introspection name the property sSearch,
	 * matching the field; renaming the accessor to getSSearch would yield the property name
	 * SSearch instead.
	 */
	public String getsSearch() {
		return sSearch;
	}

	public void setsSearch(String sSearch) {
		this.sSearch = sSearch;
	}

	/**
	 * 分页工具类
	 */
	private Pager pager;

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getEmployeeMobile() {
		return employeeMobile;
	}

	public void setEmployeeMobile(String employeeMobile) {
		this.employeeMobile = employeeMobile;
	}

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getEmpIds() {
		return empIds;
	}

	public void setEmpIds(String empIds) {
		this.empIds = empIds;
	}

}
