/*
 * Each SMS purpose carries a camelCase name from getName, distinct from name().
 */
package com.pelvilio.common.enums;

public enum SmsType {

	MODIFY_PASSWORD("modifyPassword"),
	MODIFY_MOBILE("modifyMobile"),
	CUSTOMER_REGISTER("customerRegister");

	private String name;

	public String getName() {
		return name;
	}

	SmsType(String name) {
		this.name = name;
	}

}
