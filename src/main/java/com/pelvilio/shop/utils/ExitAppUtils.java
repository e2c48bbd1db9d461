/*
 * Eagerly created singleton holding strong references to registered activities. BaseActivity adds
 * each one in onCreate and removes it in onDestroy.
 */
package com.pelvilio.shop.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的界面（BaseActivity 加入和移除），退出应用时全部关闭。
 */
public class ExitAppUtils {
    private static final ExitAppUtils INSTANCE = new ExitAppUtils();
    private final List<Activity> activities = new ArrayList<>();

    public static ExitAppUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exit(Context context) {
        // Loops over a copy, so changes to the list while the loop runs do not disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
