/*
 * Groups one distribution order record, its goods lines and the assigned driver into one bean with
 * plain getters and setters. No field is initialised, so each getter returns null until its setter
 * has been called.
 */
package com.pelvilio.shop.modules.order.entity;

import com.pelvilio.common.entity.MeicaiDistributionTrxorder;
import com.pelvilio.common.entity.MeicaiDistributionTrxorderGoods;
import com.pelvilio.common.entity.YplpDriver;

import java.util.List;

public class TodayReceivingNote {

    MeicaiDistributionTrxorder disOrderDetail;

    /**
     * Holds the goods lines that belong to disOrderDetail; nothing here checks that the two match.
     */
    List<MeicaiDistributionTrxorderGoods>disOrderGoodsList;

    YplpDriver driver;

    public MeicaiDistributionTrxorder getDisOrderDetail() {
        return disOrderDetail;
    }

    public void setDisOrderDetail(MeicaiDistributionTrxorder disOrderDetail) {
        this.disOrderDetail = disOrderDetail;
    }

    public List<MeicaiDistributionTrxorderGoods> getDisOrderGoodsList() {
        return disOrderGoodsList;
    }

    public void setDisOrderGoodsList(List<MeicaiDistributionTrxorderGoods> disOrderGoodsList) {
        this.disOrderGoodsList = disOrderGoodsList;
    }

    public YplpDriver getDriver() {
        return driver;
    }

    public void setDriver(YplpDriver driver) {
        this.driver = driver;
    }
}
