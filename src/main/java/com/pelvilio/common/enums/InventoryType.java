/*
 * Separates stock counted by box code from stock counted per goods.
 */
package com.pelvilio.common.enums;

public enum InventoryType {
    /**箱码库存*/
    BOX,
    /**货品库存*/
    GOODS;
}
