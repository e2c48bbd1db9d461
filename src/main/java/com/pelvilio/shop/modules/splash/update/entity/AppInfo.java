/*
 * Serializable request body for the update check. It differs from com.pelvilio.shop.base.AppInfo
 * despite the shared simple name, so imports must pick the right one. All three fields, version
 * code included, are Strings.
 */
package com.pelvilio.shop.modules.splash.update.entity;

import java.io.Serializable;

/**
 * 检查更新时上报的应用信息
 */
public class AppInfo implements Serializable {
    private String packageName;
    private String versionCode;
    private String appType;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }
}
