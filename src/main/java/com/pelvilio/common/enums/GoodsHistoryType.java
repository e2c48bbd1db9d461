package com.pelvilio.common.enums;

/**
 * Append new history types at the end to keep existing ordinals.
 */
public enum GoodsHistoryType {
    /**基础信息*/
    BASE_INFO,
    /**供货价*/
    SOURCE_PRICE,
    /**货品价*/
    GOODS_PRICE,
    /**销售价、采购价、批发价*/
    ALL_PRICE,
    /**新增货品*/
    ADD_GOODS;
}
