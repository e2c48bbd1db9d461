/*
 * Lets a customer confirm that a delivery arrived by rating the goods and the driver on two rows
 * of five star images, adding an optional remark, and posting all of it to the server. initView
 * reads the delivery time, price, distribution id and customer id from the launching Intent before
 * it builds the views. Star taps go through onClick to setVegetableNum or setTransportationNum,
 * which store each score as a string. The confirm button calls ensureOrder only after checkInput
 * finds both scores. On success ensureOrder posts "ensureOrderSuccess" on EventBus and opens
 * ReceivingNoteDetailActivity.
 */
package com.pelvilio.shop.modules.order.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Ensure receive goods.
 */
public class EnsureReceiveGoodsActivity extends BaseActivity implements View.OnClickListener {

    // gotten data from before activity
    String deliverTimeData;
    String prizeData;
    String distributionId;
    String customerId;

    // the fields used for post methods.
    String goodsScore;
    /**
     * Together with goodsScore, stays null until a star in its row is tapped and then holds "1" to
     * "5"; checkInput relies on that null to block sending.
     */
    String driverScore;

    TextView deliverTime;
    TextView prize;
    EditText advice;

    Button ensure;

    /**
     * Index i holds the star for score i+1, so a score of n lights indices 0 to n-1; initView
     * fills all five slots of both arrays before any click can arrive.
     */
    ImageView[] vegetables = new ImageView[5];
    ImageView[] transportation = new ImageView[5];

    ImageView back;
    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initView() {
        // initData must run first because the header text set at the end of this method reads
        // prizeData and deliverTimeData; a missing extra would show as "null" after the prefix.
        initData();
        setContentView(R.layout.activity_ensure_receive_goods);
        deliverTime = (TextView)findViewById(R
                .id.tv_activity_ensure_receive_goods_deliver_time);
        prize = (TextView)findViewById(R
                .id.tv_activity_ensure_receive_goods_deliver_prize);
        advice = (EditText)findViewById(R
                .id.et_activity_ensure_order_remarks);
        ensure = (Button)findViewById(R
                .id.btn_activity_ensure_receive);

        vegetables[0] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_vegetables_first);
        vegetables[1] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_vegetables_second);
        vegetables[2] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_vegetables_third);
        vegetables[3] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_vegetables_fourth);
        vegetables[4] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_vegetables_fifth);

        transportation[0] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_transportation_first);
        transportation[1] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_transportation_second);
        transportation[2] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_transportation_third);
        transportation[3] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_transportation_fourth);
        transportation[4] = (ImageView)findViewById(R
                .id.iv_activity_receive_goods_transportation_fifth);

        // This second lookup replaces the EditText found above, so getJson reads the remark from
        // this view.
        advice = (EditText)findViewById(R
                .id.et_activity_ensure_receive_goods_remarks);
        back = (ImageView)findViewById(R
                .id.iv_activity_ensure_receive_goods_back);
        back.setOnClickListener(this);

        // One listener serves all ten stars; onClick tells them apart by view id.
        for (int i = 0; i < 5; i++) {
            vegetables[i].setOnClickListener(this);
            transportation[i].setOnClickListener(this);
        }

        ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until both rows have a score; checkInput shows a toast for the
                // first missing one.
                if (checkInput()) {
                    ensureOrder();
                }
            }
        });
        prize.setText("￥ " + prizeData);
        deliverTime.setText("收货时间:" + deliverTimeData);
    }

    @Override
    public void refresh() {

    }

    // initialize the data.
    private void initData() {
        deliverTimeData = getIntent().getStringExtra("deliverTimeData");
        prizeData = getIntent().getStringExtra("prizeData");
        distributionId = getIntent().getStringExtra("distributionId");
        customerId = getIntent().getStringExtra("customerId");
    }

    // Confirm that the goods were received.
    private void ensureOrder() {
        // The dialog is dismissed on the error and failure paths; on success the activity finishes
        // instead.
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST,
                ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppDistributionService", getJson(), "complateDisOrder"),
                new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    CommonResult commonResult = JSON.parseObject(
                            responseInfo.result.toString(), CommonResult.class);
                    // The success flag is compared as the string "true"; any other value is
                    // treated as a server error, and the result is parsed as an ErrorResult to
                    // show its message.
                    if (commonResult.getSuccess().equals("true")) {
                        ToastUtils.show(EnsureReceiveGoodsActivity.this, "确认收货成功！");
                        // Any subscriber on EventBus receives this string, so other screens can
                        // react to the confirmed delivery.
                        EventBus.getDefault().post("ensureOrderSuccess");
                        // On success this screen closes and the receiving note detail opens, with
                        // distributionId passed as the "trxNo" extra.
                        finish();
                        Intent intent = new Intent(EnsureReceiveGoodsActivity.this,
                                ReceivingNoteDetailActivity.class);
                        intent.putExtra("trxNo", distributionId);
                        startActivity(intent);
                    } else {
                        ErrorResult errorResult = JSON.parseObject(commonResult.getResult()
                                .toString(),ErrorResult.class);
                        ToastUtils.show(EnsureReceiveGoodsActivity.this,
                                errorResult.getErrMsg());
                        dismissPorgressDialog();
                    }

                }

                @Override
                public void onFailure(HttpException e, String s) {
                    // On a transport failure the dialog is dismissed and the scores are kept, so
                    // the user can tap confirm again.
                    ToastUtils.show(EnsureReceiveGoodsActivity.this, "内部错误，请重试！");
                    dismissPorgressDialog();
                }
            });

    }

    // check the input info.
    private boolean checkInput() {
        // goodsScore is checked first: with neither row rated only the goods prompt appears, and
        // after rating the goods with 3 the next tap shows the driver prompt.
        boolean result = false;
        if (goodsScore == null) {
            ToastUtils.show(this, "请给货品打分！");
        } else if (driverScore == null) {
            ToastUtils.show(this, "请给物流打分！");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // The back icon closes the screen, and each star id maps to its 1-based position in its
        // row.
        switch (v.getId()) {
            case R.id.iv_activity_ensure_receive_goods_back:
                finish();
                break;
            case R.id.iv_activity_receive_goods_vegetables_first:
                setVegetableNum(1);
                break;
            case R.id.iv_activity_receive_goods_vegetables_second:
                setVegetableNum(2);
                break;
            case R.id.iv_activity_receive_goods_vegetables_third:
                setVegetableNum(3);
                break;
            case R.id.iv_activity_receive_goods_vegetables_fourth:
                setVegetableNum(4);
                break;
            case R.id.iv_activity_receive_goods_vegetables_fifth:
                setVegetableNum(5);
                break;
            case R.id.iv_activity_receive_goods_transportation_first:
                setTransportationNum(1);
                break;
            case R.id.iv_activity_receive_goods_transportation_second:
                setTransportationNum(2);
                break;
            case R.id.iv_activity_receive_goods_transportation_third:
                setTransportationNum(3);
                break;
            case R.id.iv_activity_receive_goods_transportation_fourth:
                setTransportationNum(4);
                break;
            case R.id.iv_activity_receive_goods_transportation_fifth:
                setTransportationNum(5);
                break;
            default:
                break;
        }
    }

    // set the goods score and light up that many stars.
    private void setVegetableNum(int num) {
        // Example: num 3 stores "3", lights indices 0 to 2 and dims 3 and 4, so tapping a lower
        // star after a higher one turns the extra stars off; num above 5 would index past the
        // array.
        goodsScore = String.valueOf(num);
        for (int i = 0; i < num; i++) {
            vegetables[i].setImageResource(R.drawable.star_shining);
        }
        for (int j = num; j < 5; j++) {
            vegetables[j].setImageResource(R.drawable.star_unshining);
        }
    }

    // set the driver score and light up that many stars.
    private void setTransportationNum(int num) {
        // Same scheme as setVegetableNum, applied to the driver row and driverScore.
        driverScore = String.valueOf(num);
        for (int i = 0; i < num; i++) {
            transportation[i].setImageResource(R.drawable.star_shining);
        }
        for (int j = num; j < 5; j++) {
            transportation[j].setImageResource(R.drawable.star_unshining);
        }
    }

    // get the json String object to post.
    private String getJson() {
        // The payload is double-encoded: the five fields become a JSON string, which is then
        // stored as the string value of "paramMap" in an outer object, e.g.
        // {"paramMap":"{\"goodsScore\":\"4\",...}"}.
        Map<String, String> entity = new HashMap<>();
        Map<String, String> json = new HashMap<>();
        json.put("customerId", customerId);
        json.put("distributionId", distributionId);
        json.put("goodsScore", goodsScore);
        json.put("driverScore", driverScore);
        // When no remark was typed this is an empty string, and the request is still sent.
        json.put("userAdvise", advice.getText().toString());

        entity.put("paramMap", JSON.toJSONString(json));

        return JSON.toJSONString(entity);
    }
}
