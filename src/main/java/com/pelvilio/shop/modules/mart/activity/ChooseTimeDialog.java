/*
 * Shows a full-width dialog-style activity, anchored to the bottom of the screen, where the user
 * picks one delivery-time string from a wheel and returns it to the caller. The list arrives
 * through the "timeList" extra. initView loads that list before building the wheel, so chooseTime
 * starts at the first entry, or null for an empty list. The wheel's endSelect callback then
 * replaces it by index. Confirm returns the value under "chooseTime" with result code 0, while
 * cancel finishes without setting a result.
 */
package com.pelvilio.shop.modules.mart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.widget.WheelView;

import java.util.ArrayList;

public class ChooseTimeDialog extends BaseActivity {

    TextView cancel;
    TextView ensure;
    WheelView wheelView;

    String chooseTime;

    ArrayList<String> timeList;

    @Override
    public void onEvent(Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both window changes
        // come ahead of super.onCreate, whatever the base class does there.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // initData must run first because the wheel listener and setData both read timeList. The
        // launching intent has to carry a "timeList" string list.
        initData();
        setContentView(R.layout.dialog_choose_deliver_time);
        // Applied after setContentView, this stretches the dialog window to full screen width
        // while its height wraps the wheel and buttons.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        wheelView = (WheelView) findViewById(R.id.wheelview_dialog_choose_deliver_time);
        wheelView.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // The id is an index into timeList, so stopping the wheel on id 2 stores the third
                // string.
                chooseTime = timeList.isEmpty() ? null : timeList.get(id);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        wheelView.setData(timeList);
        // Starting the wheel at index 0 matches the value initData already put in chooseTime, so
        // confirming without scrolling returns the first entry.
        wheelView.setDefault(0);

        ensure = (TextView) findViewById(R.id.btn_dialog_choose_deliver_time);
        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.putExtra("chooseTime",chooseTime);
                setResult(0,intent);
                finish();
            }
        });

        cancel = (TextView) findViewById(R.id.tv_dialog_choose_deliver_time_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No result intent is set here, so the caller receives null data and keeps its
                // earlier choice.
                finish();
            }
        });
    }


    @Override
    public void refresh() {

    }

    private void initData(){
        timeList=getIntent().getStringArrayListExtra("timeList");
        chooseTime=timeList.isEmpty() ? null : timeList.get(0);
    }

}
