/*
 * Static helpers that open the dialer with a given number and read this app's version name and
 * code from the package manager, falling back to null or 1 when the lookup throws.
 */
package com.pelvilio.shop.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 提供一些基础方法的工具类
 */
public class BasicUtil {

    /**
     * 拨打电话
     *
     * @param context
     * @param phoneNum
     */
    public static void dial(Context context, Uri phoneNum){
        // ACTION_DIAL only fills in the dialer rather than placing a call; a start failure, such
        // as having no app to handle it, is caught and logged.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, phoneNum);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取版本名
     *
     * @return String versionName 本应用的版本名
     */
    public static String getVersionName(Context mContext){
        String versionName = null;
        try {
            String pkName = mContext.getPackageName();
            versionName = mContext.getPackageManager()
                    .getPackageInfo(pkName, 0).versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    public static int getVersionCode(Context mContext){
        // Stays 1 if the package lookup throws, because the exception below is swallowed.
        int versionCode = 1;
        try {
            String pkName = mContext.getPackageName();
            versionCode = mContext.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
        } catch (Exception e) {
        }
        return versionCode;
    }
}
