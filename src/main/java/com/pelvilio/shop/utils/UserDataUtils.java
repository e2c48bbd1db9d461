/*
 * Builds AppInfo.userInfo at startup from shared preferences. When a token and a user id are
 * stored, it starts a chain of asynchronous POSTs: a token refresh first; on success the new token
 * is saved and the collections are fetched; on their success the profile is fetched, and its
 * fields are persisted and cached. A rejected refresh wipes the session. The class also holds the
 * login check, the profile completeness check and the logout cleanup, all of which read or write
 * the same AppInfo.userInfo object and preference keys.
 */
package com.pelvilio.shop.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.util.LogUtils;
import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.base.entity.UserInfo;
import com.pelvilio.shop.modules.collection.entity.UserCollectionList;
import com.pelvilio.shop.modules.login.entity.LoginResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息存储获取类
 * 
 */
public class UserDataUtils {

	// 初始化用户信息
	// token存储在UserInfo中
	// 城市编号存储在UserInfo中
	public static void initUserData(Context mContext) {
		// AppInfo.userInfo is set before ifLogin runs, because ifLogin writes the stored user id
		// into it and the later request builders read that id from there.
		UserInfo userInfo = new UserInfo();
		AppInfo.userInfo = userInfo;

		// When no city code is stored, the Beijing constant from ConstantUtils is used.
		if (SharedPreferenceUtil.getString(mContext, "cityCode", null) == null) {
			userInfo.setCityCode(ConstantUtils.BEIJING_CITYDOE);
		} else {
			userInfo.setCityCode(SharedPreferenceUtil.getString(mContext,
					"cityCode", null));
		}

		userInfo.setPhoneNum(SharedPreferenceUtil.getString(mContext,
				"phoneNum", null));
		userInfo.setToken(SharedPreferenceUtil.getString(mContext, "token",
				null));
		// companyPhone
		String companyPhone = SharedPreferenceUtil.getString(mContext,
				"companyPhone", null);
		// A stored company phone overrides AppInfo.companyPhone; otherwise the existing value is
		// kept.
		if (companyPhone != null) {
			AppInfo.companyPhone = companyPhone;

		}
		if (ifLogin(mContext)) {
			// 先去服务器获取token,然后再拉取收藏信息
			changeToken(mContext, userInfo);
		}

	}

	// 拉取收藏数据
	private static void getCollectionList(final Context mContext) {

		HttpUtils httpUtils = new HttpUtils();

		// In this class, this request is made only from onChangeTokenSuccess, after the new token
		// has been stored.
		httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
				HttpUtil.getLoginParams("yplpAppGoodsService",
						getCollectionJson(), "showCustomerCollect"),
				new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult commonResult = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						// Success is signalled by the string "true". On success the collection
						// list is cached and the profile refresh starts as the next step of the
						// chain. On failure the server's error message is shown as a toast.
						if (commonResult.getSuccess().equals("true")) {
							UserCollectionList userCollectionResult = JSON
									.parseObject(commonResult.getResult()
											.toString(),
											UserCollectionList.class);
							AppInfo.userInfo.setMyCollection(userCollectionResult.getShoucJsonList());
							UserDataUtils.freshUserInfo(mContext);// 万事俱备，刷新个人信息
						} else {
							ErrorResult errorResult = JSON.parseObject(
									commonResult.getResult().toString(),
									ErrorResult.class);
							ToastUtils.show(mContext, errorResult.getErrMsg());
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						ToastUtils.show(mContext, "拉取收藏数据失败");

					}
				});

	}

	/**
	 * paramMap holds a JSON string, not an object, so the body looks like paramMap mapped to the
	 * text {"customerId":"42"}.
	 */
	private static String getCollectionJson() {
		Map<String, String> collectionJson = new HashMap<>();
		Map<String, String> paramMap = new HashMap<>();
		paramMap.put("customerId", AppInfo.userInfo.getUserId());

		collectionJson.put("paramMap", JSON.toJSONString(paramMap));

		return JSON.toJSONString(collectionJson);
	}

	// 重新获取token
	private static void changeToken(final Context mContext,
			final UserInfo userInfo) {
		// The token is re-read from preferences rather than taken from userInfo. It is sent as
		// expireToken, with systemCode shop, through the gate parameters.
		String token = SharedPreferenceUtil.getString(mContext, "token", null);
		HttpUtils httpUtils = new HttpUtils();

		httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
				HttpUtil.getGateParam("yplpGateHessianService",
						getChangeTokenJson(token), "refreshCustomerToken"),
				new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult commonResult = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						// A refreshed token continues the chain; a rejected one logs the user out
						// through onChangeTokenFailed.
						if (commonResult.getSuccess().equals("true")) {
							// 刷新token成功
							LoginResult loginResult = JSON.parseObject(
									commonResult.getResult().toString(),
									LoginResult.class);
							onChangeTokenSuccess(mContext,
									loginResult.getAccess_token(), userInfo);

						} else {
							ErrorResult errorResult = JSON.parseObject(
									commonResult.getResult().toString(),
									ErrorResult.class);
							onChangeTokenFailed(mContext);

						}
					}

					// A network failure leaves the stored token and the in-memory session as they
					// were.
					@Override
					public void onFailure(HttpException error, String msg) {

					}
				});

	}

	private static String getChangeTokenJson(String token) {
		Map<String, String> tokenJson = new HashMap<>();
		tokenJson.put("expireToken", token);
		tokenJson.put("systemCode", "shop");
		return JSON.toJSONString(tokenJson);
	}

	// 更换token成功
	private static void onChangeTokenSuccess(Context mContext, String token,
			UserInfo userInfo) {
		// The new token is persisted and cached before the collection request, which reads the
		// user id that ifLogin already set.
		SharedPreferenceUtil.putString(mContext, "token", token);
		userInfo.setToken(token);
		AppInfo.userInfo = userInfo;
		getCollectionList(mContext);
	}

	// 判断是否为登录状态
	public static boolean ifLogin(Context mContext) {

		// Both a token and a user id must be stored and non-empty. On success the id is also
		// copied into AppInfo.userInfo, so that object must exist before this is called.
		String token = SharedPreferenceUtil.getString(mContext, "token", null);
		if (token == null || token.equals("")) {
			return false;
		}
		String userId = SharedPreferenceUtil.getString(mContext, "userId",
				null);
		if (userId == null || userId.equals("")) {
			return false;
		}
		AppInfo.userInfo.setUserId(userId);
		return true;
	}

	// 更换token失败
	public static void onChangeTokenFailed(Context mContext) {
		// All listed in-memory fields are cleared, but only the token and user id are removed from
		// preferences, which is enough for ifLogin to return false next time.
		AppInfo.userInfo.setToken(null);
		AppInfo.userInfo.setUserId(null);
		AppInfo.userInfo.setMyCollection(null);
		AppInfo.userInfo.setPhoneNum(null);
		AppInfo.userInfo.setAddress(null);
		AppInfo.userInfo.setCityCode(null);
		AppInfo.userInfo.setProvince(null);
		SharedPreferenceUtil.putString(mContext, "token", null);
		SharedPreferenceUtil.putString(mContext, "userId", null);

	}

	// 个人中心刷新用户信息
	public static void freshUserInfo(final Context mContext) {

		// Without a token or user id in memory, no request is sent.
		if (AppInfo.userInfo.getToken() == null
				|| AppInfo.userInfo.getToken().equals("")) {
			return;
		}

		if (AppInfo.userInfo.getUserId() == null
				|| AppInfo.userInfo.getUserId().equals("")) {
			return;
		}
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
				HttpUtil.getLoginParams("yplpAppUserService",
						getUserInfoJson(), "getUserInfo"),
				new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult commonResult = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						// The customer data sits under customerInfo inside the result object and
						// is parsed into MeicaiCustomer. A response whose success flag is not
						// "true" is ignored.
						if (commonResult.getSuccess().equals("true")) {
							String customerInfo = JSON
									.parseObject(
											commonResult.getResult().toString())
									.get("customerInfo").toString();
							MeicaiCustomer meicaiCustomerResult = JSON
									.parseObject(customerInfo,
											MeicaiCustomer.class);

							getUserDataSuccess(mContext, meicaiCustomerResult);

						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						LogUtils.d("dfsrsdf");

					}
				});
	}

	/**
	 * This builds the same nested paramMap shape as getCollectionJson, keyed by the cached user
	 * id.
	 */
	private static String getUserInfoJson() {
		Map<String, String> infoJson = new HashMap<>();
		Map<String, String> pramaMap = new HashMap<>();
		pramaMap.put("customerId", AppInfo.userInfo.getUserId());
		infoJson.put("paramMap", JSON.toJSONString(pramaMap));
		return JSON.toJSONString(infoJson);
	}

	// 获取用户信息成功
	public static void getUserDataSuccess(Context mContext,
			MeicaiCustomer meicaiCustomerResult) {
		// Name, mobile, restaurant name and address are persisted. Status and city code are only
		// cached in memory, and the city code is stored as text through String.valueOf.
		SharedPreferenceUtil.putString(mContext, "userName",
				meicaiCustomerResult.getCustomerName());
		SharedPreferenceUtil.putString(mContext, "phoneNum",
				meicaiCustomerResult.getMobile());
		SharedPreferenceUtil.putString(mContext, "restaurantName",
				meicaiCustomerResult.getRestaurantName());
		SharedPreferenceUtil.putString(mContext, "userAddress",
				meicaiCustomerResult.getAddress());

		AppInfo.userInfo.setUserName(meicaiCustomerResult.getCustomerName());
		AppInfo.userInfo.setPhoneNum(meicaiCustomerResult.getMobile());
		AppInfo.userInfo.setRestaurantName(meicaiCustomerResult
				.getRestaurantName());
		AppInfo.userInfo.setAddress(meicaiCustomerResult.getAddress());
		AppInfo.userInfo.setStatus(meicaiCustomerResult.getCas());
		AppInfo.userInfo.setCityCode(String.valueOf(meicaiCustomerResult
				.getCityCode()));
	}

	// 判断是否是完善的信息
	public static boolean ifPerfectInfo() {
		// Info counts as complete when the user name, phone number and restaurant name are all
		// non-empty according to StringUtils.isEmpty; the address is not checked.
		if (StringUtils.isEmpty(AppInfo.userInfo.getUserName())
				|| StringUtils.isEmpty(AppInfo.userInfo.getPhoneNum())
				|| StringUtils
						.isEmpty(AppInfo.userInfo.getRestaurantName())) {
			return false;
		}
		return true;
	}

	// 清空用户数据（退出登陆用）
	public static void clearUserData(Context mContext) {
		// Logout removes the stored token and user id, which makes ifLogin return false, together
		// with the phone, address and restaurant name. It also resets the matching in-memory
		// fields and keeps the city code.
		SharedPreferenceUtil.putString(mContext, "token", null);
		SharedPreferenceUtil.putString(mContext, "userId", null);
		SharedPreferenceUtil.putString(mContext, "phoneNum", null);
		SharedPreferenceUtil.putString(mContext, "userAddress", null);
		SharedPreferenceUtil.putString(mContext, "restaurantName", null);

		AppInfo.userInfo.setAddress(null);
		AppInfo.userInfo.setRestaurantName(null);
		AppInfo.userInfo.setPhoneNum(null);
		AppInfo.userInfo.setProvince(null);
		AppInfo.userInfo.setMyCollection(null);
		AppInfo.userInfo.setToken(null);
		AppInfo.userInfo.setUserId(null);
		AppInfo.userInfo.setUserName(null);
		
	}


}
