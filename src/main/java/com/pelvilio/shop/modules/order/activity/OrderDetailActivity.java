/*
 * Loads one order's details and lets the user cancel it or place it again. The order number comes
 * from the launching intent's "trxNo" extra and is posted to the backend's getUserTrxorderDetail
 * method. Each response is wrapped in a CommonResult whose success flag decides whether the
 * payload is parsed as data or as an ErrorResult. A successful load is stored in mOrderDetail and
 * rendered by showInfo. showInfo then binds the single action button to cancel or re-order,
 * depending on the order status. Re-ordering merges the returned goods into the shared
 * AppInfo.shopMart cart and opens the cart screen.
 */
package com.pelvilio.shop.modules.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.modules.order.adapter.SingleCategoryOrderAdapter;
import com.pelvilio.shop.modules.order.entity.NextOrderEntity;
import com.pelvilio.shop.modules.order.entity.OrderDetail;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.TimeUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.ListViewForScrollView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import me.drakeet.materialdialog.MaterialDialog;

/**
 *订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    ListViewForScrollView detailListView;//商品listView
    TextView createTime;//下单时间
    /**
     * Set only by a successful detail load; showInfo and cancelOrder read it, and the cancel
     * button gets its listener only after that load, so neither runs while it is null.
     */
    OrderDetail mOrderDetail;
    TextView totalPrize;//总价钱
    TextView orderId;//订单号
    TextView deliverTime;//配送时间
    TextView payMethod;//付款方式
    TextView orderStatus;//订单状态
    ImageView back;//返回键
    /**
     * Shared action button: for INIT it keeps its layout label and cancels, for SUCCESS or CANCEL
     * it is relabelled to re-order, and for any other status it gets no listener at all.
     */
    Button cancelOrder;//取消订单
    TextView  remarks;//备注
    @Override
    public void initView() {
        setContentView(R.layout.activity_order_detail);
        detailListView = (ListViewForScrollView) findViewById(R.id.lv_adapter_order_detail);
        createTime = (TextView) findViewById(R.id.tv_adapter_order_detail_order_time);
        totalPrize = (TextView) findViewById(R.id.tv_adapter_order_detail_prize);
        orderId = (TextView) findViewById(R.id.tv_adapter_order_detail_order_id);
        deliverTime = (TextView) findViewById(R.id.tv_adapter_order_detail_deliver_time);
        payMethod = (TextView) findViewById(R.id.tv_adapter_order_detail_pay_method);
        orderStatus = (TextView) findViewById(R.id.tv_adapter_order_detail_status);
        back = (ImageView) findViewById(R.id.iv_activity_order_detail_back);
        cancelOrder = (Button) findViewById(R.id.btn_adapter_order_detail_cancel_order);
        remarks = (TextView)findViewById(R.id.tv_adapter_order_detail_remarks);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.this.finish();
            }
        });

        // Called after every view lookup because showInfo writes into these views once the detail
        // response arrives.
        initData();

    }

    @Override
    public void refresh() {

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Without the extra no request is made, no progress dialog is shown, and the views keep
        // their layout defaults.
        String trxNo = getIntent().getStringExtra("trxNo");
        if (trxNo != null) {

            showProgressDialog();

            HttpUtils httpUtil = new HttpUtils();
            // getLoginParams receives the service name, the JSON body and the remote method name;
            // the same three-part call shape is used for cancel and re-order below.
            httpUtil.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                    HttpUtil.getLoginParams("yplpAppTrxorderService", getRequestJson(trxNo), "getUserTrxorderDetail"), new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            CommonResult result = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                            // The success flag is compared as the string "true"; on any other
                            // value the payload is read as an ErrorResult and its message is
                            // toasted.
                            if (result.getSuccess().equals("true")) {
                                OrderDetail detail = JSON.parseObject(result.getResult().toString(), OrderDetail.class);
                                mOrderDetail = detail;
                                // The progress dialog is dismissed at the end of showInfo, not
                                // here.
                                showInfo();
                            } else {
                                ErrorResult errorResult = JSON.parseObject(result.getResult().toString(), ErrorResult.class);
                                ToastUtils.show(OrderDetailActivity.this, errorResult.getErrMsg());
                                dismissPorgressDialog();
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String s) {
                            ToastUtils.show(OrderDetailActivity.this,"网络异常！");
                            dismissPorgressDialog();
                        }
                    });

        }
    }

    /**
     * Builds a double-encoded body: the inner map is serialized to a string and stored as a string
     * under "paramMap", e.g. {"paramMap":"{\"customerId\":\"42\",\"trxNo\":\"T1\"}"} (HashMap key
     * order may vary).
     */
    private String getRequestJson(String trxNo) {
        HashMap<String, String> entity = new HashMap<>();
        HashMap<String, String> json = new HashMap<>();
        json.put("customerId", AppInfo.userInfo.getUserId());
        json.put("trxNo", trxNo);
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    /**
     * Chooses the button's behaviour from the order status, fills every text view and the goods
     * list from the loaded detail, and then closes the progress dialog opened in initData.
     */
    private void showInfo() {
        final MeicaiTrxOrderVo bean = mOrderDetail.getOrderDetail();

        //判断订单的状态
        if (bean.getMeicaiTrxOrder().getTrxOrderStatus().toString().equals("INIT")) {
            orderStatus.setText("订单状态："+"已下单");
            cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A confirmation dialog: "确定" runs cancelOrder and then dismisses; "取消" only
                    // dismisses.
                    final MaterialDialog materialDialog = new MaterialDialog(OrderDetailActivity.this);
                    materialDialog.setMessage("是否取消订单？");
                    materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelOrder();
                            materialDialog.dismiss();
                        }
                    });
                    materialDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            materialDialog.dismiss();
                        }
                    });
                    materialDialog.show();
                }
            });
        } else if (bean.getMeicaiTrxOrder().getTrxOrderStatus().toString().equals("SUCCESS")) {
            orderStatus.setText("订单状态:"+"已完成");
            cancelOrder.setText("再下一单");
            cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the order id, not the order number; the re-order request sends it
                    // under "trxorderId", while detail and cancel send the number under "trxNo".
                    nextOrder(bean.getMeicaiTrxOrder().getTrxOrderId().toString());

                }
            });
        } else if (bean.getMeicaiTrxOrder().getTrxOrderStatus().toString().equals("CANCEL")) {
            orderStatus.setText("订单状态："+"已取消");
            cancelOrder.setText("再下一单");
            cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextOrder(bean.getMeicaiTrxOrder().getTrxOrderId().toString());

                }
            });
        }

        createTime.setText(TimeUtils.getTime(bean.getMeicaiTrxOrder().getCreateTime()));


        // The adapter renders the order's goods list, one row per item, using the single-category
        // row layout.
        SingleCategoryOrderAdapter adapter = new SingleCategoryOrderAdapter(OrderDetailActivity.this, bean.getListTrxorderGoods()
                , R.layout.adapter_single_category_order);
        detailListView.setAdapter(adapter);
        // A null divider removes the separator lines between goods rows.
        detailListView.setDivider(null);

        // The amount is formatted by StringUtils.twoDecimalPlaces and prefixed with the yuan sign.
        totalPrize.setText("￥ " + StringUtils.twoDecimalPlaces(bean.getMeicaiTrxOrder().getTrxorderAmount()));
        orderId.setText("订单号： " + bean.getMeicaiTrxOrder().getTrxorderNo());
        deliverTime.setText("配送时间： " + TimeUtils.getTime(bean.getMeicaiTrxOrder().getDeliveryTime()));
        remarks.setText("备注： "+bean.getMeicaiTrxOrder().getOtherMessage());
        dismissPorgressDialog();

    }

    /**
     * Posts cancelUserTrxorder for the loaded order. On success onCancelSuccess toasts and closes
     * the screen. On an error response or a network failure it toasts, dismisses the dialog and
     * leaves the screen as it is.
     */
    private void cancelOrder() {
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppTrxorderService", getCancelJson(mOrderDetail.getOrderDetail()), "cancelUserTrxorder"), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult result = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        if (result.getSuccess().equals("true")) {
                            onCancelSuccess(mOrderDetail.getOrderDetail());
                        } else {
                            ErrorResult errorResult = JSON.parseObject(result.getResult().toString(), ErrorResult.class);
                            ToastUtils.show(OrderDetailActivity.this, errorResult.getErrMsg());
                            dismissPorgressDialog();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(OrderDetailActivity.this,"您的网络有问题，请重试！");
                        dismissPorgressDialog();
                    }
                });
    }


    /**
     * Same envelope as getRequestJson, but the order number is read from the loaded detail instead
     * of the intent.
     */
    private String getCancelJson(MeicaiTrxOrderVo bean) {
        HashMap<String, String> entity = new HashMap<>();
        HashMap<String, String> json = new HashMap<>();
        json.put("customerId", AppInfo.userInfo.getUserId());
        json.put("trxNo", bean.getMeicaiTrxOrder().getTrxorderNo());
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    /**
     * Toasts and closes this screen; the detail is not reloaded.
     */
    private void onCancelSuccess(MeicaiTrxOrderVo bean) {
        ToastUtils.show(OrderDetailActivity.this,"取消订单成功！");
        finish();
    }

    /**
     * Merges a re-order into the cart: specsIdList and buyCountList are read in parallel by index
     * j, and the cart's getSpecId and getNums lists are kept aligned by index. Example: cart specs
     * [5,7] nums [1,2], response specs [7,9] counts [3,1] gives specs [5,7,9] nums [1,5,1].
     */
    private void onNextOrder(NextOrderEntity entity) {
        int j = 0;
        for (Long specId : entity.getSpecsIdList()) {
            if (AppInfo.shopMart.getSpecId().contains(specId)) {
                int i;
                // indexOf returns the first matching position, the same entry that contains just
                // found.
                i = AppInfo.shopMart.getSpecId().indexOf(specId);
                int num = AppInfo.shopMart.getNums().get(i);
                num = num + entity.getBuyCountList().get(j);
                AppInfo.shopMart.getNums().set(i, num);
            } else {
                AppInfo.shopMart.getSpecId().add(specId);
                AppInfo.shopMart.getNums().add(entity.getBuyCountList().get(j));
            }
            j++;
        }
        // The total is recomputed from the whole cart after merging rather than incremented.
        AppInfo.shopMart.setTotalNum(ShopMartUtils.computeTotalNum());
        Intent intent = new Intent(this, ShopMartActivity.class);
        this.startActivity(intent);
        // Posts the plain string "historyOrderActivityFinish" on the default EventBus for any
        // subscriber matching that string, after the cart screen has been started and before this
        // one finishes.
        EventBus.getDefault().post("historyOrderActivityFinish");
        dismissPorgressDialog();
        finish();
    }

    /**
     * This screen ignores every posted event.
     */
    @Override
    public void onEvent(Object event) {

    }

    /**
     * Posts createTrxorderAgain; on success the NextOrderEntity goes to onNextOrder, which
     * dismisses the dialog and navigates, and on failure a toast is shown and the dialog is
     * dismissed.
     */
    private void nextOrder(String trxOrderId) {

        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppTrxorderService", getNextOrderJson(trxOrderId), "createTrxorderAgain"), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        if (commonResult.getSuccess().equals("true")) {
                            NextOrderEntity entity = JSON.parseObject(commonResult.getResult().toString(), NextOrderEntity.class);
                            onNextOrder(entity);
                        } else {
                            ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                            ToastUtils.show(OrderDetailActivity.this, errorResult.getErrMsg());
                            dismissPorgressDialog();
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(OrderDetailActivity.this,"您的网络有问题，请检查！");
                        dismissPorgressDialog();
                    }
                });

    }

    /**
     * Same double-encoded envelope as the other requests; the order id goes under the key
     * "trxorderId".
     */
    private String getNextOrderJson(String trxOrderId) {
        HashMap<String, String> entity = new HashMap<>();
        HashMap<String, String> json = new HashMap<>();
        json.put("customerId", AppInfo.userInfo.getUserId());
        json.put("trxorderId", trxOrderId);
        entity.put("paramMap", JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

}
