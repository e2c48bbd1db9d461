/*
 * Keeps the customer id as a primitive int, so an unset value reads as 0.
 */
package com.pelvilio.shop.modules.login.entity;

import java.io.Serializable;

/**
 * 由令牌取得的用户 id
 */
public class GetUserIdResult implements Serializable {
	private int customerId;

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}
}
