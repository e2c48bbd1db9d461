/*
 * Wraps one list of Long ids, with a plain getter and setter.
 */
package com.pelvilio.shop.modules.collection.entity;

import java.util.List;

public class UserCollectionList {
    private List<Long> shoucJsonList;

    public List<Long> getShoucJsonList() {
        return shoucJsonList;
    }

    public void setShoucJsonList(List<Long> shoucJsonList) {
        this.shoucJsonList = shoucJsonList;
    }
}
