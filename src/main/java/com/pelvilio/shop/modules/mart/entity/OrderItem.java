/*
 * Serializable display row for the order confirmation list. Every field is a String, and no
 * arithmetic is done here.
 */
package com.pelvilio.shop.modules.mart.entity;

import java.io.Serializable;

/**
 * 确认订单页的一行
 */
public class OrderItem implements Serializable {
    private String title;
    private String unit;
    private String prize;
    /**
     * Count is text, so any total needs the caller to parse it.
     */
    private String count;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrize() {
        return prize;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
