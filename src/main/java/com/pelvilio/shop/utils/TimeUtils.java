/*
 * Formats Timestamps as date-and-time or clock text, giving "" for null, and counts the hours
 * since the app was last opened using a stored preference.
 */
package com.pelvilio.shop.utils;

import android.content.Context;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 * 时间格式化
 */
public class TimeUtils {

    /** 日期和时间，如 2015-10-22 08:30；没有时间时为空串 */
    public static String getTime(Timestamp time) {
        // A new SimpleDateFormat is made on each call because instances of that class are not
        // thread-safe.
        return time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
    }

    /** 时刻，如 08:30；没有时间时为空串 */
    public static String getClock(Timestamp time) {
        return time == null ? "" : new SimpleDateFormat("HH:mm").format(time);
    }

    /**
     * 距上次打开应用的小时数（从未打开过时为 Long.MAX_VALUE），并记下这次打开的时间。
     */
    public static long getLastLoginHour(Context context) {
        String last = SharedPreferenceUtil.getString(context, ConstantUtils.LAST_OPEN_TIME, null);
        long now = System.currentTimeMillis();
        SharedPreferenceUtil.putString(context, ConstantUtils.LAST_OPEN_TIME, String.valueOf(now));
        // The old value is read before the new time is written, so the result measures the gap
        // since the previous open; integer division truncates, so a 90-minute gap gives 1.
        return last == null ? Long.MAX_VALUE : (now - Long.parseLong(last)) / 3600000L;
    }
}
