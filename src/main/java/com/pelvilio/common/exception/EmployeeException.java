/*
 * Two employee codes whose messages are registered in the shared errMap. EMPLOYEE_NOT_FOUND
 * carries the same text as CustomerException's USER_NOT_FOUND, under a separate key.
 */
package com.pelvilio.common.exception;

public class EmployeeException extends SimpleException {

	private static final long serialVersionUID = 6592548274103785053L;

	public static final String EMPLOYEE_NOT_FOUND = "EMPLOYEE_NOT_FOUND";
	
	public static final String EMPLOYEE_IS_INVALID = "EMPLOYEE_IS_INVALID";
	static {	
		errMap.put("EMPLOYEE_NOT_FOUND", "用户信息未发现!");
		errMap.put("EMPLOYEE_IS_INVALID", "用户状态无效!");
	}

	public EmployeeException() {
		super();
	}

	public EmployeeException(String desc) {
		super(desc);
	}
}
