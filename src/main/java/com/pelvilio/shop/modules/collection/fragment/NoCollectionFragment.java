/*
 * Empty-state screen for the collection tab. It inflates a layout with one button, and a tap asks
 * the hosting MainActivity to switch to its CATEGORY fragment.
 */
package com.pelvilio.shop.modules.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.main.activity.MainActivity;

public class NoCollectionFragment extends BaseFragment{

    Button gotoCategory;
    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_no_collection,null);
        gotoCategory = (Button) view.findViewById(R.id.btn_fragment_no_collection);
        gotoCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes MainActivity is the host. Under any other activity the click
                // throws ClassCastException.
                MainActivity activity = (MainActivity) getActivity();
                activity.switchFragment(MainActivity.CATEGORY);

            }
        });
        return view;
    }

    @Override
    public void onEvent(Object object) {

    }
}
