/*
 * Serializable customer bean holding contact details, restaurant name, address, an authorization
 * status and three location keys. It only stores values through getters and setters. Every field
 * starts null, and nothing is validated or derived.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

import com.pelvilio.common.enums.CustomerAuthStatus;

/**
 * 客户
 */
public class MeicaiCustomer implements Serializable {

	private static final long serialVersionUID = 222681842206352464L;
	private String customerName;
	private String mobile;
	private String restaurantName;
	private String address;
	/**
	 * Enum value from CustomerAuthStatus, null until set; the accessors keep the name cas.
	 */
	private CustomerAuthStatus cas;
	/**
	 * City, area and district are separate boxed Long keys, and the bean does not check that they
	 * agree with one another.
	 */
	private Long cityCode;
	private Long areaCode;
	private Long districtId;

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public CustomerAuthStatus getCas() {
		return cas;
	}

	public void setCas(CustomerAuthStatus cas) {
		this.cas = cas;
	}

	public Long getCityCode() {
		return cityCode;
	}

	public void setCityCode(Long cityCode) {
		this.cityCode = cityCode;
	}

	public Long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(Long areaCode) {
		this.areaCode = areaCode;
	}

	public Long getDistrictId() {
		return districtId;
	}

	public void setDistrictId(Long districtId) {
		this.districtId = districtId;
	}
}
