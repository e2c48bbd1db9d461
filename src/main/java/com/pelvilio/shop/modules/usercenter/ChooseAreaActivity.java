/*
 * Shows a title-less confirm/cancel popup anchored to the bottom centre of the screen for the
 * area-selection flow. Confirm only closes it, leaving the city, area and district values held in
 * the static CityInfoUtil fields. Cancel closes it and nulls all six of those fields, so a screen
 * that checks them in onResume finds no selection.
 */
package com.pelvilio.shop.modules.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.modules.usercenter.utils.CityInfoUtil;

public class ChooseAreaActivity extends Activity {
    TextView ensure;
    TextView cancle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView adds content, which is why the
        // window setup comes ahead of super.onCreate and the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        WindowManager.LayoutParams wmlp = getWindow().getAttributes();
        wmlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;//设置弹框Dialog位置
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_area);

        ensure = (TextView)findViewById(R.id.tv_activity_choose_area_ensure);
        cancle = (TextView)findViewById(R.id.tv_activity_choose_area_cancle);

        ensure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish() only schedules the close, so the fields below are still cleared in this
                // same click.
                CityInfoUtil.districtName = null;
                CityInfoUtil.districtCode = null;
                CityInfoUtil.areaName = null;
                CityInfoUtil.areaCode = null;
                CityInfoUtil.cityCode = null;
                CityInfoUtil.cityName = null;
            }
        });
    }
}
