/*
 * Loads and shows one receiving note for the logged-in customer: today's note, or a specific one
 * when the fragment gets a non-empty "disOrderId" argument. initView sends an asynchronous xUtils
 * POST and then binds the views, and the success callback parses the fastjson envelope into
 * disOrderDetail before showWidget fills the texts and switches the status sections. showWidget
 * wires the acceptance button to gotoEnsureOrder, which passes the loaded note's data to
 * EnsureReceiveGoodsActivity. A "ensureOrderSuccess" String event arriving through onEvent hides
 * the acceptance section again.
 */
package com.pelvilio.shop.modules.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.order.activity.EnsureReceiveGoodsActivity;
import com.pelvilio.shop.modules.order.adapter.ReceivingNoteDetailAdapter;
import com.pelvilio.shop.modules.order.entity.TodayReceivingNote;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.PhoneUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.TimeUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.ListViewForScrollView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 今日面板（收货单fragment）
 */

public class TodayReceivingNoteFragment extends BaseFragment {
    TextView deliverTime;// 预计配送时间
    TextView orderId;// 配送单号
    TextView prepareTime;// 准备时间
    TextView createTime;// 初始化时间
    TextView sendOutTime;// 司机出发时间
    TextView driverPhoneNum;// 司机手机号
    TextView realTime;// 实际送达时间
    ListViewForScrollView listView;// 配货详情列表
    TextView realPrize;// 合计实付金额

    Button ensureGetOrder;// 立即验收
    RelativeLayout ensureOrderRelative;// 立即验收布局
    RelativeLayout deliverRelative;// 配送中布局
    RelativeLayout signedRelative;// 已签收布局

    ScrollView scrollView;// 订单详情界面
    View firstLine;// 第一条线
    View secondLine;// 第二条线

    /**
     * Set only by the two success callbacks; showWidget and gotoEnsureOrder read it, and
     * gotoEnsureOrder is reachable only through a listener that showWidget sets after a load.
     */
    TodayReceivingNote disOrderDetail;// 收货单详情

    @Override
    public void onEvent(Object event) {

    }

    /**
     * String events from the EventBus land here; only the literal "ensureOrderSuccess" hides the
     * acceptance layout, and any other string is ignored.
     */
    public void onEvent(String event) {
        if (event.equals("ensureOrderSuccess"))
            ensureOrderRelative.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A present, non-empty "disOrderId" argument picks the specific-note request; no
        // arguments, a null id or an empty id fall back to today's note, and only the specific
        // path shows a progress dialog.
        if (getArguments() != null && !StringUtils.isEmpty(getArguments().getString("disOrderId"))) {
            initSpecData(getArguments().getString("disOrderId"));
        } else {
            initTodayData();
        }
        // Views are bound after the request is queued, which works because xUtils delivers its
        // callback later on the main thread, after these fields are assigned.
        View view = inflater.inflate(R.layout.fragment_deliver_order_detail, null);
        deliverTime = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_predict_deliver_time);
        orderId = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_orderid);
        prepareTime = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_prepare_time);
        createTime = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_init_time);
        sendOutTime = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_send_out_time);
        driverPhoneNum = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_driver_phonenum);
        realTime = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_finish_time);
        listView = (ListViewForScrollView) view.findViewById(R.id.lv_fragment_deliver_order_detail);
        realPrize = (TextView) view.findViewById(R.id.tv_fragment_deliver_order_detail_total_prize);
        ensureGetOrder = (Button) view.findViewById(R.id.btn_fragment_deliver_order_detail_ensure);
        ensureOrderRelative = (RelativeLayout) view.findViewById(R.id.rl_fragment_deliver_order_detail);
        deliverRelative = (RelativeLayout) view.findViewById(R.id.rl_fragment_deliver_order_detail_status_delivering);
        signedRelative = (RelativeLayout) view.findViewById(R.id.rl_fragment_deliver_order_detail_status_finished);
        scrollView = (ScrollView) view.findViewById(R.id.sv_fragment_deliver_order_detail);
        firstLine = view.findViewById(R.id.line_fragment_deliver_order_detail_first);
        secondLine = view.findViewById(R.id.line_fragment_deliver_order_detail_second);
        return view;
    }

    /**
     * 获取今日收货单详情信息
     */
    private void initTodayData() {
        // The call is a POST to BASE_URL, with service, method and JSON param packed by
        // HttpUtil.getLoginParams into the form the login-aware backend expects.
        HttpUtils mHttpUtils = new HttpUtils();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        String url = ConstantUtils.BASE_URL;
        String service = "yplpAppDistributionService";
        String param = getTodayJson();
        String method = "getTodayUserDisOrder";
        RequestParams params = HttpUtil.getLoginParams(service, param, method);
        mHttpUtils.send(httpMethod, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                // The response is an envelope whose success field is compared as the string
                // "true"; its result holds either the note JSON or an error JSON.
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                if (commonResult.getSuccess().equals("true")) {
                    disOrderDetail = JSON.parseObject(commonResult.getResult().toString(), TodayReceivingNote.class);
                    showWidget();
                } else {
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                    // When there is no usable note for today, this path posts "orderEmpty" to the
                    // default bus instead of toasting, so other subscribers can react to an empty
                    // day.
                    EventBus.getDefault().post("orderEmpty");
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(getContext(), "您的网络有问题，请检查");
            }
        });
    }

    /**
     * 当前收货单的数据
     */
    private String getTodayJson() {
        // The body is double-encoded: paramMap's value is itself a JSON string, e.g. a user id of
        // 42 gives {"paramMap":"{\"customerId\":\"42\"}"}.
        Map<String, String> requestMap = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("customerId", AppInfo.userInfo.getUserId());
        requestMap.put("paramMap", JSON.toJSONString(map));
        return JSON.toJSONString(requestMap);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 显示控件
     */
    private void showWidget() {
        // The same ComplateDate feeds both the full delivery time here and the clock-only arrival
        // estimate in prepareTime.
        deliverTime.setText("配送时间：" + TimeUtils.getTime(disOrderDetail.getDisOrderDetail().getComplateDate()));
        orderId.setText("配送单号:" + disOrderDetail.getDisOrderDetail().getDistributionNo());
        prepareTime.setText("货物准备中，预计" + TimeUtils.getClock(disOrderDetail.getDisOrderDetail().getComplateDate()) + "送达");
        // The status string picks one of three branches; a status outside them leaves the sections
        // as the layout defines them, and only the shared fields after the branches are filled.
        String status = disOrderDetail.getDisOrderDetail().getDisorderStatus().toString();
        if (status.equals("INIT")) {
            //待配送
            signedRelative.setVisibility(View.GONE);
            ensureOrderRelative.setVisibility(View.GONE);
            deliverRelative.setVisibility(View.GONE);
            firstLine.setVisibility(View.GONE);
        } else if (status.equals("PROCESS") || status.equals("SORTING") || status.equals("OUT")) {
            // 配送中
            signedRelative.setVisibility(View.GONE);
            // In the delivering states the acceptance section keeps its layout visibility, and the
            // driver section stays shown only when a driver object exists.
            deliverRelative.setVisibility(View.VISIBLE);
            if (disOrderDetail.getDriver() == null) {
                deliverRelative.setVisibility(View.GONE);
            } else {
                // With a driver, the second divider is hidden and the send-out clock plus a
                // sentence with the driver's mobile number are shown.
                secondLine.setVisibility(View.GONE);
                deliverRelative.setVisibility(View.VISIBLE);
                sendOutTime.setText(TimeUtils.getClock(disOrderDetail.getDisOrderDetail().getDeliverTime()));
                driverPhoneNum.setText("司机出发，预计" + TimeUtils.getTime(disOrderDetail.getDisOrderDetail().getComplateDate()) + "送达，司机手机号为" + disOrderDetail.getDriver().getDriverMobile());
                // Tapping the driver text asks for confirmation in a MaterialDialog before
                // dialing; cancelling just dismisses it.
                driverPhoneNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final MaterialDialog materialDialog = new MaterialDialog(getContext());
                        materialDialog.setMessage("是否拨打司机电话?");
                        materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PhoneUtils.dial(getContext(), disOrderDetail.getDriver().getDriverMobile());
                                materialDialog.dismiss();
                            }
                        });
                        materialDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                materialDialog.dismiss();
                            }
                        });
                        materialDialog.show();
                    }
                });
            }
            // The acceptance button is wired only in this branch; in INIT and signed states its
            // section is hidden, so it needs no listener there.
            ensureGetOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoEnsureOrder();
                }
            });
        } else if (status.equals("SUCCESS") || status.equals("DISTRIBUTION")) {
            // 已签收
            ensureOrderRelative.setVisibility(View.GONE);
            signedRelative.setVisibility(View.VISIBLE);
            if (disOrderDetail.getDriver() == null) {
                deliverRelative.setVisibility(View.GONE);
            } else {
                deliverRelative.setVisibility(View.VISIBLE);
                deliverRelative.setVisibility(View.VISIBLE);
                sendOutTime.setText(TimeUtils.getClock(disOrderDetail.getDisOrderDetail().getDeliverTime()));
                driverPhoneNum.setText("司机出发，预计" + TimeUtils.getTime(disOrderDetail.getDisOrderDetail().getComplateDate()) + "送达，司机手机号为" + disOrderDetail.getDriver().getDriverMobile());
                // Here a tap dials straight away, without the confirmation dialog used while
                // delivering.
                driverPhoneNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PhoneUtils.dial(getContext(), disOrderDetail.getDriver().getDriverMobile());
                    }
                });
            }
            // The actual arrival clock comes from RealComplateDate, which is filled only in this
            // signed branch.
            realTime.setText(TimeUtils.getClock(disOrderDetail.getDisOrderDetail().getRealComplateDate()));

        }
        // Creation time, goods list and total are filled for every status, including ones outside
        // the three branches.
        createTime.setText(TimeUtils.getClock(disOrderDetail.getDisOrderDetail().getCreateDate()));
        ReceivingNoteDetailAdapter mAdapter = new ReceivingNoteDetailAdapter(getContext(), disOrderDetail.getDisOrderGoodsList(), R.layout.adapter_receiving_note_detail);
        listView.setAdapter(mAdapter);
        // The total is shown with a yen sign and two decimals through
        // StringUtils.twoDecimalPlaces.
        realPrize.setText("￥ " + StringUtils.twoDecimalPlaces(disOrderDetail.getDisOrderDetail().getTrxorderAmount()));
        // Posting the scroll to the list's message queue lets it run after the list's pending
        // layout, so the screen opens at the top instead of at the list.
        listView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
        // The progress dialog is closed only after all views are filled.
        dismissProgressDialog();

    }

    /**
     * 跳转到确认收货页
     */
    private void gotoEnsureOrder() {
        // The extras are preformatted strings: delivery time as text, price with two decimals, and
        // the distribution id converted with String.valueOf.
        Intent intent = new Intent(getContext(), EnsureReceiveGoodsActivity.class);
        intent.putExtra("deliverTimeData", TimeUtils.getTime(disOrderDetail.getDisOrderDetail().getComplateDate()));
        intent.putExtra("prizeData", StringUtils.twoDecimalPlaces(disOrderDetail.getDisOrderDetail().getTrxorderAmount()));
        intent.putExtra("distributionId", String.valueOf(disOrderDetail.getDisOrderDetail().getDistributionTrxorderId()));
        intent.putExtra("customerId", AppInfo.userInfo.getUserId());
        getActivity().startActivity(intent);
    }

    /**
     * 获取指定收货单数据
     */
    private void initSpecData(String disOrderId) {
        // The dialog shown here is dismissed on every outcome: in showWidget on success, and in
        // both the error and the network-failure callbacks.
        showProgressDialog();
        HttpUtils mHttpUtils = new HttpUtils();
        HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
        String url = ConstantUtils.BASE_URL;
        String service = "yplpAppDistributionService";
        String param = getSpecIdJson(disOrderId);
        String method = "getUserDisOrderDetail";
        RequestParams params = HttpUtil.getLoginParams(service, param, method);
        mHttpUtils.send(httpMethod, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult result = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                if (result.getSuccess().equals("true")) {
                    disOrderDetail = JSON.parseObject(result.getResult().toString(), TodayReceivingNote.class);
                    showWidget();
                } else {
                    ErrorResult errorResult = JSON.parseObject(result.getResult().toString(), ErrorResult.class);
                    // For a specific note, the backend's error message is toasted, whereas the
                    // today path only posts an event.
                    ToastUtils.show(getContext(), errorResult.getErrMsg());
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(getContext(), "您的网络有问题，请检查");
                dismissProgressDialog();
            }
        });
    }

    /**
     * 指定id json数据
     */
    private String getSpecIdJson(String id) {
        // Same double-encoded shape as getTodayJson, with disOrderId added next to customerId
        // inside the paramMap string.
        Map<String, String> requestMap = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        map.put("customerId", AppInfo.userInfo.getUserId());
        map.put("disOrderId", id);
        requestMap.put("paramMap", JSON.toJSONString(map));
        return JSON.toJSONString(requestMap);
    }
}
