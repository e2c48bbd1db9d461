/*
 * Serializable holder of a single access token string, null until set.
 */
package com.pelvilio.shop.modules.login.entity;

import java.io.Serializable;

/**
 * 登录、刷新令牌的结果
 */
public class LoginResult implements Serializable {
	private String access_token;

	public String getAccess_token() {
		return access_token;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
}
