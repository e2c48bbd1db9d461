/*
 * Serializable reorder reply with two parallel lists, spec ids and counts. They have the same
 * shape as ShopMart's specId and nums, so a cart can be refilled index by index.
 */
package com.pelvilio.shop.modules.order.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 再来一单的结果：规格 id 与购买数量按下标对应
 */
public class NextOrderEntity implements Serializable {
    private List<Long> specsIdList;
    private List<Integer> buyCountList;

    public List<Long> getSpecsIdList() {
        return specsIdList;
    }

    public void setSpecsIdList(List<Long> specsIdList) {
        this.specsIdList = specsIdList;
    }

    public List<Integer> getBuyCountList() {
        return buyCountList;
    }

    public void setBuyCountList(List<Integer> buyCountList) {
        this.buyCountList = buyCountList;
    }
}
