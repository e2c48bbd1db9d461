/*
 * Formats a product spec's price and unit labels for display. It looks specs up by id in the goods
 * map of AppInfo.categories or works from a spec object directly. Every label chooses between a
 * batch form and a plain form by the same test: a batch count above 1 and a batch unit different
 * from the goods unit.
 */
package com.pelvilio.shop.utils;

import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.base.AppInfo;

import java.text.DecimalFormat;
import java.util.Iterator;

public class GoodUtils {
    //根据specId返回相应的价格
    public static String getPrize(String specId) {
        // The pattern always prints two decimals with at least one integer digit; for example, a
        // batch count of 3 at a price of 2.5 gives 7.50.
        DecimalFormat df = new DecimalFormat("######0.00");

        MeicaiGoodsSpecs spec = AppInfo.categories.getGoodsMap().get(specId);
        // The price of one batch is the unit price times the number of units the batch holds;
        // specId must be a key in the goods map.
        double prize = spec.getBatchCount() * spec.getCityGoods().getGoodsPrice();
        return df.format(prize);
    }

//返回String，根据specId返回相应的单位

    public static String getUnit(String specId) {
        MeicaiGoodsSpecs spec = AppInfo.categories.getGoodsMap().get(specId);
        String unts;
        if (spec.getBatchCount() > 1 && !spec.getBatchUnit().equals(spec.getGoods().getUnit())) {
            // The batch form reads batchUnit(countUnit): the batch unit followed by its unit count
            // in parentheses.
            unts = spec.getBatchUnit() + "(" + spec.getBatchCount() + spec.getGoods().getUnit() + ")";
        } else {
            unts = "" + spec.getBatchCount() + spec.getGoods().getUnit();
        }
        return unts;
    }


    //通过一个规格数据得到其specid
    public static String getSpecId(MeicaiGoodsSpecs specs) {
        // Linear scan comparing map values with equals; returns the first matching key in the
        // map's iteration order, or null when no value matches.
        Iterator<String> iterator = AppInfo.categories.getGoodsMap().keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (specs.equals(AppInfo.categories.getGoodsMap().get(key))) {
                return key;
            }
        }
        return null;
    }

    public static String getUnit(MeicaiGoodsSpecs spec) {
        String unts;
        if (spec.getBatchCount() > 1 && !spec.getBatchUnit().equals(spec.getGoods().getUnit())) {
            // Unlike the id-based getUnit, this batch form reads countUnit/batchUnit.
            unts = spec.getBatchCount() + spec.getGoods().getUnit() + "/" + spec.getBatchUnit();
        } else {
            unts = "" + spec.getBatchCount() + spec.getGoods().getUnit();
        }
        return unts;
    }

    public static String getShopMartUnit(MeicaiGoodsSpecs spec) {
        String unts;
        if (spec.getBatchCount() > 1 && !spec.getBatchUnit().equals(spec.getGoods().getUnit())) {
            unts = "" + spec.getBatchCount()
                    + spec.getGoods().getUnit() + "/"
                    + spec.getBatchUnit();
        } else {
            unts = "" + spec.getBatchCount() + spec.getGoods().getUnit();
        }
        return unts;
    }

    public static String shopMartTotal(MeicaiGoodsSpecs spec, int num) {

        String amountUnit;
        if (spec.getBatchCount() > 1 && !spec.getBatchUnit().equals(spec.getGoods().getUnit())) {
            amountUnit = "" + (num) + spec.getBatchUnit();
        } else {
            // Multiplication binds first, so num times the batch count is computed as a number
            // before the unit is appended; in the batch form above, num counts batches instead.
            amountUnit = num * spec.getBatchCount() + spec.getGoods().getUnit();
        }
        return amountUnit;
    }


}
