/*
 * Renders each MeicaiTrxOrderVo in the order detail list: its status, creation and delivery times,
 * amount, order number, remarks, and a nested ListViewForScrollView of its goods through
 * SingleCategoryOrderAdapter. The row's button follows the wrapped MeicaiTrxOrder's status. INIT
 * asks for confirmation and then cancels, SUCCESS and CANCEL reorder, and any other status hides
 * the button. Requests go through xUtils HttpUtils to ConstantUtils.BASE_URL, and replies are
 * parsed with fastjson into CommonResult. A cancel posts "adapterRefresh" on EventBus; a reorder
 * merges the returned specs into AppInfo.shopMart, opens ShopMartActivity and posts
 * "historyOrderActivityFinish".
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
import com.pelvilio.common.vo.MeicaiTrxOrderVo;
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
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.TimeUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.ListViewForScrollView;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 订单详情列表的adapter
 */
public class OrderDetailAdapter extends CommonAdapter<MeicaiTrxOrderVo> {

    /**
     * Keeps no fields of its own; the mContext used throughout is the one inherited from
     * CommonAdapter.
     */
    public OrderDetailAdapter(Context context, List<MeicaiTrxOrderVo> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Status branches run first, and each sets the button's visibility, so a button hidden for one
     * status is shown again for another. The time, goods, amount, number and remarks fields are
     * filled afterwards for every status.
     */
    @Override
    public void convert(ViewHolder viewHolder, final MeicaiTrxOrderVo bean) {
        TextView createTime = viewHolder.getView(R.id.tv_adapter_order_detail_order_time);
        ListViewForScrollView listview = viewHolder.getView(R.id.lv_adapter_order_detail);
        TextView prize = viewHolder.getView(R.id.tv_adapter_order_detail_prize);
        TextView orderId = viewHolder.getView(R.id.tv_adapter_order_detail_order_id);
        TextView status = viewHolder.getView(R.id.tv_adapter_order_detail_status);
        TextView deliverTime = viewHolder.getView(R.id.tv_adapter_order_detail_deliver_time);
        TextView remarks = viewHolder.getView(R.id.tv_adapter_order_detail_remarks);
        final Button cancelButton = viewHolder.getView(R.id.btn_adapter_order_detail_cancel_order);

        if (bean.getMeicaiTrxOrder().getTrxOrderStatus().toString().equals("INIT")) {
            //订单已经下单成功
            status.setText("订单状态：已下单");
            //有取消订单的选项
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText("取消订单");
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh dialog is built on every tap; both of its buttons dismiss it through
                    // the captured reference.
                    final MaterialDialog materialDialog = new MaterialDialog(mContext);
                    materialDialog.setMessage("是否取消订单？");
                    materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole bean is passed on, and getCancelJson reads its order
                            // number into trxNo. The dialog closes without waiting for the reply.
                            cancelOrder(bean);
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
            //订单已经完成
            status.setText("订单状态：已完成");
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText("再下一单");
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id goes out as its decimal string, for example 1024 becomes
                    // "1024".
                    nextOrder(String.valueOf(bean.getMeicaiTrxOrder().getTrxOrderId()));
                }
            });
        } else if (bean.getMeicaiTrxOrder().getTrxOrderStatus().toString().equals("CANCEL")) {
            //订单已经取消
            status.setText("订单状态：已取消");
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText("再下一单");
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextOrder(String.valueOf(bean.getMeicaiTrxOrder().getTrxOrderId()));
                }
            });
        } else {
            //订单处理中
            status.setText("订单状态：处理中");
            cancelButton.setVisibility(View.GONE);
        }

        createTime.setText(TimeUtils.getTime(bean.getMeicaiTrxOrder().getCreateTime()));
        // A new SingleCategoryOrderAdapter is built on every bind over this order's goods list
        // with layout adapter_single_category_order. setDivider(null) removes the separator lines
        // between goods rows.
        SingleCategoryOrderAdapter singleCategoryOrderAdapter = new SingleCategoryOrderAdapter(
                mContext,
                bean.getListTrxorderGoods(),
                R.layout.adapter_single_category_order);
        listview.setDivider(null);
        listview.setAdapter(singleCategoryOrderAdapter);
        // The amount is shown as "￥ " followed by StringUtils.twoDecimalPlaces of the order total.
        prize.setText("￥ " + StringUtils.twoDecimalPlaces(bean.getMeicaiTrxOrder().getTrxorderAmount()));
        orderId.setText("订单编号： " + bean.getMeicaiTrxOrder().getTrxorderNo());
        deliverTime.setText("配送时间：" + TimeUtils.getTime(bean.getMeicaiTrxOrder().getDeliveryTime()));
        // Plain string concatenation is used here, so a null otherMessage shows as "备注：null".
        remarks.setText("备注：" + bean.getMeicaiTrxOrder().getOtherMessage());
    }

    /**
     * 取消订单
     */
    private void cancelOrder(final MeicaiTrxOrderVo bean) {
        // Posts method cancelUserTrxorder of yplpAppTrxorderService with getCancelJson's payload.
        // Unlike the history adapter, a reply whose success value is not "true" shows the server's
        // errMsg, parsed from the result payload as ErrorResult.
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppTrxorderService",
                        getCancelJson(bean),
                        "cancelUserTrxorder"),
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        // The success value is compared with the string "true"; only an equal
                        // value leads to onCancelSuccess.
                        if (commonResult.getSuccess().equals("true")) {
                            //取消成功后的操作
                            onCancelSuccess();
                        } else {
                            ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                            ToastUtils.show(mContext,errorResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Transport failures show a toast only; e and s are not passed on.
                        ToastUtils.show(mContext, "您的网络有问题，请重试！");
                    }
                });
    }

    /**
     * 构建取消订单的json
     */
    private String getCancelJson(MeicaiTrxOrderVo bean) {
        // Builds double-encoded JSON: the inner map is serialized and stored as the string value
        // of paramMap. For user "u1" and order number "A100" this gives
        // {"paramMap":"{\"customerId\":\"u1\",\"trxNo\":\"A100\"}"}, with key order following
        // HashMap iteration.
        HashMap<String, String> resParams = new HashMap<String, String>();
        HashMap<String, String> resMap = new HashMap<String, String>();

        resMap.put("customerId", AppInfo.userInfo.getUserId());
        resMap.put("trxNo", bean.getMeicaiTrxOrder().getTrxorderNo());

        resParams.put("paramMap", JSON.toJSONString(resMap));
        return JSON.toJSONString(resParams);
    }


    /**
     * 再下一单，把用户之前下单的东西放进购物车里面
     *
     * @param trxOrderId 该订单Id
     */
    private void nextOrder(String trxOrderId) {
        HttpUtils httpUtils = new HttpUtils();
        // Calls createTrxorderAgain; on success the result payload is parsed again into
        // NextOrderEntity for onNextOrder, otherwise into ErrorResult, whose errMsg is toasted.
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
        // Same two-level shape as getCancelJson, with the order id under trxorderId.
        HashMap<String, String> resParams = new HashMap<String, String>();
        HashMap<String, String> resMap = new HashMap<String, String>();

        resMap.put("customerId", AppInfo.userInfo.getUserId());
        resMap.put("trxorderId", trxOrderId);

        resParams.put("paramMap", JSON.toJSONString(resMap));
        return JSON.toJSONString(resParams);
    }

    /**
     * 取消订单成功后被调用的方法，发送刷新事件
     */
    private void onCancelSuccess(){
        // Only the string event is posted and no toast is shown; whether the list reloads depends
        // on EventBus subscribers taking String events.
        EventBus.getDefault().post("adapterRefresh");
    }

    /**
     * 再下一单成功后被调用，作用是把已经下的单放到购物车并跳转到购物车页面
     */
    private void onNextOrder(NextOrderEntity nextOrderEntity) {
        // i pairs specsIdList with buyCountList by position, so buyCountList must be at least as
        // long. A repeated spec in the reply is merged twice: with an empty cart, specs [8,8] and
        // counts [2,5] first append 8 with 2, then find it at index 0 and raise it to 7.
        int i = 0;
        for (Long itemSpecId : nextOrderEntity.getSpecsIdList()) {
            //购物车里没有这个specId
            if (!AppInfo.shopMart.getSpecId().contains(itemSpecId)) {
                // Appending to both cart lists together keeps spec ids and counts aligned by
                // index.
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

        // The total is recomputed once after all merges, before the cart screen opens.
        AppInfo.shopMart.setTotalNum(ShopMartUtils.computeTotalNum());
        mContext.startActivity(new Intent(mContext, ShopMartActivity.class));
        EventBus.getDefault().post("historyOrderActivityFinish");
    }

}
