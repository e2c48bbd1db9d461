/*
 * Holds a single numeric city code with a plain getter and setter.
 */
package com.pelvilio.shop.modules.splash.update.entity;

public class CityCode {
    long cityCode;

    public long getCityCode() {
        return cityCode;
    }

    public void setCityCode(long cityCode) {
        this.cityCode = cityCode;
    }
}
