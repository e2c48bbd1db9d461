/*
 * Lists the signed-in user's past receiving notes, fetched from the "getUserDisOrderList" call of
 * "yplpAppDistributionService", or shows an empty-state panel when the server returns none. It
 * reuses the single-list layout that HistoryOrderActivity also uses and changes only the title
 * text. initView finds the views and calls initData. The callback fills the list through
 * onInitDataSuccess or falls back to initNoOrder. Tapping a row opens ReceivingNoteDetailActivity
 * with that note's distribution order id as the "trxNo" extra.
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
import com.pelvilio.common.vo.MeicaiTrxOrderVo;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.order.adapter.ReceivingNoteAdapter;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.LoadMoreListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Used to display the historical receiving notes.
 */
public class HistoryReceivingNoteActivity extends BaseActivity {
    LoadMoreListView listView;
    /**
     * Sent as "cpage"; this class starts it at 0 and never changes it, so each request asks for
     * that same page.
     */
    int currentPage = 0;
    List<MeicaiTrxOrderVo> mData;
    LinearLayout linearLayout;
    ImageView backIcon;
    TextView title;
    Button gotoOrder;

    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void initView() {
        setContentView(R.layout.fragment_single_loadmore_listview);
        listView = (LoadMoreListView) findViewById(R.id.lv_fragment_single_loadmore_listview);
        title = (TextView) findViewById(R.id.tv_fragment_single_loadmore_listview_title);
        backIcon = (ImageView) findViewById(R.id.iv_fragment_single_loadmore_back);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText("历史收货单");
        linearLayout = (LinearLayout)findViewById(R.id.ll_fragment_single_loadmore_listview);
        gotoOrder = (Button) findViewById(R.id.btn_fragment_single_loadmore_lisrview);
        initData();
    }

    /**
     * Empty, and onEvent ignores every event, so nothing in this class reloads the list after the
     * first fetch.
     */
    @Override
    public void refresh() {
    }

    private void initData() {
        showProgressDialog();
        // Reset on each load so that mData holds only the items from this response.
        mData = new ArrayList<>();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppDistributionService",
                        getJson(), "getUserDisOrderList"),
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(
                                responseInfo.result.toString(), CommonResult.class);
                        if (commonResult.getSuccess().equals("true")) {
                            // Emptiness is judged by a missing "disOrderVoList" key, not by an
                            // empty result object as in HistoryOrderActivity; an empty array here
                            // still reaches onInitDataSuccess and shows a list with no rows.
                            if (JSON.parseObject(commonResult.getResult().toString()).get
                                    ("disOrderVoList") == null) {
                                initNoOrder();
                            } else {
                                String tmp = JSON.parseObject
                                        (commonResult.getResult().toString()).get
                                        ("disOrderVoList").toString();
                                List<MeicaiTrxOrderVo> tmpArray = JSON.parseArray(
                                        tmp, MeicaiTrxOrderVo.class);
                                onInitDataSuccess(tmpArray);
                            }
                        } else {
                            ErrorResult errorResult =
                                    JSON.parseObject(commonResult.getResult()
                                            .toString(), ErrorResult.class);
                            ToastUtils.show(HistoryReceivingNoteActivity.this,
                                    errorResult.getErrMsg());
                            dismissPorgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(HistoryReceivingNoteActivity.this, "内部错误，请重试！");
                        dismissPorgressDialog();
                    }
                });
    }

    private String getJson() {
        HashMap<String, String> entity = new HashMap<>();
        HashMap<String, String> json = new HashMap<>();
        // Same double-encoded shape as the other requests, e.g.
        // {"paramMap":"{\"cpage\":\"0\",\"customerId\":...}"}; the key order inside depends on the
        // HashMap.
        json.put("cpage", String.valueOf(currentPage));
        json.put("customerId", AppInfo.userInfo.getUserId());
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    private void onInitDataSuccess(List<MeicaiTrxOrderVo> tmpArray) {
        mData.addAll(tmpArray);
        // The adapter gets tmpArray while clicks read mData; because mData was empty before
        // addAll, both hold the same items in the same order, so row n matches mData.get(n).
        ReceivingNoteAdapter adapter = new ReceivingNoteAdapter(this, tmpArray,
                R.layout.adapter_order_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen is keyed by the distribution order id of the note's inner
                // order, which String.valueOf turns into the text passed as "trxNo".
                gotoDetail(String.valueOf(mData.get(position).getMdTrxorder()
                        .getDistributionTrxorderId()));
            }
        });
        dismissPorgressDialog();
    }

    private void gotoDetail(String id) {
        Intent intent = new Intent(this, ReceivingNoteDetailActivity.class);
        intent.putExtra("trxNo", id);
        startActivity(intent);
    }

    /**
     * Hides the list and shows the empty panel, whose button posts "firstTab" on EventBus and
     * closes this screen; the dialog is dismissed here because loading ends on this path.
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
