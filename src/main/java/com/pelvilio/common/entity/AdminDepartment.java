/*
 * Carries one department's id, name, code and creation time, plus a pager and two fields that
 * describe a position relative to a parent code. Every member is a plain field with a getter and
 * setter, so nothing is checked or derived here.
 */
package com.pelvilio.common.entity;

import com.pelvilio.common.util.Pager;

import java.io.Serializable;
import java.sql.Timestamp;

public class AdminDepartment implements Serializable {

	private Long departmentId;
	private String departmentName;
	private Timestamp createTime;
	
	private String departmentCode;
	/**
	 * Held beside the record fields, so one object carries both the data and a paging setting. It
	 * stays null until set.
	 */
	private Pager pager;
	
	// 是否下级(true:下级;false:同级)
	private boolean nextLevel;
	// 上级部门编号
	private String parentDepartmentCode;

	public Long getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Long departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Timestamp createTime) {
		this.createTime = createTime;
	}

	public String getDepartmentCode() {
		return departmentCode;
	}

	public void setDepartmentCode(String departmentCode) {
		this.departmentCode = departmentCode;
	}

	public Pager getPager() {
		return pager;
	}

	public void setPager(Pager pager) {
		this.pager = pager;
	}

	/**
	 * The field is a primitive, so a fresh object returns false (same level) here rather than
	 * null.
	 */
	public boolean isNextLevel() {
		return nextLevel;
	}

	public void setNextLevel(boolean nextLevel) {
		this.nextLevel = nextLevel;
	}

	public String getParentDepartmentCode() {
		return parentDepartmentCode;
	}

	public void setParentDepartmentCode(String parentDepartmentCode) {
		this.parentDepartmentCode = parentDepartmentCode;
	}
}
