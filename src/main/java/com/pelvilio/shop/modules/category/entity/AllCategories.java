/*
 * Holds three string-keyed maps of catalog data: catalog entries, goods specs, and lists of Long
 * ids per key. Other screens read goodsMap with a spec id turned into a String, as
 * ShowCollectionFragment and DetailActivity do.
 */
package com.pelvilio.shop.modules.category.entity;

import com.pelvilio.common.entity.MeicaiCatlog;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;

import java.util.List;
import java.util.Map;

public class AllCategories {
    private Map<String, MeicaiCatlog> catlogMap;
    private Map<String, MeicaiGoodsSpecs> goodsMap;

    /**
     * Each key maps to a list of Long ids. Every setter stores the given map reference as it is.
     */
    private Map<String, java.util.List<Long>> catlogGoodsRelactionMap;

    public Map<String, MeicaiCatlog> getCatlogMap() {
        return catlogMap;
    }

    public void setCatlogMap(Map<String, MeicaiCatlog> catlogMap) {
        this.catlogMap = catlogMap;
    }

    public Map<String, MeicaiGoodsSpecs> getGoodsMap() {
        return goodsMap;
    }

    public void setGoodsMap(Map<String, MeicaiGoodsSpecs> goodsMap) {
        this.goodsMap = goodsMap;
    }

    public Map<String, List<Long>> getCatlogGoodsRelactionMap() {
        return catlogGoodsRelactionMap;
    }

    public void setCatlogGoodsRelactionMap(Map<String, List<Long>> catlogGoodsRelactionMap) {
        this.catlogGoodsRelactionMap = catlogGoodsRelactionMap;
    }
}
