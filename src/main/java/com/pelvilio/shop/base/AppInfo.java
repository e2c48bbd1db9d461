/*
 * Plain static fields with no synchronization. Each stays null until something assigns it, so code
 * that reads a field before ShopApplication.onCreate sets it sees null.
 */
package com.pelvilio.shop.base;

import com.pelvilio.shop.base.entity.UserInfo;
import com.pelvilio.shop.modules.category.entity.AllCategories;
import com.pelvilio.shop.modules.mart.entity.ShopMart;

/**
 * 全局状态：用户、购物车、商品目录和应用密钥。ShopApplication 在启动时填好。
 */
public class AppInfo {
    public static UserInfo userInfo;
    public static ShopMart shopMart;
    public static AllCategories categories;
    public static String companyPhone;
    /** 请求签名（hmac）和密码加密用的密钥 */
    public static String secretKey;
    /** 网关查询服务（getGateParam）签名用的密钥 */
    public static String gateSecretKey;
    public static String packageName;
}
