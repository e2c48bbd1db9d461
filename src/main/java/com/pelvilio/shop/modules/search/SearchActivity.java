/*
 * Runs the product search screen, filling a title area and a body area with fragments that are
 * swapped as the user moves between typing, history and results. A SearchEntity posted by the
 * input title arrives in onEvent, and search sends a POST request. The parsed response goes to
 * switchToResultFragment, which looks up each returned id in the cached goods map and shows either
 * the result list under a cart title or the no-result page. The shared searchHistoryFragment
 * gathers terms in memory; they reach SharedPreferences only when its no-argument saveHistory
 * runs, which happens before it is replaced and on back press.
 */
package com.pelvilio.shop.modules.search;

import android.os.Handler;
import android.support.v4.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.modules.category.entity.SearchResult;
import com.pelvilio.shop.modules.search.entity.SearchEntity;
import com.pelvilio.shop.modules.search.fragment.SearchHistoryFragment;
import com.pelvilio.shop.modules.search.fragment.SearchNoResultFragment;
import com.pelvilio.shop.modules.search.fragment.SearchResultFragment;
import com.pelvilio.shop.modules.search.fragment.TitleWithButtonFragment;
import com.pelvilio.shop.modules.search.fragment.TitleWithShopMartFragment;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.KeyboardUtil;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    TitleWithButtonFragment titleWithButtonFragment;
    SearchHistoryFragment searchHistoryFragment;
    TitleWithShopMartFragment titleWithShopMartFragment;

    /**
     * Service and method names handed to HttpUtil.getUnloginParams for every search request.
     */
    String apiName = "yplpAppGoodsService";
    String methodName = "searchGoodsInfo";
    String savedData;

    @Override
    public void onEvent(Object event) {

    }

    /**
     * Entry point for searches typed in TitleWithButtonFragment; the entity carries the text of
     * its edit box.
     */
    public void onEvent(SearchEntity searchEntity) {
        search(searchEntity.getInput());
    }

    /**
     * Sent when the result title's text field is tapped. History is written out first because the
     * new SearchHistoryFragment reads SharedPreferences when its view is built, so terms searched
     * during this visit appear in its list.
     */
    public void onEvent(String message) {
        if (message.equals("changeToSearchButton")) {
            searchHistoryFragment.saveHistory();
            titleWithButtonFragment = new TitleWithButtonFragment();
            searchHistoryFragment = new SearchHistoryFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_activity_search, searchHistoryFragment);
            transaction.replace(R.id.fl_activity_search_title, titleWithButtonFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_search);
        // Both containers start with the history list and the input title; the
        // changeToSearchButton event rebuilds the same pair.
        titleWithButtonFragment = new TitleWithButtonFragment();
        searchHistoryFragment = new SearchHistoryFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_activity_search, searchHistoryFragment);
        transaction.replace(R.id.fl_activity_search_title, titleWithButtonFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void refresh() {

    }

    public void switchToResultFragment(SearchResult searchResult) {
        // Two cases end on SearchNoResultFragment: a null or empty id list, and a list whose ids
        // are all unknown to the goods map.
        if (searchResult.getResult().getListGoodsSpecs() != null &&
                searchResult.getResult().getListGoodsSpecs().size() != 0) {
            final List<MeicaiGoodsSpecs> specList = getMeicaiSpec(searchResult);
            if (specList.size() != 0) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                titleWithShopMartFragment = new TitleWithShopMartFragment();
                transaction.replace(R.id.fl_activity_search_title, titleWithShopMartFragment);
                transaction.addToBackStack(null);
                transaction.commit();

                // commit only schedules the title transaction, so the body is swapped after 3000
                // ms. This gives TitleWithShopMartFragment time to build the cart icon and badge
                // that SearchResultFragment takes in its constructor. The progress dialog stays up
                // until then.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                                SearchResultFragment searchResultFragment = new SearchResultFragment(titleWithShopMartFragment.getShopMart(), specList, titleWithShopMartFragment.getmBadgeView());
                                transaction.replace(R.id.fl_activity_search, searchResultFragment);
                                transaction.addToBackStack(null);
                                // The runnable may run after the activity has saved its state, for
                                // example if the user leaves during the delay; plain commit throws
                                // in that case, and this variant does not.
                                transaction.commitAllowingStateLoss();
                                dismissPorgressDialog();
                            }

                        }, 3000);
            } else {
                dismissPorgressDialog();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_activity_search, new SearchNoResultFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }

        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_activity_search, new SearchNoResultFragment());
            transaction.addToBackStack(null);
            transaction.commit();
            dismissPorgressDialog();
        }
    }

    public void search(final String goodsName) {
        // The dialog opened here is closed in onFailure or by switchToResultFragment.
        showProgressDialog();
        KeyboardUtil.closeKeyboard(this);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getUnloginParams(apiName, getJson(goodsName), methodName), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                SearchResult searchResult = JSON.parseObject(responseInfo.result.toString(), SearchResult.class);
                switchToResultFragment(searchResult);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(SearchActivity.this, "您的网络好像有问题，请重试！");
                dismissPorgressDialog();
            }
        });
        // Runs as soon as the request is queued, whatever its outcome. The term goes only into the
        // in-memory stack until saveHistory() persists it.
        searchHistoryFragment.saveHistory(goodsName);
    }

    /**
     * 生成搜索请求所需的参数JSON
     */
    private String getJson(String goodsName) {
        // Builds a two-level body in which the value of paramMap is itself a JSON string. For
        // goodsName "milk" it has the shape
        // {"paramMap":"{\"cityCode\":...,\"goodsName\":\"milk\"}"}, with key order left to
        // HashMap.
        Map<String, String> parameters = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", AppInfo.userInfo.getCityCode());
        map.put("goodsName", goodsName);
        parameters.put("paramMap", JSON.toJSONString(map));
        return JSON.toJSONString(parameters);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private List<MeicaiGoodsSpecs> getMeicaiSpec(SearchResult searchResult) {
        // Ids are looked up by their decimal string form. The order of the returned ids is kept,
        // and any id missing from the goods map is dropped: ids [11, 12] with only "11" present
        // give a one-element list.
        List<Long> ids = searchResult.getResult().getListGoodsSpecs();
        List<MeicaiGoodsSpecs> specsList = new ArrayList<>();
        for (Long id : ids) {
            MeicaiGoodsSpecs spec = AppInfo.categories.getGoodsMap().get(String.valueOf(id));
            if (spec != null) {
                specsList.add(spec);
            }
        }
        return specsList;
    }

    @Override
    public void onBackPressed() {
        // Saves history and finishes directly instead of popping the back-stack entries added by
        // the transactions above.
        searchHistoryFragment.saveHistory();
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
