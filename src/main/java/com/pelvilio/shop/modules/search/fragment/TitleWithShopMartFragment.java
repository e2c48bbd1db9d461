/*
 * Provides the title bar shown over search results: a read-only search field, a back button and a
 * cart icon with a count badge. Tapping the field posts "changeToSearchButton", which makes
 * SearchActivity go back to the input title and history; tapping the cart opens ShopMartActivity.
 * The badge is built from the app-wide AppInfo.shopMart when the view is created, and updated from
 * it on refresh or on "refreshShopMart". SearchActivity reads the icon and badge through the
 * getters and passes them to SearchResultFragment.
 */
package com.pelvilio.shop.modules.search.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.widget.BadgeView;

import de.greenrobot.event.EventBus;

public class TitleWithShopMartFragment extends BaseFragment {

    ImageView back;
    TextView searchEdittext;
    ImageView shopMart;
    @Override
    public void onRefresh() {
        // Needs initView to have run first, because mBadgeView is created only there.
        mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
    }

    BadgeView mBadgeView;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_search_with_shopmart_title, null);
        searchEdittext = (TextView) fragmentView.findViewById(R.id.et_activity_search);
        searchEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("changeToSearchButton");
            }
        });
        shopMart = (ImageView) fragmentView.findViewById(R.id.iv_activity_search_shopmart);
        back = (ImageView) fragmentView.findViewById(R.id.iv_activity_search_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        shopMart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new Intent(getContext(),ShopMartActivity.class));
            }
        });
        initBadgeView();
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * 监听EventBus，用于：当有商品加入购物车时，动态更新购物车角标数量
     */
    public void onEvent(String message) {
        // Any other string message reaching this handler is ignored.
        if (message.equals("refreshShopMart")) {
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        }
    }

    private void initBadgeView() {
        mBadgeView = new BadgeView(getActivity(), shopMart);
        mBadgeView.setTextColor(Color.parseColor("#1abf85"));
        mBadgeView.setBadgeBackgroundColor(Color.parseColor("#ffffff"));
        mBadgeView.setTextSize(9);
        mBadgeView.setBadgeMargin(0);
        // The badge is shown only when the cart's nums collection has entries, with its text taken
        // from getTotalNum; an empty cart hides it.
        if (AppInfo.shopMart.getNums().size() > 0) {
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            mBadgeView.show();
        } else {
            mBadgeView.hide();
        }
        shopMart.setVisibility(View.VISIBLE);
    }

    public ImageView getShopMart() {
        // Read by SearchActivity after its delay; the icon is made visible here as well as in
        // initBadgeView.
        shopMart.setVisibility(View.VISIBLE);
        return shopMart;
    }

    public BadgeView getmBadgeView() {
        return mBadgeView;
    }
}
