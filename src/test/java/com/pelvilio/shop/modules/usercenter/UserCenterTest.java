/*
 * Robolectric tests of the user-centre tab and the profile screen it opens. userCentre goes from
 * the splash to MainActivity, logs MOBILE in and opens the tab, keeping the main screen's
 * controller in mainScreen so a test can resume it after a screen over it closes. profile, turn
 * and savedCustomer let tests open PerfectInfoActivity, drag the area-picker wheels, and read what
 * the gateway actually stored. The tests check the hotline call, profile saving through
 * ChooseAreaActivity, wheels for cities and areas with no districts, the read-only profile once
 * authorised, and logging out.
 */
package com.pelvilio.shop.modules.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.login.ChangePasswdActivity;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;
import com.pelvilio.shop.modules.usercenter.utils.CityInfoUtil;
import com.pelvilio.shop.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class UserCenterTest extends ShopTestSupport {

    /**
     * The number that is logged in, shown in the user centre and authorised by the gateway.
     */
    private static final String MOBILE = "13800001313";

    /** The main screen, to bring it back to the front when a screen over it closes. */
    private ActivityController<MainActivity> mainScreen;

    /** Splash to the main screen, log in, then the user-centre tab. */
    private MainActivity userCentre() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Peeking instead of taking leaves the splash's intent in the queue for nextStarted below.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // MainActivity is built from the very intent the splash started.
        mainScreen = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        MainActivity main = mainScreen.get();
        // Logging in waits until the catalogue is shown, so the login does not race the splash's
        // loading.
        waitUntil(() -> visibleTexts(main.findViewById(android.R.id.content)).contains("蔬菜"));
        logIn(MOBILE);
        main.findViewById(R.id.ll_user_center).performClick();
        // Idling lets the user-centre page draw before callers read its views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The profile screen from the user centre, once it shows the customer. */
    private static ActivityController<PerfectInfoActivity> profile(MainActivity main) {
        // Other activities may have been started before this one, so intents are taken until the
        // profile's; if the queue runs out, nextStarted gives null and the test fails with an
        // exception.
        main.findViewById(R.id.rl_fragment_user_center_change_profile).performClick();
        Intent intent;
        do {
            intent = nextStarted();
        } while (!intent.getComponent().getClassName().equals(PerfectInfoActivity.class.getName()));
        ActivityController<PerfectInfoActivity> profile = Robolectric.buildActivity(PerfectInfoActivity.class, intent).setup();
        TextView welcome = profile.get().findViewById(R.id.tv_activity_perfect_profile_welcome);
        // The welcome text is filled only once the customer has been loaded, so the screen is
        // ready when this returns.
        waitUntil(() -> welcome.length() > 0);
        return profile;
    }

    private static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Drags the wheel up by that many rows and lets go, as a finger would. */
    private static void turn(View wheel, int rows) {
        // Each row counts as 40 dp; at density 2.0, one row is an 80 px drag.
        float distance = rows * 40 * wheel.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // All three events use one timestamp, so the wheel sees a slow drag with no fling; a
        // negative rows value drags down instead of up.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 200 - distance, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 200 - distance, 0));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private MeicaiCustomer savedCustomer() {
        // The customer is read straight from the gateway for the logged-in user's id, not from the
        // app, so the asserts see what was really saved.
        JSONObject result = gateway.gateway().call("yplpAppUserService.getUserInfo", new JSONObject(),
                Integer.valueOf(AppInfo.userInfo.getUserId()));
        return (MeicaiCustomer) result.get("customerInfo");
    }

    @Test
    public void userCentreShowsTheAccountAndCallsTheHotline() {
        MainActivity main = userCentre();
        // The hotline text comes from AppInfo and changes with the customer's city.
        assertEquals(MOBILE, text(main, R.id.tv_fragment_user_center_phonenum));
        assertEquals("客服电话:400-000-0000", text(main, R.id.tv_fragment_user_center_company_phone));
        main.findViewById(R.id.tv_fragment_user_center_company_phone).performClick();
        // The call starts only after the confirm dialog, and it dials the number without the
        // dashes.
        confirmDialog();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        main.findViewById(R.id.rl_fragment_user_center_change_passwd).performClick();
        assertEquals(ChangePasswdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void profileEditedWithTheAreaPickerIsSavedAndShown() {
        MainActivity main = userCentre();
        ActivityController<PerfectInfoActivity> controller = profile(main);
        PerfectInfoActivity profile = controller.get();
        profile.findViewById(R.id.rl_activity_perfect_profile_choose_area).performClick();
        ChooseAreaActivity picker = follow(ChooseAreaActivity.class);
        // One row down on the city wheel and then on the area wheel; pressing ensure leaves the
        // choice in CityInfoUtil.
        turn(picker.findViewById(R.id.wheelview_city_picker_city), 1);
        turn(picker.findViewById(R.id.wheelview_city_picker_area), 1);
        picker.findViewById(R.id.tv_activity_choose_area_ensure).performClick();
        assertTrue(picker.isFinishing());
        // back on the profile: it shows the choice the picker left in CityInfoUtil
        controller.pause().resume();
        // The address line joins the city, area and district names of the choice.
        assertEquals("上海市徐汇区徐家汇", text(profile, R.id.tv_activity_perfect_profile_address));

        // a required field left empty: nothing is sent
        type(profile, R.id.et_activity_perfect_profile_name, "张三");
        type(profile, R.id.et_activity_perfect_profile_address, "漕溪北路1号");
        // The restaurant name is still empty, so the save stops at a toast.
        profile.findViewById(R.id.btn_activity_perfect_profile_save).performClick();
        assertEquals("请输入您的饭店名称，以便给您更好的服务", ShadowToast.getTextOfLatestToast());
        // The name typed above did not reach the gateway, which shows nothing was sent.
        assertNull(savedCustomer().getCustomerName());

        type(profile, R.id.et_activity_perfect_profile_restaurant_name, "张记饭店");
        profile.findViewById(R.id.btn_activity_perfect_profile_save).performClick();
        // the city changed: the new city's hotline and catalogue are fetched, and the screen closes
        waitUntil(() -> "400-600-3100".equals(AppInfo.companyPhone) && profile.isFinishing());
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        MeicaiCustomer saved = savedCustomer();
        // The codes and district id are saved as Longs taken from the rows picked on the wheels.
        assertEquals(Arrays.asList("张三", "张记饭店", "漕溪北路1号", 310000L, 310104L, 6L), Arrays.asList(saved.getCustomerName(),
                saved.getRestaurantName(), saved.getAddress(), saved.getCityCode(), saved.getAreaCode(), saved.getDistrictId()));
        // Destroying the profile brings the main screen back to the front.
        controller.pause().stop().destroy();

        // back on the main screen, the catalogue has Shanghai's price of 大白菜 10斤/袋
        mainScreen.pause().resume();
        // The goods tab is rebuilt after the catalogue was fetched again for the new city, so the
        // price differs from the 12.00 shown before.
        main.findViewById(R.id.ll_order_goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(main.findViewById(android.R.id.content)).contains("￥ 14.00"));

        // the user centre, built again, dials the new city's hotline; the profile shows what was saved
        main.findViewById(R.id.ll_user_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("客服电话:400-600-3100", text(main, R.id.tv_fragment_user_center_company_phone));
        // A new profile screen loads the customer from the gateway, so it shows what was saved,
        // including the picked area.
        PerfectInfoActivity again = profile(main).get();
        assertTrue(visibleTexts(again.findViewById(android.R.id.content))
                .containsAll(Arrays.asList("张三", "张记饭店", "上海市徐汇区徐家汇", "漕溪北路1号")));
    }

    @Test
    public void profileOfAUserWithoutACityIsSavedWithThePickedOne() {
        MainActivity main = userCentre();
        // Only the copy in memory loses its city, so the profile opens with the placeholder
        // instead of an address.
        AppInfo.userInfo.setCityCode(null);
        PerfectInfoActivity profile = profile(main).get();
        assertEquals("请选择商圈", text(profile, R.id.tv_activity_perfect_profile_address));
        profile.findViewById(R.id.rl_activity_perfect_profile_choose_area).performClick();
        // Pressing ensure without turning takes the first row of each wheel.
        follow(ChooseAreaActivity.class).findViewById(R.id.tv_activity_choose_area_ensure).performClick();
        type(profile, R.id.et_activity_perfect_profile_name, "张三");
        type(profile, R.id.et_activity_perfect_profile_restaurant_name, "张记饭店");
        type(profile, R.id.et_activity_perfect_profile_address, "朝阳路1号");
        profile.findViewById(R.id.btn_activity_perfect_profile_save).performClick();
        waitUntil(profile::isFinishing);
        // The first row of the city wheel gives 110000, which the save writes back to AppInfo.
        assertEquals("110000", AppInfo.userInfo.getCityCode());
    }

    @Test
    public void areaPickerTakesCitiesAndAreasWithoutDistricts() {
        profile(userCentre()).get().findViewById(R.id.rl_activity_perfect_profile_choose_area).performClick();
        ChooseAreaActivity picker = follow(ChooseAreaActivity.class);
        View city = picker.findViewById(R.id.wheelview_city_picker_city);
        View area = picker.findViewById(R.id.wheelview_city_picker_area);
        View district = picker.findViewById(R.id.wheelview_city_picker_district);
        // The drags have to happen in this order, because each wheel's list depends on the row
        // chosen on the wheel before.
        turn(city, 2); // 广州市, whose first area 荔湾区 has no district list
        turn(area, 1); // 越秀区, with an empty district list
        turn(area, 1); // 天河区 and its 珠江新城
        turn(area, -2); // back to 荔湾区: no district is left on the district wheel
        turn(district, 1);
        // The empty district wheel leaves the selection at the city and area.
        assertEquals(Arrays.asList("440100", "荔湾区"), Arrays.asList(CityInfoUtil.cityCode, CityInfoUtil.areaName));
        // Dragging empty wheels must not throw, and ensure must still close the picker.
        turn(city, 1); // 深圳市, without areas: its area wheel is empty
        turn(area, 1);
        turn(district, 1);
        picker.findViewById(R.id.tv_activity_choose_area_ensure).performClick();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void profileIsReadOnlyOnceAuthorised() {
        MainActivity main = userCentre();
        // The user is authorised after login but before the profile is fetched, so the screen
        // loads in its read-only form.
        gateway.gateway().authorise(MOBILE);
        PerfectInfoActivity profile = profile(main).get();
        assertEquals("如需修改资料，请联系客服！", text(profile, R.id.tv_activity_perfect_profile_welcome));
        assertEquals(View.GONE, profile.findViewById(R.id.btn_activity_perfect_profile_save).getVisibility());
        EditText name = profile.findViewById(R.id.et_activity_perfect_profile_name);
        // The name field ignores typed input, so appending leaves it empty.
        name.getText().append("张三");
        assertEquals("", name.getText().toString());
        profile.findViewById(R.id.rl_activity_perfect_profile_choose_area).performClick();
        // The area row starts no picker once the profile is read-only.
        assertNull(nextStarted());
    }

    @Test
    public void logOutClearsTheUserAndTheUserCentreAsksForLoginAgain() {
        MainActivity main = userCentre();
        main.findViewById(R.id.btn_fragment_user_center_logout).performClick();
        // Logging out clears the token and the number from memory and from preferences, and then
        // asks for login for a result.
        confirmDialog();
        assertNull(AppInfo.userInfo.getToken());
        assertNull(AppInfo.userInfo.getPhoneNum());
        assertNull(SharedPreferenceUtil.getString(main, "token", null));
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        main.findViewById(R.id.ll_user_center).performClick();
        // While logged out, tapping the user-centre tab starts login for a result with request
        // code 3.
        assertEquals(3, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }
}
