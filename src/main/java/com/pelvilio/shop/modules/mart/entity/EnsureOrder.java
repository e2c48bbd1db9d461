/*
 * Serializable bean for one purchased line sent when placing an order. The ids, count and price
 * are all strings, so numeric formatting and parsing happen outside this class.
 */
package com.pelvilio.shop.modules.mart.entity;

import java.io.Serializable;

/**
 * 下单时的一件商品（buyGoods）
 */
public class EnsureOrder implements Serializable {
    /**
     * Holds the same kind of id MeicaiCityGoods keys a price by, but as a String.
     */
    private String cityGoodsId;
    private String count;
    private String goodsId;
    /**
     * Price text is stored as given, and nothing checks it against the count.
     */
    private String price;
    private String specsId;

    public String getCityGoodsId() {
        return cityGoodsId;
    }

    public void setCityGoodsId(String cityGoodsId) {
        this.cityGoodsId = cityGoodsId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }
}
