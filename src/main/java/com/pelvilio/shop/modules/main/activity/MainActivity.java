/*
 * Runs a four-tab home screen: a ViewPager filled by HomeAdapter, plus four bottom-bar buttons,
 * each with an icon and a label that are shown green when selected and grey otherwise. Taps on the
 * bar go through switchFragment, which restyles the icons and hands tabs 1 to 3 to the goto
 * methods. Those tabs need a logged-in user; when nobody is logged in, LoginActivity is started
 * for a result, and onActivityResult uses the request code to pick the tab to show. Swipes are
 * handled by the page-change listener, which shares currentPage with the goto methods. initView
 * looks up the views in the layout set by onCreate, and switchFragment uses the fields it assigns,
 * so initView must have run before any tab switch.
 */
package com.pelvilio.shop.modules.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.main.adapter.HomeAdapter;
import com.pelvilio.shop.modules.order.fragment.MyOrderFragment;
import com.pelvilio.shop.utils.ExitAppUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.utils.UserDataUtils;

public class MainActivity extends BaseActivity implements View.OnClickListener {
	LinearLayout orderGoodsLayout;
	LinearLayout secondLinearLayout;
	LinearLayout thirdLinearLayout;
	LinearLayout userCenterLayout;
	ImageView firstImg, secondImg, thirdImg, fourthImg;
	TextView firstText, secondText, thirdText, fourthText;

	public ViewPager viewPager;
	private HomeAdapter homeAdapter;

	/**
	 * Index of the tab last styled as selected. The page listener greys this tab before it
	 * overwrites the value with the new position.
	 */
	private int currentPage = 0;

	/**
	 * Time in milliseconds of the last back press that showed the exit toast. Because it starts at
	 * 0, the first press always shows the toast.
	 */
	private long mExitTime = 0;

	
	/**
	 * Tab numbers matching the 0–3 pager positions handled by switchFragment; NONE is -1, outside
	 * that range.
	 */
	public static int CATEGORY = 0, COLLECTION = 1, MYORDER = 2, MINE = 3,
			NONE = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// All four bottom-bar layouts send their clicks to onClick, which maps each id to a tab
		// number.
		orderGoodsLayout = (LinearLayout) findViewById(R.id.ll_order_goods);
		orderGoodsLayout.setOnClickListener(this);
		userCenterLayout = (LinearLayout) findViewById(R.id.ll_user_center);
		userCenterLayout.setOnClickListener(this);
		secondLinearLayout = (LinearLayout) findViewById(R.id.rl_my_collection);
		secondLinearLayout.setOnClickListener(this);
		thirdLinearLayout = (LinearLayout) findViewById(R.id.rl_order);
		thirdLinearLayout.setOnClickListener(this);
	}

	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onEvent(Object event) {
	}

	/**
	 * A "firstTab" string event returns the screen to tab 0. Any other string is ignored.
	 */
	public void onEvent(String str) {
		if (str.equals("firstTab")) {
			switchFragment(0);
		}
	}

	@Override
	public void initView() {
		homeAdapter = new HomeAdapter(getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.forbid_viewpager_main);
		viewPager.setAdapter(homeAdapter);
		viewPager.setOffscreenPageLimit(0);
		viewPager.setCurrentItem(currentPage);
		firstImg = (ImageView) findViewById(R.id.iv_activity_main_first);
		secondImg = (ImageView) findViewById(R.id.iv_activity_main_second);
		thirdImg = (ImageView) findViewById(R.id.iv_activity_main_third);
		fourthImg = (ImageView) findViewById(R.id.iv_activity_main_fourth);
		firstText = (TextView) findViewById(R.id.tv_activity_main_first);
		secondText = (TextView) findViewById(R.id.tv_activity_main_second);
		thirdText = (TextView) findViewById(R.id.tv_activity_main_third);
		fourthText = (TextView) findViewById(R.id.tv_activity_main_fourth);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Greys the previously selected tab first, using currentPage before it is
				// replaced.
				switch (currentPage) {
				case 0:
					firstImg.setImageResource(R.drawable.shop_icon_unchosen);
					firstText.setTextColor(getResources().getColor(
							R.color.textgray));
					break;
				case 1:
					secondImg
							.setImageResource(R.drawable.collection_icon_unchosen);
					secondText.setTextColor(getResources().getColor(
							R.color.textgray));
					break;
				case 2:
					thirdImg.setImageResource(R.drawable.order_icon_unchosen);
					thirdText.setTextColor(getResources().getColor(
							R.color.textgray));
					break;
				case 3:
					fourthImg
							.setImageResource(R.drawable.user_center_icon_unchosen);
					fourthText.setTextColor(getResources().getColor(
							R.color.textgray));
					break;
				default:
					break;
				}
				// For example, a swipe from page 0 to page 2 greys the shop icon, sets currentPage
				// to 2, and then highlights the order icon.
				currentPage = position;
				switch (position) {
				case 0:
					firstImg.setImageResource(R.drawable.shop_icon_chosen);
					firstText.setTextColor(getResources().getColor(
							R.color.lightGreen));
					break;
				case 1:
					secondImg
							.setImageResource(R.drawable.collection_icon_chosen);
					secondText.setTextColor(getResources().getColor(
							R.color.lightGreen));
					break;
				case 2:
					thirdImg.setImageResource(R.drawable.order_icon_chosen);
					thirdText.setTextColor(getResources().getColor(
							R.color.lightGreen));
					break;
				case 3:
					fourthImg
							.setImageResource(R.drawable.user_center_icon_chose);
					fourthText.setTextColor(getResources().getColor(
							R.color.lightGreen));
					break;
				default:
					break;
				}
				// Tabs 1 to 3 need a login. When logged out, this opens LoginActivity with request
				// code 0 and pushes the pager back to page 0. The getCurrentItem check limits this
				// to the case where the pager still shows that page. Request code 0 makes
				// onActivityResult return to tab 0, unless the result code is 9.
				switch (position) {
				case 1:
					if (!UserDataUtils.ifLogin(MainActivity.this)&&position==viewPager.getCurrentItem()) {
						startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 0);
						// Changing the item runs onPageSelected again with position 0, which greys
						// the locked tab and highlights tab 0.
						viewPager.setCurrentItem(0);
					}
					break;
				case 2:
					if (!UserDataUtils.ifLogin(MainActivity.this)&&position==viewPager.getCurrentItem()) {
						startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 0);
						viewPager.setCurrentItem(0);
					}
					break;
				case 3:
					if (!UserDataUtils.ifLogin(MainActivity.this)&&position==viewPager.getCurrentItem()) {
						startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), 0);
						viewPager.setCurrentItem(0);
					}
					break;

				default:
					break;
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// The "todayReceivingNote" value of the "type" extra opens the order tab directly. If
		// nobody is logged in, gotoOrder prompts for login with request code 2 instead.
		if (getIntent().getStringExtra("type") != null) {
			switch (getIntent().getStringExtra("type")) {
			case "todayReceivingNote":
				gotoOrder(2);
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void refresh() {
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_order_goods:
			switchFragment(0);
			break;
		case R.id.rl_my_collection:
			switchFragment(1);
			break;
		case R.id.rl_order:
			switchFragment(2);
			break;
		case R.id.ll_user_center:
			switchFragment(3);
			break;
	
		default:
			break;
		}
	}

	public void onBackPressed() {
		// A press more than 2000 ms after the last toast shows the toast again and records the
		// time. A press within 2000 ms exits. For example, a press at t=10000 shows the toast, and
		// a press at t=11500 gives a difference of 1500, so the app exits.
		if ((System.currentTimeMillis() - mExitTime) > 2000) {
			ToastUtils.show(this, "请再次点击退出示例商城");
			mExitTime = System.currentTimeMillis();
		} else {
			ExitAppUtils.getInstance().exit(this);
		}
	}

	/**
	 * Returns the "mainPageNum" int extra, or 0 when the intent has no extras. Bundle.getInt also
	 * gives 0 when the key is absent.
	 */
	private int getInitPosition() {
		return getIntent().getExtras() == null ? 0 : getIntent().getExtras()
				.getInt("mainPageNum");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 0 to 3 come from the login prompts and name the tab to return to. Result
		// code 9 always goes to tab 3. Otherwise a logged-in user reaches the requested tab, and a
		// user still logged out lands on tab 0. For example, gotoUserCenter sends request 3; after
		// a login, switchFragment(3) runs and gotoUserCenter now passes. Request 5 with result 2
		// opens the order tab for a logged-in user.
		if (resultCode == 9 && requestCode < 4) {
			switchFragment(3);

		} else if (UserDataUtils.ifLogin(MainActivity.this)&& requestCode < 4) {
			switchFragment(requestCode);
		} else if (!UserDataUtils.ifLogin(MainActivity.this)&& requestCode < 4) {
			switchFragment(0);
		} else if (UserDataUtils.ifLogin(MainActivity.this)
				&&(requestCode==5) && (resultCode==2)) {
			switchFragment(2);
		}

	}

	public void switchFragment(int tabNum) {
		// Re-highlights the pager's current tab so the bar matches the pager, even when tabNum
		// equals it and nothing else changes.
		switch (viewPager.getCurrentItem()) {

		case 0:
			firstImg.setImageResource(R.drawable.shop_icon_chosen);
			firstText.setTextColor(getResources().getColor(R.color.lightGreen));
			break;
		case 1:
			secondImg
					.setImageResource(R.drawable.collection_icon_chosen);
			secondText
					.setTextColor(getResources().getColor(R.color.lightGreen));
			break;
		case 2:
			thirdImg.setImageResource(R.drawable.order_icon_chosen);
			thirdText
					.setTextColor(getResources().getColor(R.color.lightGreen));
			break;
		case 3:
			fourthImg
					.setImageResource(R.drawable.user_center_icon_chose);
			fourthText.setTextColor(getResources()
					.getColor(R.color.lightGreen));
			break;
		default:
			break;
		}
		// Only a different target greys the current tab and selects the new one. Tab 0 needs no
		// login and is set directly. Tabs 1 to 3 go through the goto methods, which may start a
		// login instead.
		if (tabNum != viewPager.getCurrentItem()) {
			switch (viewPager.getCurrentItem()) {
			case 0:
				firstImg.setImageResource(R.drawable.shop_icon_unchosen);
				firstText.setTextColor(getResources()
						.getColor(R.color.textgray));
				break;
			case 1:
				secondImg
						.setImageResource(R.drawable.collection_icon_unchosen);
				secondText.setTextColor(getResources().getColor(
						R.color.textgray));
				break;
			case 2:
				thirdImg.setImageResource(R.drawable.order_icon_unchosen);
				thirdText
						.setTextColor(getResources().getColor(R.color.textgray));
				break;
			case 3:
				fourthImg
						.setImageResource(R.drawable.user_center_icon_unchosen);
				fourthText.setTextColor(getResources().getColor(
						R.color.textgray));
				break;
			default:
				break;
			}
			switch (tabNum) {
			case 0:
				firstImg.setImageResource(R.drawable.shop_icon_chosen);
				firstText.setTextColor(getResources().getColor(
						R.color.lightGreen));
				// currentPage is not set here. The item differs from the current one, so the page
				// listener fires and records position 0.
				viewPager.setCurrentItem(0);
				break;
			case 1:
				gotoCollection(tabNum);
				break;
			case 2:
				gotoOrder(tabNum);
				break;
			case 3:
				gotoUserCenter(tabNum);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * When logged in, highlights tab 1 and moves the pager there. Otherwise it requests a login
	 * with code 1, which onActivityResult turns back into tab 1 once the user is logged in.
	 */
	private void gotoCollection(int tabNum) {
		if (UserDataUtils.ifLogin(this)) {
			secondImg.setImageResource(R.drawable.collection_icon_chosen);
			secondText.setTextColor(getResources().getColor(R.color.lightGreen));
			viewPager.setCurrentItem(1);
			currentPage = tabNum;
		} else {
			startActivityForResult(new Intent(this, LoginActivity.class), 1);
		}
	}

	/**
	 * Works like gotoCollection for page 3, using request code 3, so a successful login returns
	 * the user to the user-centre tab.
	 */
	private void gotoUserCenter(int tabNum) {
		if (UserDataUtils.ifLogin(this)) {
			fourthImg.setImageResource(R.drawable.user_center_icon_chose);
			fourthText.setTextColor(getResources().getColor(R.color.lightGreen));
			viewPager.setCurrentItem(3);
			currentPage = tabNum;
		} else {
			startActivityForResult(new Intent(this, LoginActivity.class), 3);
		}
	}

	/**
	 * Moves to pager page 2. When not logged in, request code 2 is used.
	 */
	private void gotoOrder(int tabNum) {
		// This is also the path taken by the "todayReceivingNote" intent extra in initView.
		if (UserDataUtils.ifLogin(this)) {
			thirdImg.setImageResource(R.drawable.order_icon_chosen);
			thirdText.setTextColor(getResources().getColor(R.color.lightGreen));
			viewPager.setCurrentItem(2);
			currentPage = tabNum;
		} else {
			startActivityForResult(new Intent(this, LoginActivity.class), 2);
		}
	}


	/**
	 * Returns whatever HomeAdapter.getItem(2) gives, cast to MyOrderFragment, or null when the
	 * adapter returns null. The cast throws ClassCastException if item 2 is of another type.
	 */
	public MyOrderFragment getOrderFragment() {
		MyOrderFragment orderFragment = null;
		if (homeAdapter.getItem(2) != null) {
			orderFragment = (MyOrderFragment) homeAdapter.getItem(2);
		}
		return orderFragment;
	}
}
