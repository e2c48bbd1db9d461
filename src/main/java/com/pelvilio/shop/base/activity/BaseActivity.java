/*
 * Base for the app's activities, tying each screen's lifecycle to shared services. A screen is
 * registered with EventBus and listed in ExitAppUtils from onCreate until onDestroy. Every pause
 * saves the cart, and each screen owns one lazily created progress dialog. Subclasses supply
 * initView, refresh and onEvent.
 */
package com.pelvilio.shop.base.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.pelvilio.shop.utils.ExitAppUtils;
import com.pelvilio.shop.utils.ShopMartUtils;

import de.greenrobot.event.EventBus;

/**
 * 所有界面的基类：注册 EventBus，加入 ExitAppUtils，子类 onCreate 之后调用一次 initView。
 */
public abstract class BaseActivity extends FragmentActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        ExitAppUtils.getInstance().addActivity(this);
    }

    /**
     * 子类的 onCreate 已返回（MainActivity 在 super.onCreate 之后才设置布局），onResume 之前。
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initView();
    }

    /** 离开界面时把购物车存到本地，下次启动时 ShopApplication 恢复它 */
    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs before a background process can be killed, so the cart is written even when
        // onDestroy never runs.
        ShopMartUtils.save(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before teardown, so the dialog does not outlive its activity's window.
        dismissPorgressDialog();
        EventBus.getDefault().unregister(this);
        ExitAppUtils.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showProgressDialog() {
        // Created on first use and reused afterwards; the isShowing check means repeated calls
        // show it only once.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /** 没有对话框显示时调用也安全 */
    public void dismissPorgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Must stay public: EventBus finds handlers by the name onEvent, and registration fails for a
     * class that has none.
     */
    public abstract void onEvent(Object event);

    public abstract void initView();

    public abstract void refresh();
}
