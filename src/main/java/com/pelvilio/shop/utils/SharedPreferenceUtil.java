/*
 * Stores strings in one private preferences file. Writes go through apply, which queues them for
 * an asynchronous disk write while later reads already see the new value.
 */
package com.pelvilio.shop.utils;

import android.content.Context;

/**
 * 本地键值存储，value 为 null 时删除该键
 */
public class SharedPreferenceUtil {
    private static final String NAME = "shop";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
