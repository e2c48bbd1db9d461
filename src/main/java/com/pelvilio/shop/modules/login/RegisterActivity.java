/*
 * Registers a new customer by phone number, SMS code and password. Requesting a code starts a
 * 60-second countdown that disables the code button, and an SMS error or network failure stops the
 * countdown early. Submitting validates the form, sends the encrypted password with the code,
 * stores the returned user id in SharedPreferences and closes the screen. The code request and
 * registration are independent POSTs; the user must have entered a code before registering.
 */
package com.pelvilio.shop.modules.login;

import android.content.Intent;
import android.os.CountDownTimer;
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
import com.pelvilio.common.util.MobilePurseSecurityUtils;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.login.entity.RegisterResult;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.SharedPreferenceUtil;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
	/**
	 * Created once in initView and reused for every code request, so start() restarts the same
	 * 60-second countdown.
	 */
	private TimeCount time;
	TextView gotoLogin;
	EditText phoneNum;
	Button getVerifyCode;
	EditText verifyCode;
	EditText passwd;
	EditText passwdReconfirm;
	Button registerEnsure;
	ImageView returnIcon;

	@Override
	public void onEvent(Object event) {

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_register);
		gotoLogin = (TextView) findViewById(R.id.tv_activity_register_goto_login);
		phoneNum = (EditText) findViewById(R.id.et_activity_register_phonenum);
		getVerifyCode = (Button) findViewById(R.id.btn_activity_register_get_verify_code);
		verifyCode = (EditText) findViewById(R.id.et_activity_register_verify_code);
		passwd = (EditText) findViewById(R.id.et_activity_register_passwd);
		passwdReconfirm = (EditText) findViewById(R.id.et_activity_register_passwd_reconfirm);
		registerEnsure = (Button) findViewById(R.id.btn_activity_register_ensure);
		returnIcon = (ImageView) findViewById(R.id.iv_activity_register_back);
		returnIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		gotoLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens a new login screen and closes this one, rather than returning to whichever
				// login screen started it.
				startActivity(new Intent(RegisterActivity.this,
						LoginActivity.class));
				finish();
			}
		});
		// Total time 60000 ms with a tick every 1000 ms, so the button counts down from about 59
		// seconds.
		time = new TimeCount(60000, 1000);
		getVerifyCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (StringUtils.checkIfPhoneNum(phoneNum.getText().toString())) {
					// The countdown starts before the request is sent, so the button is already
					// disabled while the SMS request is in flight.
					time.start();
					getVerifyCode();
				} else {
					ToastUtils.show(RegisterActivity.this, "请输入正确的手机号码");
				}
			}
		});
		registerEnsure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (checkInput()) {
					Register();
				}
			}
		});
	}

	/**
	 * Drives the code button: each tick disables it and shows the remaining seconds, and finishing
	 * re-enables it with a resend label.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			getVerifyCode.setText("重新验证");
			getVerifyCode.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			getVerifyCode.setClickable(false);
			// Integer division truncates the remaining time, so 59400 ms shows as 59.
			getVerifyCode.setText(millisUntilFinished / 1000 + "秒");
		}

	}

	@Override
	public void refresh() {

	}

	/**
	 * 获取验证码接口
	 */
	private void getVerifyCode() {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getUnloginParams(
						"yplpAppCommonService", getVerifycodeJson(), "sendSms"),
				new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						// Only an explicit "false" is handled; any other success value leaves the
						// countdown running as if the SMS was sent.
						if (result.getSuccess().equals("false")) {
							ErrorResult errorResult = JSON.parseObject(result
									.getResult().toString(), ErrorResult.class);
							ToastUtils.show(RegisterActivity.this,
									errorResult.getErrMsg());
							if (time != null) {
								// cancel() stops further ticks, and the direct onFinish() call
								// restores the button at once instead of waiting out the 60
								// seconds.
								time.cancel();
								time.onFinish();
							}
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						ToastUtils.show(RegisterActivity.this, "您的网络有问题，请检查！");
						time.cancel();
						time.onFinish();
					}
				});
	}

	/**
	 * Checks phone, non-empty code, password length of at least 6, and matching confirmation, in
	 * that order, and toasts only the first failure.
	 */
	private boolean checkInput() {
		boolean result = false;
		if (!StringUtils.checkIfPhoneNum(phoneNum.getText().toString())) {
			ToastUtils.show(this, "请输入正确的手机号码");
		} else if (verifyCode.getText().toString().equals("")) {
			ToastUtils.show(this, "验证码不能为空！");
		} else if (passwd.getText().length() < 6) {
			ToastUtils.show(this, "密码不能少于6位！");
		} else if (!passwdReconfirm.getText().toString()
				.equals(passwd.getText().toString())) {
			ToastUtils.show(this, "两次输入的密码不相符！");
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 注册接口
	 */
	private void Register() {
		// The dialog is dismissed on both failure paths; the success path closes the activity
		// instead.
		showProgressDialog();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getUnloginParams(
						"yplpAppUserService", getRegisterJson(),
						"registerUser"), new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						if (result.getSuccess().equals("true")) {
							RegisterResult registerResult = JSON.parseObject(
									result.getResult().toString(),
									RegisterResult.class);
							onRegsiterSuccess(registerResult);
						} else {
							ErrorResult errorResult = JSON.parseObject(result
									.getResult().toString(), ErrorResult.class);
							ToastUtils.show(RegisterActivity.this,
									errorResult.getErrMsg());
							dismissPorgressDialog();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						ToastUtils
								.show(RegisterActivity.this, "您的网络好像有问题，请重试");
						dismissPorgressDialog();
					}
				});
	}

	private String getVerifycodeJson() {
		Map<String, String> res = new HashMap<String, String>();
		Map<String, String> paramMap = new HashMap<String, String>();
		// smsType CUSTOMER_REGISTER is sent with the mobile number inside the string-embedded
		// paramMap body.
		paramMap.put("mobile", phoneNum.getText().toString());
		paramMap.put("smsType", "CUSTOMER_REGISTER");
		res.put("paramMap", JSON.toJSONString(paramMap));
		return JSON.toJSONString(res);
	}

	private String getRegisterJson() {
		Map<String, String> res = new HashMap<String, String>();
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("mobile", phoneNum.getText().toString());
		// The password is encrypted with AppInfo.secretKey in the same way as the login request.
		paramMap.put("password", MobilePurseSecurityUtils.secrect(passwd
				.getText().toString(), AppInfo.secretKey));
		paramMap.put("randomCode", verifyCode.getText().toString());
		res.put("paramMap", JSON.toJSONString(paramMap));
		return JSON.toJSONString(res);
	}

	/**
	 * 注册成功后处理函数
	 */
	private void onRegsiterSuccess(RegisterResult registerResult) {
		ToastUtils.show(this, "注册成功！");
		// Only the user id is stored; no token is saved here, so the user still has to sign in
		// after registering.
		SharedPreferenceUtil.putString(this, "userId",
				String.valueOf(registerResult.getUserId()));
		finish();

	}

}
