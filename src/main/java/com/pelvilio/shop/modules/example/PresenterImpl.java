/*
 * Presenter for ExampleView. freshView posts a request through xUtils HttpUtils and, when it
 * succeeds, hands a new Model to the view's refreshView.
 */
package com.pelvilio.shop.modules.example;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class PresenterImpl {

	ExampleView view;

	/**
	 * The activity is kept as an ExampleView, so ExampleActivity must implement that interface.
	 */
	public PresenterImpl(ExampleActivity context) {
		this.view = context;
	}

	public void freshView() {
		// 获取model
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, "http", new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The response body is not read; the view gets a default Model whose a is 0.
				view.refreshView(new Model());
			}

			@Override
			public void onFailure(HttpException error, String msg) {

			}

		});
	}

	public void onClick() {

	}
}
