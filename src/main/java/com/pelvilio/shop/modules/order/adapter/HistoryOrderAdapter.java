/*
 * Binds each MeicaiTrxOrder in the order history list to a row showing creation time, amount and a
 * status label, and gives the row's button an action chosen by the order status. INIT orders get a
 * cancel button that asks for confirmation in a MaterialDialog and then posts a cancel request.
 * SUCCESS and CANCEL orders get a reorder button that posts a createTrxorderAgain request. Both
 * requests go through xUtils HttpUtils, and their callbacks parse the reply with fastjson into
 * CommonResult and branch on its success value. A successful reorder merges the returned specs
 * into the shared AppInfo.shopMart cart, opens ShopMartActivity and posts a string event on the
 * default EventBus.
 */
package com.pelvilio.shop.modules.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.modules.order.entity.NextOrderEntity;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 订单列表适配器
 */
public class HistoryOrderAdapter extends CommonAdapter<MeicaiTrxOrder> {
    /**
     * Holds the same list reference the constructor also passes to the superclass.
     */
    private List<MeicaiTrxOrder> mDatas;
    /**
     * Context for dialogs, toasts and starting the cart activity; this private field hides the
     * superclass's mContext, and the constructor sets both to the same context.
     */
    private Context mContext;

    public HistoryOrderAdapter(Context context, List<MeicaiTrxOrder> datas, int layoutId) {
        super(context, datas, layoutId);
        mDatas = datas;
        mContext = context;
    }

    /**
     * Fills the row's views from bean and rewires its button. Each status branch sets the button's
     * visibility itself, so the row's look depends only on this order. The status is matched by
     * its toString text, so any value other than INIT, SUCCESS or CANCEL falls to the last branch,
     * which shows it as processing and hides the button.
     */
    @Override
    public void convert(ViewHolder viewHolder, final MeicaiTrxOrder bean) {
        TextView time = viewHolder.getView(R.id.tv_adapter_order_list_time);
        TextView prize = viewHolder.getView(R.id.tv_adapter_order_list_prize);
        TextView status = viewHolder.getView(R.id.tv_adapter_order_list_status);

        // The creation time is shown through its toString with no TimeUtils formatting, unlike
        // OrderDetailAdapter.
        time.setText("下单时间：" + bean.getCreateTime().toString());
        prize.setText(bean.getTrxorderAmount().toString() );

        final Button button = viewHolder.getView(R.id.btn_adapter_orderlist);

        if (bean.getTrxOrderStatus().toString().equals("INIT")) {
            //未安排
            button.setVisibility(View.VISIBLE);
            button.setText("取消订单");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh dialog is built on every tap; both of its buttons close it through
                    // the same captured reference.
                    final MaterialDialog materialDialog = new MaterialDialog(mContext);
                    materialDialog.setMessage("是否取消订单？");
                    materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // cancelOrder receives the order number from getTrxorderNo, which ends
                            // up in the request's trxNo field. The dialog closes at once, without
                            // waiting for the asynchronous reply.
                            cancelOrder(bean.getTrxorderNo());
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
            status.setText("已下单");
        } else if (bean.getTrxOrderStatus().toString().equals("SUCCESS")) {
            button.setVisibility(View.VISIBLE);
            button.setText("再下一单");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric order id is sent as its decimal string, so id 1024 becomes
                    // "1024" in the trxorderId field.
                    nextOrder(String.valueOf(bean.getTrxOrderId()) );
                }
            });
            status.setText("已完成");
        } else if (bean.getTrxOrderStatus().toString().equals("CANCEL")) {
            status.setText("已取消");
            button.setVisibility(View.VISIBLE);
            button.setText("再下一单");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextOrder(String.valueOf(bean.getTrxOrderId()));
                }
            });
        } else {
            status.setText("处理中");
            button.setVisibility(View.GONE);

        }
    }


    /**
     * 取消订单
     */
    private void cancelOrder(final String trxOrderId) {
        // Posts to ConstantUtils.BASE_URL, naming service yplpAppTrxorderService and method
        // cancelUserTrxorder, with the JSON from getCancelOrderJson. The outcome arrives later on
        // the callback, so this method returns before the cancel is known.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppTrxorderService",
                        getCancelOrderJson(trxOrderId),
                        "cancelUserTrxorder"),
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(),
                                CommonResult.class);
                        // Only a success value equal to the string "true" counts; anything else
                        // shows a generic failure toast rather than a message from the server.
                        if (commonResult.getSuccess().equals("true")) {
                            onCancelOrderSuccess(trxOrderId);
                        } else {
                            ToastUtils.show(mContext, "取消订单失败，请重试！");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(mContext, "您的网络有问题，请检查！");
                    }
                });
    }

    /**
     * 取消订单成功之后调用的方法
     * @param id 订单号
     */
    private void onCancelOrderSuccess(String id) {
        // Posts the plain string "historyOrderActivityRefresh", so only EventBus subscribers
        // taking String events receive it, and they tell it apart by its text.
        EventBus.getDefault().post("historyOrderActivityRefresh");
        ToastUtils.show(mContext, "取消订单成功！");
    }


    /**
     * 再下一单，把用户之前下单的东西放进购物车里面
     *
     * @param trxOrderId 该订单Id
     */
    private void nextOrder(String trxOrderId) {
        // Has the same request shape as cancelOrder but calls createTrxorderAgain. On success the
        // result payload is parsed a second time into NextOrderEntity; on failure it is parsed
        // into ErrorResult, and its errMsg is toasted.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppTrxorderService",
                        getNextOrderJson(trxOrderId), "createTrxorderAgain"),
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(),
                                CommonResult.class);
                        if (commonResult.getSuccess().equals("true")) {
                            NextOrderEntity nextOrderEntity = JSON.parseObject(
                                    commonResult.getResult().toString(), NextOrderEntity.class);
                            onNextOrder(nextOrderEntity);
                        } else {
                            ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(),
                                    ErrorResult.class);
                            ToastUtils.show(mContext, errorResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(mContext, "您的网络有问题，请检查！");
                    }
                });
    }

    /**
     * 构建nextOrder的json数据
     *
     * @param trxOrderId 该订单Id
     * @return String 需要传递的json数据
     */
    private String getNextOrderJson(String trxOrderId) {
        // Builds two-level JSON in which the inner map is serialized to a string and stored as the
        // value of paramMap. For user "u1" and order "42" it yields
        // {"paramMap":"{\"customerId\":\"u1\",\"trxorderId\":\"42\"}"}; key order follows HashMap
        // iteration.
        HashMap<String, String> resParams = new HashMap<String, String>();
        HashMap<String, String> resMap = new HashMap<String, String>();

        resMap.put("customerId", AppInfo.userInfo.getUserId());
        resMap.put("trxorderId", trxOrderId);

        resParams.put("paramMap", JSON.toJSONString(resMap));
        return JSON.toJSONString(resParams);
    }

    /**
     * 构建cancelOrder json数据
     */
    private String getCancelOrderJson(String trxOrderId) {
        HashMap<String, String> resParams = new HashMap<String, String>();
        HashMap<String, String> resMap = new HashMap<String, String>();

        resMap.put("customerId", AppInfo.userInfo.getUserId());
        // This uses the same shape as getNextOrderJson, but the value goes under trxNo instead of
        // trxorderId.
        resMap.put("trxNo", trxOrderId);

        resParams.put("paramMap", JSON.toJSONString(resMap));
        return JSON.toJSONString(resParams);
    }

    /**
     * 再下一单成功后被调用，作用是把已经下的单放到购物车并跳转到购物车页面
     */
    private void onNextOrder(NextOrderEntity nextOrderEntity) {
        // i walks buyCountList in step with specsIdList, so the two lists are paired by position,
        // and get(i) throws IndexOutOfBoundsException if buyCountList is shorter. Example: cart
        // specs [5,7] with nums [2,1] and reply specs [7,9] with counts [3,4] give specs [5,7,9]
        // and nums [2,4,4].
        int i = 0;
        for (Long itemSpecId : nextOrderEntity.getSpecsIdList()) {
            //购物车里没有这个specId
            if (!AppInfo.shopMart.getSpecId().contains(itemSpecId)) {
                // A new spec is appended to both cart lists together, which keeps getSpecId and
                // getNums aligned index by index.
                AppInfo.shopMart.getSpecId().add(itemSpecId);
                AppInfo.shopMart.getNums().add(nextOrderEntity.getBuyCountList().get(i));
            } else {
                //购物车里有这个specId
                int specPosition = AppInfo.shopMart.getSpecId().indexOf(itemSpecId);
                int num = AppInfo.shopMart.getNums().get(specPosition);
                num += nextOrderEntity.getBuyCountList().get(i);
                AppInfo.shopMart.getNums().set(specPosition, num);
            }
            i++;
        }

        // The total is recomputed only after every merge, and only then is the cart screen opened
        // and the finish event posted.
        AppInfo.shopMart.setTotalNum(ShopMartUtils.computeTotalNum());
        mContext.startActivity(new Intent(mContext, ShopMartActivity.class));
        EventBus.getDefault().post("historyOrderActivityFinish");
    }
}
