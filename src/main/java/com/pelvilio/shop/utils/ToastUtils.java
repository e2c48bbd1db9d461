/*
 * Shows toast messages: a short one, or a long one that is shown again every 3 seconds until the
 * requested time has passed and is then cancelled.
 */
package com.pelvilio.shop.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

/**
 * 提示信息
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示 duration 毫秒：系统提示最长约 3.5 秒，到时前重复显示。
     */
    public static void show(Context context, String message, int duration) {
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.show();
        // The 3000 ms tick is shorter than a long toast's display time, so each re-show keeps the
        // message up without a gap; CountDownTimer posts through a Handler, so call this from a
        // thread with a Looper.
        new CountDownTimer(duration, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            @Override
            public void onFinish() {
                // Cancelling at the end stops the last re-shown toast from staying past duration.
                toast.cancel();
            }
        }.start();
    }
}
