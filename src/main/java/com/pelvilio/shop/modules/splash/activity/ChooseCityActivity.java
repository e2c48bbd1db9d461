/*
 * Sets result code 0 with no data for the starting activity as soon as its view is initialized;
 * its event and refresh hooks do nothing.
 */
package com.pelvilio.shop.modules.splash.activity;

import com.pelvilio.shop.base.activity.BaseActivity;

public class ChooseCityActivity extends BaseActivity {
    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initView() {
        testReturn();
    }

    @Override
    public void refresh() {

    }
    final int BEIJING_CODE = 110000;
    private void testReturn(){
        setResult(0,null);
    }
}
