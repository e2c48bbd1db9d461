/*
 * Serializable bean for the signed-in user kept in AppInfo.userInfo. It holds the session token,
 * ids, contact and restaurant details, an authorization status and collected ids. Every field is a
 * plain value set through setters with no checks.
 */
package com.pelvilio.shop.base.entity;

import com.pelvilio.common.enums.CustomerAuthStatus;

import java.io.Serializable;
import java.util.List;

/**
 * 当前用户信息（AppInfo.userInfo）
 */
public class UserInfo implements Serializable {
    private String token;
    private String userId;
    private String phoneNum;
    /**
     * Unlike MeicaiCustomer, which stores the city as a Long, cityCode here is a String, so
     * comparing the two needs a conversion.
     */
    private String cityCode;
    private String userName;
    private String restaurantName;
    private String address;
    /**
     * Enum status, null until set.
     */
    private CustomerAuthStatus status;
    private String province;
    /**
     * Collected ids are Longs; the getter returns the stored list itself, so changes made through
     * it alter this bean's state.
     */
    private List<Long> myCollection;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public CustomerAuthStatus getStatus() {
        return status;
    }

    public void setStatus(CustomerAuthStatus status) {
        this.status = status;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<Long> getMyCollection() {
        return myCollection;
    }

    public void setMyCollection(List<Long> myCollection) {
        this.myCollection = myCollection;
    }
}
