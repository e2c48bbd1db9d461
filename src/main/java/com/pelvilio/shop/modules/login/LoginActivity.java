/*
 * Signs a customer in by phone number and password, then loads that customer's data through a
 * chain of gateway POSTs, where each success callback starts the next request. The chain runs
 * login, then token-to-customer-id lookup, then the favourites list, then the profile, and, only
 * if the profile's city differs from the stored one, the city's category tree. Each step writes
 * its results into SharedPreferences and the shared AppInfo.userInfo before the next step starts,
 * and later request bodies read from those fields. Any failure shows a toast, dismisses the
 * progress dialog and stops the chain with the activity still open.
 */
package com.pelvilio.shop.modules.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.common.util.MobilePurseSecurityUtils;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.category.entity.AllCategories;
import com.pelvilio.shop.modules.collection.entity.UserCollectionList;
import com.pelvilio.shop.modules.login.entity.GetUserIdResult;
import com.pelvilio.shop.modules.login.entity.LoginResult;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.SharedPreferenceUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity {
	/**
	 * Service and method names that login() passes to HttpUtil.getGateParam; getUserId uses the
	 * same service name with a different method.
	 */
	String apiName = "yplpGateHessianService";
	String methodName = "customerLogin";
	EditText phoneNum;
	EditText passwd;
	Button ensureBtn;
	TextView gotoRegister;
	TextView findPasswd;
	ImageView returnIcon;
	/**
	 * Written by the category AsyncTask in doInBackground and read in onPostExecute; null means
	 * the category response succeeded.
	 */
	String _errorMsg = null;

	@Override
	public void onEvent(Object event) {

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_login);
		phoneNum = (EditText) findViewById(R.id.et_login_phonenum);
		passwd = (EditText) findViewById(R.id.et_login_passwd);
		ensureBtn = (Button) findViewById(R.id.btn_login_ensure);
		gotoRegister = (TextView) findViewById(R.id.tv_login_register);
		findPasswd = (TextView) findViewById(R.id.tv_login_find_passwd);
		returnIcon = (ImageView) findViewById(R.id.iv_activity_login_return);
		returnIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The request is sent only when checkInput passes, so a bad phone number or short password
		// never reaches the server.
		ensureBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (checkInput()) {
					login();
				}
			}
		});
		// Register and find-password both start with request code 0; the same code is used for
		// both screens.
		gotoRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						RegisterActivity.class);
				startActivityForResult(intent, 0);
			}
		});
		findPasswd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						FindPassActivity.class);
				startActivityForResult(intent, 0);
			}
		});
	}

	@Override
	public void refresh() {

	}

	/**
	 * Checks the rules in order and shows a toast only for the first one that fails, so a bad
	 * phone number hides a short-password message.
	 */
	private boolean checkInput() {
		boolean result = false;
		if (!StringUtils.checkIfPhoneNum(phoneNum.getText().toString())) {
			ToastUtils.show(this, "请输入正确的手机号码");
		} else if (passwd.getText().toString().length() < 6) {
			ToastUtils.show(this, "密码必须大于6位");
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 设置jpush alias
	 */
	private void setJpushAlias(String user) {
		// Passing null as the third argument means no callback is registered for the alias result.
		JPushInterface.setAlias(LoginActivity.this, user, null);
	}

	/**
	 * The password is run through MobilePurseSecurityUtils.secrect with AppInfo.secretKey before
	 * it goes into the flat JSON body.
	 */
	private String getLoginJson() {
		Map<String, String> res = new HashMap<String, String>();
		res.put("customerName", phoneNum.getText().toString());
		res.put("password", MobilePurseSecurityUtils.secrect(passwd.getText()
				.toString(), AppInfo.secretKey));
		res.put("systemCode", "shop");
		return JSON.toJSONString(res);
	}

	/**
	 * 登录接口
	 */
	private void login() {
		// The dialog shown here stays up through every chained request; only a failure branch or
		// the final finish() ends it.
		showProgressDialog();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getGateParam(apiName,
						getLoginJson(), methodName), new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						// success is compared as the string "true", so any other value, including
						// "TRUE", takes the error branch and is parsed as an ErrorResult.
						if (result.getSuccess().equals("true")) {
							LoginResult loginResult = JSON.parseObject(result
									.getResult().toString(), LoginResult.class);
							onLoginSuccess(loginResult);
						} else {
							ErrorResult errorResult = JSON.parseObject(result
									.getResult().toString(), ErrorResult.class);
							ToastUtils.show(LoginActivity.this,
									errorResult.getErrMsg());
							dismissPorgressDialog();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						ToastUtils.show(LoginActivity.this, "您的网络有问题，请重试！");
						dismissPorgressDialog();
					}
				});
	}

	/**
	 * 登陆成功之后处理函数,此处应当获得用户个人信息
	 */
	private void onLoginSuccess(LoginResult loginResult) {
		// The push alias is an HMAC of the phone number keyed with AppInfo.secretKey, not the raw
		// number.
		setJpushAlias(MobilePurseSecurityUtils.hmacSign(phoneNum.getText()
				.toString(), AppInfo.secretKey));
		SharedPreferenceUtil.putString(this, "phoneNum", phoneNum.getText()
				.toString());
		SharedPreferenceUtil.putString(this, "token",
				loginResult.getAccess_token());
		// The token must be stored here because freshUserInfo later returns early when it is null
		// or empty.
		AppInfo.userInfo.setToken(loginResult.getAccess_token());
		AppInfo.userInfo.setPhoneNum(phoneNum.getText().toString());
		getUserId(loginResult.getAccess_token());

	}

	/**
	 * Exchanges the new access token for the numeric customer id through the same gate-style
	 * parameters as login.
	 */
	private void getUserId(String token) {
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getGateParam(
						"yplpGateHessianService", getUserIdToken(token),
						"getCustomerIdByToken"), new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						if (result.getSuccess().equals("true")) {
							GetUserIdResult getUserIdResult = JSON.parseObject(
									result.getResult().toString(),
									GetUserIdResult.class);
							onGetUserIdSuccess(getUserIdResult.getCustomerId());
						} else {
							ErrorResult errorResult = JSON.parseObject(result
									.getResult().toString(), ErrorResult.class);
							ToastUtils.show(LoginActivity.this,
									errorResult.getErrMsg());
							dismissPorgressDialog();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						ToastUtils.show(LoginActivity.this, "获取用户id失败");
						dismissPorgressDialog();
					}
				});
	}

	/**
	 * 获取用户id请求的json
	 */
	private String getUserIdToken(String token) {
		Map<String, String> res = new HashMap<String, String>();
		res.put("token", token);
		res.put("systemCode", "shop");
		return JSON.toJSONString(res);
	}

	/**
	 * 获取用户id成功
	 */
	private void onGetUserIdSuccess(int userId) {
		// userId has to be on AppInfo.userInfo before getCollectionList runs, because
		// getCollectionJson and getUserInfoJson both read it from there.
		SharedPreferenceUtil.putString(this, "userId", String.valueOf(userId));
		AppInfo.userInfo.setUserId(String.valueOf(userId));
		AppInfo.userInfo.setPhoneNum(phoneNum.getText().toString());
		getCollectionList(this);
	}

	/**
	 * 登录之后获取收藏商品列表
	 */
	private void getCollectionList(final Context mContext) {

		HttpUtils httpUtils = new HttpUtils();
		// This call and the profile call use getLoginParams, while the category call uses
		// getUnloginParams.
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getLoginParams(
						"yplpAppGoodsService", getCollectionJson(),
						"showCustomerCollect"), new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						if (result.getSuccess().equals("true")) {
							UserCollectionList collectionResult = JSON
									.parseObject(result.getResult().toString(),
											UserCollectionList.class);
							// The favourites are kept on AppInfo.userInfo, and only after that is
							// stored does the chain go on to the profile request.
							AppInfo.userInfo.setMyCollection(collectionResult
									.getShoucJsonList());
							freshUserInfo(mContext);
						} else {
							ErrorResult errorResult = JSON.parseObject(result
									.getResult().toString(), ErrorResult.class);
							ToastUtils.show(mContext, errorResult.getErrMsg());
							dismissPorgressDialog();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						ToastUtils.show(mContext, "拉取收藏数据失败");
						dismissPorgressDialog();
					}
				});
	}

	/**
	 * 商品收藏接口json
	 */
	private static String getCollectionJson() {
		// The inner map is serialised first and embedded as a string, so customer id 42 produces
		// {"paramMap":"{\"customerId\":\"42\"}"} rather than a nested object.
		Map<String, String> res = new HashMap<String, String>();
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("customerId", AppInfo.userInfo.getUserId());
		res.put("paramMap", JSON.toJSONString(paramMap));
		return JSON.toJSONString(res);
	}

	/**
	 * 获取用户个人信息
	 */
	public void freshUserInfo(final Context mContext) {
		// If the token or user id is missing or empty, the method returns without sending the
		// profile request.
		if (AppInfo.userInfo.getToken() == null
				|| AppInfo.userInfo.getToken().equals("")
				|| AppInfo.userInfo.getUserId() == null
				|| AppInfo.userInfo.getUserId().equals(""))
			return;
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getLoginParams(
						"yplpAppUserService", getUserInfoJson(),
						"getUserInfo"), new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						if (result.getSuccess().equals("true")) {
							// The profile sits one level down under the key customerInfo inside
							// the result, so it is pulled out as text and then parsed as
							// MeicaiCustomer.
							String customerInfo = JSON
									.parseObject(result.getResult().toString())
									.get("customerInfo").toString();
							MeicaiCustomer customer = JSON.parseObject(customerInfo,
									MeicaiCustomer.class);
							getUserDataSuccess(mContext, customer);
						} else {
							ToastUtils.show(LoginActivity.this, "获取个人信息失败");
							dismissPorgressDialog();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						LogUtils.d("获取个人信息失败: " + s);
						ToastUtils.show(LoginActivity.this, "获取个人信息失败");
						dismissPorgressDialog();
					}
				});
	}

	/**
	 * Builds the same string-embedded paramMap body as getCollectionJson, keyed by the stored
	 * customer id.
	 */
	private static String getUserInfoJson() {
		Map<String, String> res = new HashMap<String, String>();
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("customerId", AppInfo.userInfo.getUserId());
		res.put("paramMap", JSON.toJSONString(paramMap));
		return JSON.toJSONString(res);
	}

	/**
	 * 获取用户个人信息成功
	 */
	public void getUserDataSuccess(Context mContext, MeicaiCustomer customer) {
		// The profile phone number overwrites the phoneNum that onLoginSuccess stored from the
		// input field.
		SharedPreferenceUtil.putString(mContext, "userName",
				customer.getCustomerName());
		SharedPreferenceUtil.putString(mContext, "phoneNum",
				customer.getMobile());
		SharedPreferenceUtil.putString(mContext, "restaurantName",
				customer.getRestaurantName());
		SharedPreferenceUtil.putString(mContext, "userAddress",
				customer.getAddress());
		AppInfo.userInfo.setUserName(customer.getCustomerName());
		AppInfo.userInfo.setPhoneNum(customer.getMobile());
		AppInfo.userInfo.setRestaurantName(customer.getRestaurantName());
		AppInfo.userInfo.setAddress(customer.getAddress());
		AppInfo.userInfo.setStatus(customer.getCas());
		// The server city code is compared as text: a stored "1" and a server value of 1 match, so
		// the activity just finishes; a stored "1" and a server value of 2 store "2" and reload
		// the categories.
		if (!AppInfo.userInfo.getCityCode().equals(
				String.valueOf(customer.getCityCode()))) {
			AppInfo.userInfo.setCityCode(customer.getCityCode().toString());
			SharedPreferenceUtil.putString(mContext, "cityCode", customer
					.getCityCode().toString());
			// getQueryJson reads the city code just stored, so the update above has to happen
			// before this call.
			getAllCategory();
		} else {
			AppInfo.userInfo.setCityCode(String.valueOf(customer.getCityCode()));
			// This path finishes without calling setResult, unlike the category path, which sets
			// result code 9.
			finish();
		}
	}

	/**
	 * 获取所有分类
	 */
	private void getAllCategory() {
		HttpUtils httpUtils = new HttpUtils();
		// Categories are fetched with the unlogged parameter helper and filtered only by the city
		// code in getQueryJson.
		httpUtils.send(HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL, HttpUtil.getUnloginParams(
						"yplpAppGoodsService", getQueryJson(),
						"queryCatlogGoods"), new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						handleAllCategoryData(responseInfo.result.toString());

					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						super.onLoading(total, current, isUploading);
					}

					@Override
					public void onFailure(HttpException e, String s) {
						// The third argument is the toast duration, here 15000.
						ToastUtils.show(LoginActivity.this, "您的网络有问题，请检查！",
								15000);
						dismissPorgressDialog();
					}
				});
	}

	/**
	 * 获取全部分类信息的json
	 */
	private String getQueryJson() {
		Map<String, String> res = new HashMap<String, String>();
		Map<String, String> cityCode = new HashMap<String, String>();
		cityCode.put("cityCode", AppInfo.userInfo.getCityCode());
		res.put("paramMap", JSON.toJSONString(cityCode));
		return JSON.toJSONString(res);
	}

	/**
	 * 处理全部分类信息数据
	 */
	private void handleAllCategoryData(final String responseInfo) {
		// The JSON parsing runs off the main thread; the UI work (toast, finish) waits for
		// onPostExecute on the main thread.
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				CommonResult result = JSON.parseObject(responseInfo,
						CommonResult.class);
				if (result.getSuccess().equals("true")) {
					// Replaces the app-wide category tree that other screens read from
					// AppInfo.categories.
					AppInfo.categories = JSON.parseObject(result.getResult()
							.toString(), AllCategories.class);
					_errorMsg = null;
				} else {
					ErrorResult errorResult = JSON.parseObject(result
							.getResult().toString(), ErrorResult.class);
					_errorMsg = errorResult.getErrMsg();
				}
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// ShopMartUtils.clear runs whether or not the category response succeeded.
				ShopMartUtils.clear();
				if (_errorMsg == null) {
					// Result code 9 is returned to the caller only when the city changed and the
					// new categories loaded.
					setResult(9);
					finish();
				} else {
					ToastUtils.show(LoginActivity.this, _errorMsg);
					dismissPorgressDialog();
				}
			}
		}.execute();

	}

}
