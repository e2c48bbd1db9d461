/*
 * Shows the empty-order layout for when the order list has nothing to show; MyOrderFragment swaps
 * it in. Its one button posts the String event "firstTab" on the default EventBus. Every
 * subscriber with a String onEvent receives that event. The onRefresh and onEvent(Object)
 * overrides are empty.
 */
package com.pelvilio.shop.modules.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;

import de.greenrobot.event.EventBus;

/**
 * 订单list没有item的时候，显示这个Fragment
 */
public class NoItemFragment extends BaseFragment{

    TextView title;
    Button gotoCategory;

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_no_order,null);
        gotoCategory=(Button)fragmentView.findViewById(R.id.btn_fragment_shopmart_empth);
        gotoCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the plain string "firstTab" rather than a typed event, so receivers must
                // compare the text exactly.
                EventBus.getDefault().post("firstTab");
            }
        });
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }
}
