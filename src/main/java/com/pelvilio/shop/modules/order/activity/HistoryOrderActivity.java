/*
 * Shows the signed-in user's past orders in a list, or an empty-state panel when there are none,
 * after fetching them from the server. initView finds the views and calls initData. initData posts
 * the customer id and page number from getJson to the "getUserTrxorderList" service. The callback
 * either fills the list through onInitDataSuccess or switches to initNoOrder. Tapping a row opens
 * OrderDetailActivity for that order's number, and String events on EventBus can reload or close
 * the screen.
 */
package com.pelvilio.shop.modules.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiTrxOrder;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.order.adapter.HistoryOrderAdapter;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.LoadMoreListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *        Used to display the historical orders.
 */
public class HistoryOrderActivity extends BaseActivity {

    /**
     * Sent as "cpage"; nothing in this class changes it, so every request asks for page 1.
     */
    int currentPage = 1;

    LinearLayout linearLayout;
    LoadMoreListView listView;
    Button gotoOrder;
    List<MeicaiTrxOrder> mData;

    @Override
    public void onEvent(Object event) {
    }

    /**
     * EventBus delivers String posts to this overload while the activity is registered:
     * "historyOrderActivityRefresh" reruns the whole setup, "historyOrderActivityFinish" closes
     * the screen, and other strings are ignored.
     */
    public void onEvent(String event) {
        if(event.equals("historyOrderActivityRefresh"))
            refresh();
        if(event.equals("historyOrderActivityFinish"))
            finish();
    }

    TextView title;
    ImageView backIcon;

    @Override
    public void initView() {
        setContentView(R.layout.fragment_single_loadmore_listview);
        linearLayout = (LinearLayout)findViewById(R.id.ll_fragment_single_loadmore_listview);
        listView = (LoadMoreListView) findViewById(R.id.lv_fragment_single_loadmore_listview);
        title = (TextView) findViewById(R.id.tv_fragment_single_loadmore_listview_title);
        backIcon = (ImageView) findViewById(R.id.iv_fragment_single_loadmore_back);
        gotoOrder = (Button) findViewById(R.id.btn_fragment_single_loadmore_lisrview);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("历史订单");
        initData();
    }

    @Override
    public void refresh() {
        // Reloads by rebuilding the layout and fetching again; initData replaces mData with a new
        // list, so rows are not duplicated.
        initView();
    }

    private void initData() {
        showProgressDialog();
        // A fresh list on each load keeps positions in mData aligned with the adapter built in
        // onInitDataSuccess.
        mData = new ArrayList<>();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                ConstantUtils.BASE_URL, HttpUtil.getLoginParams(
                "yplpAppTrxorderService", getJson(), "getUserTrxorderList"),
                new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {

                    CommonResult result = JSON.parseObject(responseInfo.result.toString(),
                            CommonResult.class);
                    if (result.getSuccess().equals("true")) {
                        // An empty result object means the user has no orders and the empty-state
                        // panel is shown; otherwise the "listTrxOrder" array is parsed into
                        // MeicaiTrxOrder items.
                        if (JSON.parseObject(result.getResult().toString()).size() == 0) {
                            initNoOrder();
                        } else {
                            String tmp = JSON.parseObject(result.getResult()
                                    .toString()).get("listTrxOrder").toString();
                            List<MeicaiTrxOrder> tmpArray =
                                    JSON.parseArray(tmp, MeicaiTrxOrder.class);
                            onInitDataSuccess(tmpArray);
                        }
                    } else {
                        ErrorResult errorResult = JSON.parseObject(
                                result.getResult().toString(), ErrorResult.class);
                        ToastUtils.show(HistoryOrderActivity.this, errorResult.getErrMsg());
                        dismissPorgressDialog();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    ToastUtils.show(HistoryOrderActivity.this, "您的网络有问题，请检查");
                    dismissPorgressDialog();
                }
            });
    }


    private String getJson() {
        HashMap<String, String> entity = new HashMap<>();
        HashMap<String, String> json = new HashMap<>();
        json.put("customerId", AppInfo.userInfo.getUserId());
        json.put("cpage", String.valueOf(currentPage));
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    private void onInitDataSuccess(List<MeicaiTrxOrder> tmpArray) {

        // The adapter gets the same mData list the click handler reads, so row n in the list is
        // mData.get(n).
        mData.addAll(tmpArray);
        HistoryOrderAdapter adapter = new HistoryOrderAdapter(this, mData,
                R.layout.adapter_order_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gotoDetail(mData.get(position).getTrxorderNo());
            }
        });
        dismissPorgressDialog();
    }

    private void gotoDetail(String id) {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("trxNo", id);
        startActivity(intent);
    }

    /**
     * Hides the list and shows the empty panel, whose button posts "firstTab" on EventBus and
     * closes this screen so a subscriber can switch tabs; the dialog is dismissed here because
     * loading ends on this path.
     */
    public void initNoOrder() {
        linearLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        gotoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("firstTab");
                finish();
            }
        });
        dismissPorgressDialog();
    }
}
