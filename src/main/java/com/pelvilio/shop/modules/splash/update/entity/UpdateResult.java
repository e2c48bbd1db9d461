/*
 * Serializable update check reply whose flags are strings, so callers compare text rather than
 * booleans. needUpdate and isNecessary are read independently, and downloadUrl stays null when
 * unset.
 */
package com.pelvilio.shop.modules.splash.update.entity;

import java.io.Serializable;

/**
 * 检查更新的结果
 */
public class UpdateResult implements Serializable {
    private String needUpdate;
    private String isNecessary;
    private String downloadUrl;

    public String getNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(String needUpdate) {
        this.needUpdate = needUpdate;
    }

    public String getIsNecessary() {
        return isNecessary;
    }

    public void setIsNecessary(String isNecessary) {
        this.isNecessary = isNecessary;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
