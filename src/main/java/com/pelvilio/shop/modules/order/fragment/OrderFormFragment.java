/*
 * Loads the user's order list with a single POST to the app's order service, asking for page
 * currentPage. It draws the rows with HistoryOrderAdapter. initView starts the request and then
 * inflates the list layout. When a successful reply arrives, onLoadSuccess hands mDatas to the
 * list view. A failed call or an unsuccessful result only shows a toast and leaves the list empty.
 */
package com.pelvilio.shop.modules.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiTrxOrder;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.order.adapter.HistoryOrderAdapter;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户订单列表Fragment
 */
public class OrderFormFragment extends BaseFragment {

    ListView listView;
    List<MeicaiTrxOrder>mDatas;
    /**
     * The page number is sent as cpage and stays 0, because nothing here changes it.
     */
    int currentPage=0;

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The request is started before listView is assigned. onLoadSuccess depends on listView
        // having been set by the time the reply is handled.
        initData();
        View fragment=inflater.inflate(R.layout.fragment_single_loadmore_listview, null);
        listView=(ListView)fragment.findViewById(R.id.lv_fragment_single_loadmore_listview);
        return fragment;
    }

    @Override
    public void onEvent(Object event) {

    }

    private void initData(){
        mDatas=new ArrayList<>();
        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantUtils.BASE_URL;
        httpUtils.send(HttpRequest.HttpMethod.POST, url, HttpUtil.getLoginParams("yplpAppTrxorderService", getAllJson(), "getUserTrxorderList"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                // The success flag is compared as the text "true"; any other value, including
                // "TRUE", takes the error branch.
                if (commonResult.getSuccess().equals("true")) {
                    Orders orders=JSON.parseObject(commonResult.getResult().toString(), Orders.class);
                    // mDatas is replaced by the parsed list, which is null if the reply has no
                    // listTrxOrder key.
                    mDatas=orders.getListTrxOrder();
                    onLoadSuccess();
                } else {
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                    ToastUtils.show(getContext(), errorResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(getContext(), "您的网络有问题，请检查！");
            }
        });
    }

    /**
     * Builds a nested request body in which paramMap holds a JSON string, not an object. A user id
     * of 42 gives {"paramMap":"{\"customerId\":\"42\",\"cpage\":\"0\"}"}; HashMap key order may
     * differ.
     */
    private String getAllJson() {
        Map<String, String> entity = new HashMap<String, String>();
        Map<String, String> json = new HashMap<String, String>();
        json.put("customerId", AppInfo.userInfo.getUserId());
        json.put("cpage",String.valueOf(currentPage));
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    /**
     * Parse target for the success result; the JSON key listTrxOrder maps onto its single field.
     */
    class Orders{
        private List<MeicaiTrxOrder>listTrxOrder;

        public List<MeicaiTrxOrder> getListTrxOrder() {
            return listTrxOrder;
        }

        public void setListTrxOrder(List<MeicaiTrxOrder> listTrxOrder) {
            this.listTrxOrder = listTrxOrder;
        }
    }

    /**
     * A new adapter is built on each successful load instead of updating the old one.
     */
    private void onLoadSuccess(){
        HistoryOrderAdapter adapter=new HistoryOrderAdapter(getContext(),mDatas,R.layout.adapter_order_list);
        listView.setAdapter(adapter);
    }
}
