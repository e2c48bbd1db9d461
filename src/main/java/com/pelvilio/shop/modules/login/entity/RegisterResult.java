/*
 * Holds the user id produced by a registration, read and written through a getter and setter.
 */
package com.pelvilio.shop.modules.login.entity;

public class RegisterResult {

	int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	
}
