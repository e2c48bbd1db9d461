/*
 * Displays the fixed empty-result layout that SearchActivity puts in the body container when a
 * search finds no known goods; it holds no state, and its refresh and event hooks do nothing.
 */
package com.pelvilio.shop.modules.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;

public class SearchNoResultFragment extends BaseFragment {

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_search_no_result, null);
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }
}
