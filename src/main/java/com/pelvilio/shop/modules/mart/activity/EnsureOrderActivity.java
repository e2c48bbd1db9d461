/*
 * Builds the order confirmation screen from the global cart (AppInfo.shopMart) and the goods
 * lookup (AppInfo.categories), then submits the order. initView binds the fixed views and calls
 * getTime, which fetches the delivery slots. Only when that call succeeds does initWidget run: it
 * builds the two parallel item lists, fills the list, the user details and the total, and wires
 * the buttons. The chosen slot comes back from ChooseTimeDialog through onActivityResult and is
 * shown in onResume. The remarks text is saved in onPause and restored later. On a successful
 * submit the cart is cleared and the activity finishes with result code 3.
 */
package com.pelvilio.shop.modules.mart.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.mart.adapter.EnsureOrderAdapter;
import com.pelvilio.shop.modules.mart.entity.EnsureOrder;
import com.pelvilio.shop.modules.mart.entity.OrderItem;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.GoodUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

public class EnsureOrderActivity extends BaseActivity {
    TextView userName, phoneNum, restaurantName, address, prize, deliverTimeTextView;
    EditText remarks;
    Button editProfile, ensureOrder;
    ListViewForScrollView detailList;
    ImageView backIcon;
    RelativeLayout chooseTimeRelativeLayout;

    /**
     * The server's slot strings, handed unchanged to ChooseTimeDialog.
     */
    ArrayList<String> deliverTime;
    List<EnsureOrder> ensureOrderList;
    List<OrderItem> itemList;
    /**
     * Stays null until the dialog returns a value, and the confirm button refuses to send while it
     * is null.
     */
    String chooseTime;

    String realTime;
    /**
     * Keeps the remarks text across pause and resume so it can be written back into the field.
     */
    String remarksData = null;

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ensure_order);


        userName = (TextView) findViewById(R.id.tv_activity_ensure_order_name);
        phoneNum = (TextView) findViewById(R.id.tv_activity_ensure_order_phoneNum);
        restaurantName = (TextView) findViewById(R.id.tv_activity_ensure_order_restaurant_name);
        address = (TextView) findViewById(R.id.tv_activity_ensure_order_address);
        editProfile = (Button) findViewById(R.id.btn_activity_ensure_order_edit);
        detailList = (ListViewForScrollView) findViewById(R.id.lv_activity_ensure_order);
        deliverTimeTextView = (TextView) findViewById(R.id.tv_activity_ensure_order_deliver_time);
        ensureOrder = (Button) findViewById(R.id.btn_activity_ensure_order);
        backIcon= (ImageView) findViewById(R.id.iv_activity_ensure_order_back);

        // Everything else on this screen waits for the slot list. If the request fails, the list,
        // the buttons and the remarks field are never set up.
        getTime();
    }

    @Override
    public void refresh() {

    }

    /**
     * Walks the cart's parallel specId and nums lists by the same index i. For each entry it
     * builds an EnsureOrder, which is sent to the server, and an OrderItem, which is displayed.
     * Both lists are recreated, so each call reflects the current cart. Every cart spec id must
     * have an entry in the goods map.
     */
    private void initData(ArrayList<String> timeList) {
        deliverTime = timeList;


        ensureOrderList = new ArrayList<>();
        itemList = new ArrayList<>();

        for (int i = 0; i < AppInfo.shopMart.getSpecId().size(); i++) {
            long tmpSpecId = AppInfo.shopMart.getSpecId().get(i);
            // The goods map is keyed by the id's string form, so spec id 1024 is looked up as
            // "1024".
            MeicaiGoodsSpecs spec = AppInfo.categories.getGoodsMap().get(String.valueOf(tmpSpecId));

            //过程数据
            EnsureOrder order = new EnsureOrder();
            order.setCityGoodsId(String.valueOf(spec.getCityGoods().getCityGoodsId()));
            // The server payload takes the raw cart quantity at index i.
            order.setCount(String.valueOf(AppInfo.shopMart.getNums().get(i)));
            order.setGoodsId(String.valueOf(spec.getGoods().getGoodsId()));
            order.setPrice(StringUtils.twoDecimalPlaces(spec.getCityGoods().getGoodsPrice()));
            order.setSpecsId(String.valueOf(spec.getSpecsId()));
            ensureOrderList.add(order);

            //确认订单数据
            OrderItem item = new OrderItem();
            String unit = GoodUtils.getUnit(spec);
            item.setUnit(unit);
            // The displayed count goes through GoodUtils.shopMartTotal instead of using the raw
            // quantity that is sent to the server.
            item.setCount(String.valueOf(GoodUtils.shopMartTotal(spec, AppInfo.shopMart.getNums().get(i))));
            item.setPrize(String.valueOf(ShopMartUtils.getSpecPrize(spec)));
            item.setTitle(spec.getGoods().getGoodsName());
            item.setUrl(spec.getGoods().getGoodsLogo());
            itemList.add(item);
        }
    }

    private void showTimeDialog() {
        Intent intent = new Intent(this, ChooseTimeDialog.class);
        intent.putStringArrayListExtra("timeList", deliverTime);
        // The result is read in onActivityResult, which does not check the request code.
        startActivityForResult(intent, 0);
        this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_in_down);
    }

    private void getTime() {
        HttpUtils httpUtils = new HttpUtils();
        // An unauthenticated POST to the getOrderTimeList method of yplpAppCommonService, with
        // getTimeJson as its body.
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL, HttpUtil.getUnloginParams("yplpAppCommonService", getTimeJson(), "getOrderTimeList"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult result = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                // The success flag is compared as the string "true".
                if (result.getSuccess().equals("true")) {
                    // Reads the orderTimeList array from the result object and re-parses its JSON
                    // text into a string list.
                    String tmp = JSON.parseObject(result.getResult().toString()).get("orderTimeList").toString();
                    ArrayList<String> timeList = (ArrayList<String>) JSON.parseArray(tmp, String.class);
                    initWidget(timeList);
                } else {
                    // On a server-side error, the result body is parsed as an ErrorResult and its
                    // message is shown. initWidget is not called.
                    ErrorResult errorResult = JSON.parseObject(result.getResult().toString(), ErrorResult.class);
                    ToastUtils.show(EnsureOrderActivity.this, errorResult.getErrMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(EnsureOrderActivity.this, "您的网络有问题");
            }
        });
    }

    /**
     * paramMap is stored as the JSON text of an empty map rather than as a nested object, so the
     * body comes out as {"paramMap":"{}"}.
     */
    private String getTimeJson() {
        Map<String, String> entity = new HashMap<>();
        Map<String, String> params = new HashMap<>();

        entity.put("paramMap", JSON.toJSONString(params));

        return JSON.toJSONString(entity);
    }

    private void initWidget(ArrayList<String> timeList) {
        initData(timeList);
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        EnsureOrderAdapter itemAdapter = new EnsureOrderAdapter(this, itemList, R.layout.adapter_ensure_order);
        detailList.setAdapter(itemAdapter);

        // These views are bound only here, so they stay null until the slot list has loaded.
        prize = (TextView) findViewById(R.id.tv_activity_ensure_order_prize);
        remarks = (EditText) findViewById(R.id.et_activity_ensure_order_remarks);
        chooseTimeRelativeLayout = (RelativeLayout) findViewById(R.id.rl_activity_ensure_order_choose_time);

        // Shows the cart total from ShopMartUtils.computePrize, followed by the currency suffix.
        prize.setText(String.valueOf(ShopMartUtils.computePrize()) + "元");
        userName.setText("您的姓名：" + AppInfo.userInfo.getUserName());
        phoneNum.setText("手机号：" + AppInfo.userInfo.getPhoneNum());
        restaurantName.setText("饭店名称：" + AppInfo.userInfo.getRestaurantName());
        address.setText("收货地址：" + AppInfo.userInfo.getAddress());

        chooseTimeRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });

        ensureOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chooseTime != null) {
                    sendOrder();
                }
                else {
                    ToastUtils.show(EnsureOrderActivity.this, "请先选择送货时间！");
                }
            }
        });

        editProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final MaterialDialog materialDialog = new MaterialDialog(EnsureOrderActivity.this);
                materialDialog.setMessage("如果需要更改送货地址信息，请联系客服" + AppInfo.companyPhone)
                        .setPositiveButton("拨打电话", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ACTION_CALL dials without further user confirmation, and Android
                                // requires the CALL_PHONE permission for it. The company number is
                                // passed through StringUtils.getPhoneNum before building the tel:
                                // URI.
                                Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + StringUtils.getPhoneNum(AppInfo.companyPhone)));       //直接拨打客服电话
                                startActivity(intent);
                                materialDialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                            }
                        });
                materialDialog.show();
            }
        });

        // Repeats the restore step from onResume, for the case where the slot list arrives after
        // onResume has already run.
        if(chooseTime!=null){
            deliverTimeTextView.setText("明天： "+chooseTime);
        }

        if(remarksData!=null){
            remarks.setText(remarksData);
        }
    }

    private void sendOrder() {
        // The progress dialog is dismissed on every outcome: server error, network failure, or
        // through orderSuccess.
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        // A logged-in POST to createTrxorder of yplpAppTrxorderService, with the body built by
        // getOrderJson.
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL, HttpUtil.getLoginParams("yplpAppTrxorderService", getOrderJson(), "createTrxorder"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult result = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                if (result.getSuccess().equals("true")) {
                    ToastUtils.show(EnsureOrderActivity.this, "下单成功！");
                    orderSuccess();
                } else {
                    ErrorResult errorResult = JSON.parseObject(result.getResult().toString(), ErrorResult.class);
                    ToastUtils.show(EnsureOrderActivity.this, errorResult.getErrMsg());
                    dismissPorgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(EnsureOrderActivity.this, "您的网络有问题");
                dismissPorgressDialog();
            }
        });
    }

    /**
     * Unlike getTimeJson, paramMap here is a nested object, giving
     * {"paramMap":{"customerId":…,"bookTime":…,"description":…,"buyGoods":[…],"systemCode":"shop"}}.
     * DisableCircularReferenceDetect stops fastjson from writing "$ref" placeholders for objects
     * that appear more than once.
     */
    private String getOrderJson() {
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> json = new HashMap<>();

        json.put("customerId", AppInfo.userInfo.getUserId());
        // bookTime is the part of chooseTime after its first '-'.
        json.put("bookTime",getRealTime());
        json.put("description", remarks.getText().toString());
        json.put("buyGoods", ensureOrderList);
        json.put("systemCode", "shop");

        entity.put("paramMap", json);

        return JSON.toJSONString(entity, SerializerFeature.DisableCircularReferenceDetect);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Data is null when the dialog was cancelled, so the previous choice is kept.
        if (data != null) {
            chooseTime = data.getStringExtra("chooseTime");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(chooseTime!=null){
            deliverTimeTextView.setText("明天： "+chooseTime);
        }
        if(remarksData!=null){
            remarks.setText(remarksData);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // remarks only exists once the delivery times have been loaded
        if(remarks!=null){
            remarksData=remarks.getText().toString();
        }
    }

    /**
     * Returns every character after the first '-', so "x-y-z" gives "y-z". Returns null when
     * chooseTime has no '-'. chooseTime must be non-null, which the confirm button ensures.
     */
    private String getRealTime(){
        for(int i=0;i<chooseTime.length();i++){
            if(chooseTime.charAt(i)=='-'){
                StringBuffer stringBuffer=new StringBuffer();
                for(int j=i+1;j<chooseTime.length();j++){
                    stringBuffer.append(chooseTime.charAt(j));
                }
                return stringBuffer.toString();
            }
        }
        return null;
    }

    private void orderSuccess(){
        ShopMartUtils.clear();
        dismissPorgressDialog();
        // Result code 3 signals a placed order. ShopMartActivity answers it by finishing with code
        // 2.
        setResult(3);
        finish();
    }

}
