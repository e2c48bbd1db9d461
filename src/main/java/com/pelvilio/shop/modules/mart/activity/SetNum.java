/*
 * Declares an activity whose base-class hooks all have empty bodies, so it sets up no view and
 * handles nothing.
 */
package com.pelvilio.shop.modules.mart.activity;

import com.pelvilio.shop.base.activity.BaseActivity;

public class SetNum extends BaseActivity {
    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initView() {
    }

    @Override
    public void refresh() {

    }
}
