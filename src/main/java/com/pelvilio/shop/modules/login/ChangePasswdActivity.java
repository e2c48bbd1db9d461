/*
 * Lets a user set a new password by phone. The code button checks the number, posts a sendSms
 * request and starts a 60-second countdown that locks the button. The confirm button checks all
 * four fields, then posts modifyPassword. Both requests go to ConstantUtils.BASE_URL through
 * HttpUtil.getUnloginParams, with JSON bodies built from the EditText fields at click time.
 * Responses are parsed as CommonResult. A failed code request cancels the countdown and unlocks
 * the button at once. The password request runs under a progress dialog that is dismissed on
 * failure, and success finishes the activity.
 */
package com.pelvilio.shop.modules.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.util.MobilePurseSecurityUtils;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswdActivity extends BaseActivity {
    Button getVerifyCode;
    EditText phoneNum;
    EditText verifyCode;
    EditText passwd;
    EditText passwdReconfirm;
    Button confirm;
    ImageView returnImageView;
    /**
     * Created once in initView and reused by every code request; its callbacks drive the code
     * button's label and clickability.
     */
    private TimeCount timeCounter;
    @Override
    public void onEvent(Object event) {
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_changepasswd);
        getVerifyCode = (Button) findViewById(R.id.btn_activity_changepasswd_get_verifycode);
        phoneNum = (EditText) findViewById(R.id.et_activity_changepasswd_phonenum);
        verifyCode = (EditText) findViewById(R.id.et_activity_changepasswd_verifycode);
        passwd = (EditText) findViewById(R.id.et_activity_changepasswd_passwd);
        passwdReconfirm = (EditText) findViewById(R.id.et_activity_changepasswd_passwd_reconfirm);
        confirm = (Button) findViewById(R.id.btn_activity_changepasswd_sure);
        returnImageView = (ImageView) findViewById(R.id.iv_activity_changepasswd_return);
        returnImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs 60,000 ms in total with a tick every 1,000 ms, so the label counts down about sixty
        // steps.
        timeCounter = new TimeCount(60000, 1000);
        getVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a number that StringUtils.checkIfPhoneNum accepts triggers the request and
                // the countdown; any other input gets an invalid-number toast.
                if(StringUtils.checkIfPhoneNum(phoneNum.getText().toString())){
                    getVerifyCode();
                    // Started right after the asynchronous send is queued; the callbacks below may
                    // cancel it.
                    timeCounter.start();
                }else{
                    ToastUtils.show(ChangePasswdActivity.this, "请输入正确的手机号码");
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkInput shows its own toast for the first bad field, so in that case no
                // request is sent.
                if(checkInput())
                    changePasswd();
            }
        });
    }

    @Override
    public void refresh() {
    }

    private void getVerifyCode(){
        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantUtils.BASE_URL;
        // The body comes from getVerifyCodeJson, and the service and method names select the
        // SMS-sending call.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, HttpUtil.getUnloginParams("yplpAppCommonService", getVerifyCodeJson(),"sendSms"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                // Only a success value of exactly "false" counts as an error here; any other value
                // counts as a sent code.
                if(commonResult.getSuccess().equals("false")){
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                    ToastUtils.show(ChangePasswdActivity.this, errorResult.getErrMsg());
                    // cancel stops further ticks, and onFinish is called directly to restore the
                    // label and make the button clickable again at once.
                    timeCounter.cancel();
                    timeCounter.onFinish();
                }else {
                    ToastUtils.show(ChangePasswdActivity.this, "验证码已发送，请稍等");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(ChangePasswdActivity.this, "您的网络有问题，请检查！");
                timeCounter.cancel();
                timeCounter.onFinish();
            }
        });
    }

    private void changePasswd(){
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        String url = ConstantUtils.BASE_URL;
        httpUtils.send(HttpRequest.HttpMethod.POST, url, HttpUtil.getUnloginParams("yplpAppUserService", getchangePasswdJson(), "modifyPassword"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                // Here only "true" counts as success; any other value reads the error message from
                // result as an ErrorResult.
                if(commonResult.getSuccess().equals("true")){
                    ToastUtils.show(ChangePasswdActivity.this, "修改密码成功！");
                    finish();
                }else {
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                    ToastUtils.show(ChangePasswdActivity.this, errorResult.getErrMsg());
                    dismissPorgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure only dismisses the dialog and shows no toast.
                dismissPorgressDialog();
            }
        });
    }
    /**
     * Builds a nested body: the inner map is serialized first and stored as the string value of
     * paramMap, e.g.
     * {"paramMap":"{\"mobile\":\"...\",\"password\":\"...\",\"randomCode\":\"...\"}"}, with key
     * order set by HashMap. The password entry holds what MobilePurseSecurityUtils.secrect returns
     * for the typed text and AppInfo.secretKey, not the typed text.
     */
    private String getchangePasswdJson(){
        Map<String, String> parms = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum.getText().toString());
        String encryptionPassword = MobilePurseSecurityUtils.secrect(passwd.getText().toString(), AppInfo.secretKey);
        map.put("password", encryptionPassword);
        map.put("randomCode", verifyCode.getText().toString());
        parms.put("paramMap", JSON.toJSONString(map));
        return JSON.toJSONString(parms);
    }
    /**
     * Same nested shape, holding mobile and a fixed smsType of MODIFY_PASSWORD.
     */
    private String getVerifyCodeJson(){
        Map<String, String> parms = new HashMap<>();

        Map<String, String> map = new HashMap<>();
        map.put("mobile", phoneNum.getText().toString());
        map.put("smsType", "MODIFY_PASSWORD");
        parms.put("paramMap", JSON.toJSONString(map));
        return JSON.toJSONString(parms);
    }
    /**
     * Checks run in order: phone format, non-empty code, non-empty password, then a matching
     * confirmation. The first failing check shows its toast and leaves result false, so at most
     * one message appears. The password needs only to be non-empty.
     */
    private boolean checkInput(){
        boolean result = false;
        if(!StringUtils.checkIfPhoneNum(phoneNum.getText().toString()))
            ToastUtils.show(this, "请输入正确的手机号码");
        else if(verifyCode.getText().toString().length() == 0)
            ToastUtils.show(this, "请输入验证码！");
        else if(passwd.getText().length() == 0)
            ToastUtils.show(this, "密码不能为空！");
        else if(!passwd.getText().toString().equals(passwdReconfirm.getText().toString()))
            ToastUtils.show(this, "两次输入的密码不一致，请检查！");
        else
            result = true;
        return result;
    }

    /**
     * Countdown bound to the code button: each tick locks it and shows the seconds left, and
     * finishing unlocks it with a retry label.
     */
    class TimeCount extends CountDownTimer{

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Also called directly after a failed code request, not only when the sixty seconds
            // run out.
            getVerifyCode.setText("重新验证");
            getVerifyCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getVerifyCode.setClickable(false);
            // Integer division truncates, so 59,400 ms left shows as 59 seconds.
            getVerifyCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
