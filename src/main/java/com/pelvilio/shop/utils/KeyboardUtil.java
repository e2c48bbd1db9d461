/*
 * Hides the soft keyboard, toggles it after a delay, or checks its requested state for an
 * activity, all through InputMethodManager.
 */
package com.pelvilio.shop.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtil {
    public KeyboardUtil() {

    }

    public static void closeKeyboard(Activity activity){
        InputMethodManager mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Hiding needs a window token, which is taken from the focused view; with nothing focused
        // there is no token, so the method returns.
        if (focus == null) {
            return;
        }
        mInputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 延迟500毫秒切换输入法的显示状态
     * */
    public static void openKeyboard(final Activity activity){
        // A new Timer runs the toggle 500 ms later on its own thread; toggling hides the keyboard
        // if it is already showing.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 500);
    }

    public static boolean ifOpen(Activity activity){
        // Reads the window's requested soft-input state bits, not whether the keyboard is actually
        // on screen.
        return (activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE) == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
    }
}
