/*
 * Serializable cart state kept in AppInfo.shopMart. The totals are stored values that callers must
 * update along with the lists, because no method here recomputes them.
 */
package com.pelvilio.shop.modules.mart.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车：specId 与 nums 按下标一一对应
 */
public class ShopMart implements Serializable {
    /**
     * Lists are stored and returned by reference, so changing one list without the other breaks
     * the index pairing.
     */
    private List<Long> specId;
    private List<Integer> nums;
    private int totalNum;
    private double totalPrize;

    public List<Long> getSpecId() {
        return specId;
    }

    public void setSpecId(List<Long> specId) {
        this.specId = specId;
    }

    public List<Integer> getNums() {
        return nums;
    }

    public void setNums(List<Integer> nums) {
        this.nums = nums;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getTotalPrize() {
        return totalPrize;
    }

    public void setTotalPrize(double totalPrize) {
        this.totalPrize = totalPrize;
    }
}
