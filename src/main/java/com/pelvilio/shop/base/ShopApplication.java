/*
 * Fills static AppInfo fields once per process in onCreate, before any activity starts. It then
 * passes this Application as the Context to the two restore helpers.
 */
package com.pelvilio.shop.base;

import android.app.Application;

import com.pelvilio.common.enums.PackageName;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.UserDataUtils;

/**
 * 应用启动：设置 AppInfo，再从本地恢复用户信息和购物车，之后第一个界面才会用到它们。
 */
public class ShopApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // name() returns the enum constant's identifier, so renaming the constant changes this
        // stored value.
        AppInfo.packageName = PackageName.SHOP.name();
        AppInfo.secretKey = "shop-app-secret";
        AppInfo.gateSecretKey = "shop-gate-secret";
        // 默认客服电话；本地保存过的号码由 initUserData 覆盖
        AppInfo.companyPhone = "400-000-0000";
        UserDataUtils.initUserData(this);
        ShopMartUtils.initShopMart(this);
    }
}
