/*
 * Wraps a single MeicaiTrxOrderVo under the orderDetail property, a shape that JSON parsing or
 * other callers can target.
 */
package com.pelvilio.shop.modules.order.entity;

import com.pelvilio.common.vo.MeicaiTrxOrderVo;

public class OrderDetail {

    MeicaiTrxOrderVo orderDetail;

    public MeicaiTrxOrderVo getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(MeicaiTrxOrderVo orderDetail) {
        this.orderDetail = orderDetail;
    }
}
