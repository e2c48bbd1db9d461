/*
 * Pairs an employee entity with an invite code and a separate salesId; nothing here checks that
 * salesId matches the employee.
 */
package com.pelvilio.common.vo;

import com.pelvilio.common.entity.AdminEmployee;

/**
 * 销售员vo
 *
 */
public class MeicaiSalesVo {

	private String inviteCode;

	private AdminEmployee employee;

	private Long salesId;

	public AdminEmployee getEmployee() {
		return employee;
	}

	public void setEmployee(AdminEmployee employee) {
		this.employee = employee;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public Long getSalesId() {
		return salesId;
	}

	public void setSalesId(Long salesId) {
		this.salesId = salesId;
	}
}
