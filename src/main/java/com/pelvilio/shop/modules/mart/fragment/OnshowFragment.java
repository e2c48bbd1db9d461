/*
 * Cart screen for a non-empty cart. It builds the spec list from the global AppInfo.shopMart ids
 * and binds it to ItemAdapter together with the total-count and total-price labels. Both are
 * rebuilt when a "shopMartNumChange" string event arrives. Checkout sends a logged-out user to
 * login. Otherwise checkNum must pass before gotoEnsureOrder fetches the customer record from the
 * server. getUserDataSuccess saves that record and either opens order confirmation or offers a
 * call to the company phone.
 */
package com.pelvilio.shop.modules.mart.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.mart.activity.EnsureOrderActivity;
import com.pelvilio.shop.modules.mart.adapter.ItemAdapter;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.utils.UserDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

public class OnshowFragment extends BaseFragment {

	ListView shopMartList;

	List<MeicaiGoodsSpecs> mShopMartData;

	TextView totalItem, totalPrize;

	Button gotoEnsureOrder;

	ItemAdapter adapter;

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_show_shopmart, null);

		initData();

		shopMartList = (ListView) view
				.findViewById(R.id.lv_fragment_show_shopmart);
		totalItem = (TextView) view
				.findViewById(R.id.tv_fragment_show_shopmart_total_item);
		totalPrize = (TextView) view
				.findViewById(R.id.tv_fragment_show_shopmart_prize);
		gotoEnsureOrder = (Button) view
				.findViewById(R.id.btn_fragment_shop_mart);

		gotoEnsureOrder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checkout runs in this order: login check, quantity limit, then the server
				// lookup. A logged-out user only gets the login screen and must press the button
				// again.
				if (UserDataUtils.ifLogin(getContext())) {
					// 如果已经登录则获取用户信息，判断是否已经经过审核，在跳转到确认订单页面
					if (checkNum()) {
						gotoEnsureOrder();
					}
				} else {
					getActivity().startActivity(
							new Intent(getActivity(), LoginActivity.class));
				}
			}
		});

		adapter = new ItemAdapter(getActivity(), mShopMartData,
				R.layout.adapter_shop_mart, totalItem, totalPrize);
		shopMartList.setAdapter(adapter);
		totalItem.setText("共"+String.valueOf(AppInfo.shopMart.getTotalNum() ) + "件商品，");
		totalPrize.setText("总价" + String.valueOf(AppInfo.shopMart.getTotalPrize())
				+ "元");
		return view;

	}

	@Override
	public void onEvent(Object event) {

	}

	// 初始化显示数据
	private void initData() {
		MeicaiGoodsSpecs spec;
		// Each call creates a new list, so onEvent passes it to the adapter through setData
		// instead of mutating the old one.
		mShopMartData = new ArrayList<MeicaiGoodsSpecs>();
		if(mShopMartData.size() == 0){
			mShopMartData.clear();
		}
		for (Long item : AppInfo.shopMart.getSpecId()) {
			// Goods are looked up by the spec id's decimal string in the cart's id order, which
			// keeps row positions aligned with the cart's nums list.
			spec = AppInfo.categories.getGoodsMap().get(String.valueOf(item));
			mShopMartData.add(spec);
		}
		ShopMartUtils.computePrize();
	}

	/**
	 * 接收购物车数量改变事件
	 */
	public void onEvent(String string) {
		// 接收购物车数量改变的消息，刷新页面
		if (string.equals("shopMartNumChange")) {
			initData();
			adapter.setData(mShopMartData);
			adapter.notifyDataSetChanged();
			totalItem.setText("共" + AppInfo.shopMart.getTotalNum() + " 件，");
			totalPrize.setText("总价" + AppInfo.shopMart.getTotalPrize() + "元");
		}
	}

	@Override
	public void onRefresh() {

	}

	private void gotoEnsureOrder() {
		showProgressDialog();
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(
				HttpRequest.HttpMethod.POST,
				ConstantUtils.BASE_URL,
				HttpUtil.getLoginParams("yplpAppUserService",
						getUserInfoJson(), "getUserInfo"),
				new RequestCallBack<Object>() {

					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						CommonResult result = JSON.parseObject(
								responseInfo.result.toString(),
								CommonResult.class);
						// The success flag is compared as the string "true". The result then holds
						// a JSON object whose "customerInfo" member is parsed into MeicaiCustomer.
						if (result.getSuccess().equals("true")) {
							String tmp = JSON.parseObject(
									result.getResult().toString()).get(
									"customerInfo").toString();

							MeicaiCustomer customer = JSON.parseObject(tmp,
									MeicaiCustomer.class);
							getUserDataSuccess(customer);
						} else {
							// Otherwise the same result field is read as an ErrorResult and its
							// message is shown as a toast.
							ErrorResult errorResult = JSON.parseObject(result
									.getResult().toString(), ErrorResult.class);
							ToastUtils.show(getContext(),
									errorResult.getErrMsg());
						}
						// The progress dialog is dismissed after both parsed outcomes and on
						// transport failure; a transport failure shows nothing else.
						dismissProgressDialog();

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						dismissProgressDialog();
					}
				});

	}

	private String getUserInfoJson() {
		Map<String, String> map = new HashMap<String, String>();
		Map<String, String> json = new HashMap<String, String>();
		// For a user id u1 this yields {"paramMap":"{\"customerId\":\"u1\"}"}: the inner map is
		// embedded as a JSON string, not as an object.
		json.put("customerId", AppInfo.userInfo.getUserId());
		map.put("paramMap", JSON.toJSONString(json));
		return JSON.toJSONString(map);
	}

	private void getUserDataSuccess(MeicaiCustomer customer) {
		// 保存用户数据
		UserDataUtils.getUserDataSuccess(getContext(), customer);
		// 判断是否已经审核
		if (customer.getCas().toString().equals("AUTH")) {
			// 已经审核则跳转到确认订单页面
			getActivity().startActivityForResult(
					new Intent(getActivity(), EnsureOrderActivity.class), 0);

		} else {
			// Any cas value other than "AUTH" keeps the user on this screen with a dialog. Its
			// call button dials AppInfo.companyPhone after passing it through
			// StringUtils.getPhoneNum.
			final MaterialDialog materialDialog = new MaterialDialog(
					getContext());
			materialDialog.setMessage("您还没有认证过哦，请咨询客服认证！");
			materialDialog.setPositiveButton("拨打电话", new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// ACTION_CALL places the call directly instead of opening the dialer, and
					// Android allows it only with the CALL_PHONE permission.
					Intent intent = new Intent(Intent.ACTION_CALL,
							Uri.parse("tel:"
									+ StringUtils
											.getPhoneNum(AppInfo.companyPhone)));
					startActivity(intent);
					materialDialog.dismiss();
				}
			});
			materialDialog.setNegativeButton("取消", new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					materialDialog.dismiss();
				}
			});

			materialDialog.show();
		}
	}

	/**
	 * 检查要购买的商品数量是否达到300
	 */
	private boolean checkNum() {
		for (Integer num : AppInfo.shopMart.getNums()) {
			// A single quantity of 300 or more blocks checkout. For nums [5, 300] the check shows
			// the toast and returns false at the second entry, while [299, 299] passes.
			if (num >= 300) {
				ToastUtils.show(getContext(), "您有商品数量超过300，请修改~");
				return false;
			}
		}
		return true;
	}

}
