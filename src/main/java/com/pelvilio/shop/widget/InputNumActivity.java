/*
 * Shows an untitled screen for editing the quantity of one cart entry. The entry is identified by
 * the "specId" extra, and the field is prefilled from the "num" extra. The plus and minus icons
 * write each new count straight into the cart through ShopMartUtils.setNumTo and then update the
 * text field. The ensure button writes the typed count, posts "shopMartNumChange" on EventBus and
 * returns the count as the result code before finishing. Cancel only finishes, so plus and minus
 * changes already made stay in the cart.
 */
package com.pelvilio.shop.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.utils.KeyboardUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;

import de.greenrobot.event.EventBus;

public class InputNumActivity extends BaseActivity {

	ImageView add, decrease;
	EditText num;
	Button cancle, ensure;

	@Override
	public void onEvent(Object event) {

	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_select_num);
		KeyboardUtil.openKeyboard(InputNumActivity.this);
		add = (ImageView) findViewById(R.id.iv_activity_select_num_add);
		decrease = (ImageView) findViewById(R.id.iv_activity_select_num_decrease);
		num = (EditText) findViewById(R.id.et_activity_select_num);
		cancle = (Button) findViewById(R.id.btn_activity_select_num_cancle);
		ensure = (Button) findViewById(R.id.btn_activity_select_num_ensure);

		// -1 is the default when the extra is absent, and in that case the field keeps whatever
		// the layout gives it.
		int formerNum = getIntent().getIntExtra("num", -1);
		final long specId = getIntent().getLongExtra("specId", -1);
		if (formerNum != -1) {
			num.setText(String.valueOf(formerNum));
		}
		cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		ensure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// An empty field counts as zero: the entry is set to 0, the cart total is
				// recomputed and result code 0 is returned.
				if (StringUtils.isEmpty(num.getText().toString())) {
					ShopMartUtils.setNumTo(specId, 0);
					AppInfo.shopMart.setTotalPrize(ShopMartUtils.computePrize());
					EventBus.getDefault().post("shopMartNumChange");
					setResult(0);
					finish();
				} else {
					ShopMartUtils.setNumTo(specId, Integer.parseInt(num.getText().toString()));
					EventBus.getDefault().post("shopMartNumChange");
					// The typed count becomes the result code, so typing 3 returns 3.
					setResult(Integer.parseInt(num.getText().toString()));
					finish();
				}
			}
		});

		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (StringUtils.isEmpty(num.getText().toString())) {
					ShopMartUtils.setNumTo(specId, 1);
					num.setText("1");
				} else {
					// For example, if the field shows 4, the cart entry is set to 5 and then the
					// field shows 5.
					int amount = Integer.parseInt(num.getText().toString());
					ShopMartUtils.setNumTo(specId, amount + 1);

					num.setText(String.valueOf(amount + 1));
				}
			}
		});

		decrease.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 为空也要取消
				if (StringUtils.isEmpty(num.getText().toString())) {
					ShopMartUtils.setNumTo(specId, 0);
				} else {

					int amount = Integer.parseInt(num.getText().toString());
					// At zero the minus icon does nothing, so this path never takes the count
					// below 0.
					if (amount != 0) {
						ShopMartUtils.setNumTo(specId, amount - 1);
						num.setText(String.valueOf(amount - 1));
					}
				}
			}
		});
	}

	@Override
	public void refresh() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content view is set, so this comes before
		// super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		super.onCreate(savedInstanceState);

	}

}
