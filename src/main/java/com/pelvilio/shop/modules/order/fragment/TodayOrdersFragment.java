/*
 * Shows today's orders for the signed-in user. initData posts to the app's order service with page
 * currentPage and shows a progress dialog while it waits. A reply carrying listTrxOrderVo fills an
 * OrderDetailAdapter. A reply without it posts "orderEmpty" so the host fragment can show the
 * empty page. onRefresh and the String event "adapterRefresh" both run the same load again.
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
import com.pelvilio.common.vo.MeicaiTrxOrderVo;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.base.fragement.BaseLazyFragment;
import com.pelvilio.shop.modules.order.adapter.OrderDetailAdapter;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 今天的订单Fragment
 */
public class TodayOrdersFragment extends BaseLazyFragment{

    ListView listview;
    List<MeicaiTrxOrderVo>datas;
    OrderDetailAdapter adapter;
    /**
     * Sent as cpage and always 0 here, so only the first page is requested.
     */
    int currentPage=0;

    @Override
    public void onRefresh() {
        // Each refresh sends a new request and, on success, builds a new adapter.
        initData();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.today_order_list_fragment,null);
        listview=(ListView)fragmentView.findViewById(R.id.lv_today_order_list_fragment);
        // The data loads every time the view is created; lazyLoad is left empty, so it plays no
        // part in loading.
        initData();
        return fragmentView;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onEvent(Object event) {

    }

    public void onEvent(String event){
        // Any component posting the string "adapterRefresh" triggers a full reload.
        if (event.equals("adapterRefresh")){
            //执行刷新方法
            onRefresh();
        }

    }

    private void initData(){
        showProgressDialog();
        // datas is reset before the request, so a failed call leaves it empty, not holding the
        // previous list.
        datas=new ArrayList<>();
        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantUtils.BASE_URL;
        httpUtils.send(HttpRequest.HttpMethod.POST, url, HttpUtil.getLoginParams("yplpAppTrxorderService", getTodayJson(), "getUserTodayTrxorderList"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                 CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                // The dialog is closed before the reply is inspected, so every branch below has
                // already dismissed it.
                dismissProgressDialog();
                if (commonResult.getSuccess().equals("true")) {
                    // A null result or a missing listTrxOrderVo key counts as no orders. An empty
                    // array is not null, so [] still goes to onLoadOrderSuccess and shows an empty
                    // list.
                    if (commonResult.getResult()!=null&&JSON.parseObject(commonResult.getResult().toString()).get("listTrxOrderVo")!=null){
                        String tmp = JSON.parseObject(commonResult.getResult().toString()).get("listTrxOrderVo").toString();
                        datas= (ArrayList<MeicaiTrxOrderVo>)JSON.parseArray(tmp, MeicaiTrxOrderVo.class);
                        onLoadOrderSuccess();
                    }else{
                        //执行没有订单的页面
                        noOrderToday();
                        dismissProgressDialog();
                    }

                } else {
                    // On failure the result is expected to hold an ErrorResult whose errMsg is
                    // shown as a toast.
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                    ToastUtils.show(getContext(), errorResult.getErrMsg());
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                dismissProgressDialog();
                ToastUtils.show(getContext(), "您的网络有问题，请检查！");
            }
        });
    }

    /**
     * Builds the same nested shape as the history request, with paramMap holding a JSON string of
     * customerId and cpage.
     */
    private String getTodayJson() {
        Map<String, String> entity = new HashMap<String, String>();
        Map<String, String> json = new HashMap<String, String>();
        json.put("customerId", AppInfo.userInfo.getUserId());
        json.put("cpage",String.valueOf(currentPage));
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    private void onLoadOrderSuccess(){
        adapter=new OrderDetailAdapter(getActivity(),datas,R.layout.adapter_order_detail);
        listview.setAdapter(adapter);
    }

    /**
     * Leaves the empty page to whoever handles "orderEmpty"; MyOrderFragment replaces this
     * fragment with NoItemFragment.
     */
    private void noOrderToday(){
        EventBus.getDefault().post("orderEmpty");
    }



}
