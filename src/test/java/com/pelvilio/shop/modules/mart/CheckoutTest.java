/*
 * Takes a logged-in customer from the catalogue through the cart, the quantity screen, order
 * confirmation and the delivery-time wheel to a placed order, then checks the order stored at the
 * gateway. mainWithCart logs in, starts the app and adds goods by row index before opening the
 * cart. Every later screen is followed as the app starts it, and results travel back through
 * returnTo. The other tests cover the quantity limit, the check for an authorised customer, the
 * plus and minus of the quantity screen, missing delivery slots or an unreachable gateway, and a
 * cart restored at start-up from what a paused screen saved.
 */
package com.pelvilio.shop.modules.mart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.mart.activity.ChooseTimeDialog;
import com.pelvilio.shop.modules.mart.activity.EnsureOrderActivity;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.widget.InputNumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Arrays;

public class CheckoutTest extends ShopTestSupport {

    /** 叶菜类, the first sub-category the main screen shows: 大白菜 10斤/袋 at 1.2, 大白菜 1斤, 菠菜 5斤/袋 at 3.5, 生菜. */
    private MainActivity mainWithCart(String mobile, int... rowsTapped) {
        // Logging in before the splash means the start-up runs as that customer.
        logIn(mobile);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        for (int row : rowsTapped) {
            // Rows are indexes into the first sub-category, and an index may repeat. For example,
            // 0, 0, 1, 2 adds two of 大白菜 10斤/袋 and one each of the next two goods.
            tap(main.findViewById(R.id.lv_single_category), row, R.id.rl_adapter_singlecategory_add);
        }
        main.findViewById(R.id.btn_fragment_category_shopmart).performClick();
        return main;
    }

    private static void tap(ListView list, int row, int id) {
        // A second on the looper clock first lets earlier animations and the list's binding
        // settle, so the row's child view exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // getChildAt counts only laid-out children, so the adapter row is shifted by the first
        // visible position.
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pressDialogButton(int which) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished activity's result to the one that started it. */
    private static void returnTo(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // receiveResult matches the result to the caller's request by the finished activity's
        // intent. The result code and data are the ones the finished screen set.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    @Test
    public void anAuthorisedCustomerOrdersTwoGoodsAtTheAmountTheGatewayComputes() {
        MainActivity main = mainWithCart("13800000010", 0, 0, 1, 2);
        // Authorised only after the cart is filled; the order check at the gateway needs it.
        gateway.gateway().authorise("13800000010");
        ShopMartActivity mart = follow(ShopMartActivity.class);
        ListView lines = mart.findViewById(R.id.lv_fragment_show_shopmart);
        shadowOf(Looper.getMainLooper()).idle();
        // The two taps on row 0 merge into one cart line with count 2, so four taps give three
        // lines.
        assertEquals(3, lines.getChildCount());
        ImageView logo = lines.getChildAt(0).findViewById(R.id.iv_adapter_shop_mart);
        // The first line's image comes over the network; waiting for it lets that request finish
        // before any rows are touched.
        waitUntil(() -> logo.getDrawable() != null);
        // 大白菜 by the 斤 removed with a long press, which opens no detail page, 菠菜 raised to 2 in the cart
        longPress(lines.getChildAt(1));
        // The positive button confirms the removal in the dialog that the long press opened.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertNull(nextStarted());
        tap(lines, 1, R.id.rl_adapter_shop_mart_add);
        assertEquals(2, lines.getChildCount());
        // 2 × 12.0 for 大白菜 10斤/袋 (1.2 per 斤) plus 2 × 17.5 for 菠菜 5斤/袋 (3.5 per 斤) gives 24.0 +
        // 35.0 = 59.0.
        assertEquals("总价59.0元", ((TextView) mart.findViewById(R.id.tv_fragment_show_shopmart_prize)).getText().toString());

        mart.findViewById(R.id.btn_fragment_shop_mart).performClick();
        EnsureOrderActivity ensure = follow(EnsureOrderActivity.class);
        // The confirm screen's amount arrives from the gateway, so the wait covers both its layout
        // and the answer.
        waitUntil(() -> ensure.findViewById(R.id.tv_activity_ensure_order_prize) != null
                && "59.0元".equals(((TextView) ensure.findViewById(R.id.tv_activity_ensure_order_prize)).getText().toString()));
        ensure.findViewById(R.id.rl_activity_ensure_order_choose_time).performClick();
        ChooseTimeDialog slots = follow(ChooseTimeDialog.class);
        // An upward drag of 45 pixels picks the slot that the order later carries, tomorrow at
        // 10:00.
        drag(slots.findViewById(R.id.wheelview_dialog_choose_deliver_time), -45);
        slots.findViewById(R.id.btn_dialog_choose_deliver_time).performClick();
        returnTo(ensure, slots);
        ((EditText) ensure.findViewById(R.id.et_activity_ensure_order_remarks)).setText("放门口");
        ensure.findViewById(R.id.btn_activity_ensure_order).performClick();
        waitUntil(ensure::isFinishing);

        JSONArray orders = gateway.gateway().call("yplpAppTrxorderService.getUserTodayTrxorderList", new JSONObject(),
                Integer.valueOf(AppInfo.userInfo.getUserId())).getJSONArray("listTrxOrderVo");
        JSONObject order = orders.getJSONObject(0).getJSONObject("meicaiTrxOrder");
        assertEquals(1, orders.size());
        // compareTo ignores scale, so a stored 59.0 or 59.00 both pass.
        assertEquals(0, new BigDecimal("59.00").compareTo(order.getBigDecimal("trxorderAmount")));
        assertEquals("放门口", order.getString("otherMessage"));
        assertEquals(Timestamp.valueOf(LocalDate.now().plusDays(1).atTime(10, 0)), order.getTimestamp("deliveryTime"));
        assertEquals(2, orders.getJSONObject(0).getJSONArray("listTrxorderGoods").size());
        // Placing the order empties the app's cart.
        assertEquals(0, AppInfo.shopMart.getSpecId().size());
        // the cart screen passes the order's result on, and the main screen shows the orders tab
        returnTo(mart, ensure);
        returnTo(main, mart);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.forbid_viewpager_main)).getCurrentItem());
    }

    private static void longPress(View row) {
        long t = SystemClock.uptimeMillis();
        // The second on the looper clock between down and up passes the long-press timeout, so the
        // row's long click fires and no plain click follows.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drag(View wheel, float dy) {
        long t = SystemClock.uptimeMillis();
        // A down, a move by dy and an up at the wheel's own coordinates make one drag of dy
        // pixels.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    @Test
    public void checkoutStopsPastTheQuantityLimitAndWhileUnauthorised() {
        mainWithCart("13800000011", 0);
        ShopMartActivity mart = follow(ShopMartActivity.class);
        ListView lines = mart.findViewById(R.id.lv_fragment_show_shopmart);
        // 300 is refused; the limit lets quantities only up to 299 through.
        typeQuantity(lines, "300");
        Dialog before = ShadowDialog.getLatestDialog();
        mart.findViewById(R.id.btn_fragment_shop_mart).performClick();
        assertEquals("您有商品数量超过300，请修改~", ShadowToast.getTextOfLatestToast());
        // The latest dialog is unchanged, so the limit stopped checkout before any request dialog
        // opened.
        assertSame(before, ShadowDialog.getLatestDialog());

        // 299 passes the limit and goes to the customer's check
        typeQuantity(lines, "299");
        // This customer was never authorised, so the gateway's check refuses 299 with a dialog.
        mart.findViewById(R.id.btn_fragment_shop_mart).performClick();
        waitUntil(() -> "您还没有认证过哦，请咨询客服认证！".equals(String.valueOf(
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage())));
        // No confirm screen was started.
        assertNull(nextStarted());
    }

    @Test
    public void plusAndMinusChangeTheTypedQuantityAndZeroEmptiesTheTotal() {
        mainWithCart("13800000013", 0);
        ShopMartActivity mart = follow(ShopMartActivity.class);
        ListView lines = mart.findViewById(R.id.lv_fragment_show_shopmart);
        // Tapping the quantity field opens the input screen for that line.
        tap(lines, 0, R.id.et_adapter_shop_mart);
        InputNumActivity input = follow(InputNumActivity.class);
        EditText field = input.findViewById(R.id.et_activity_select_num);
        field.setText("5");
        input.findViewById(R.id.iv_activity_select_num_add).performClick();
        // Plus adds one to the typed value, 5 + 1 = 6, and writes it to the cart at once.
        assertEquals("6", field.getText().toString());
        assertEquals(Arrays.asList(6), AppInfo.shopMart.getNums());
        field.setText("3");
        input.findViewById(R.id.iv_activity_select_num_decrease).performClick();
        // Minus works from the typed 3, giving 2, not from the 6 before.
        assertEquals(Arrays.asList(2), AppInfo.shopMart.getNums());
        input.findViewById(R.id.btn_activity_select_num_cancle).performClick();

        typeQuantity(lines, "0");
        // A quantity of 0 leaves the line with a total of 0.0.
        assertEquals("总价0.0元", ((TextView) mart.findViewById(R.id.tv_fragment_show_shopmart_prize)).getText().toString());
    }

    @Test
    public void noSlotsLeftOrNoAnswerForThemStopTheOrderWithAMessage() {
        // Changed before the app starts, so the confirm screen later gets these delivery slots
        // from the gateway.
        gateway.gateway().setOrderTimes();
        mainWithCart("13800000014", 0);
        gateway.gateway().authorise("13800000014");
        ShopMartActivity mart = follow(ShopMartActivity.class);
        mart.findViewById(R.id.btn_fragment_shop_mart).performClick();
        EnsureOrderActivity ensure = follow(EnsureOrderActivity.class);
        // One 大白菜 10斤/袋 at 1.2 per 斤 gives 12.0.
        waitUntil(() -> "12.0元".equals(((TextView) ensure.findViewById(R.id.tv_activity_ensure_order_prize)).getText().toString()));
        ensure.findViewById(R.id.rl_activity_ensure_order_choose_time).performClick();
        ChooseTimeDialog slots = follow(ChooseTimeDialog.class);
        drag(slots.findViewById(R.id.wheelview_dialog_choose_deliver_time), -45);
        slots.findViewById(R.id.btn_dialog_choose_deliver_time).performClick();
        returnTo(ensure, slots);
        ensure.findViewById(R.id.btn_activity_ensure_order).performClick();
        // With these slots the wheel leaves no delivery time, and the order is refused at once
        // without a request.
        assertEquals("请先选择送货时间！", ShadowToast.getTextOfLatestToast());

        // the confirm screen opened while the gateway is out of reach
        mart.findViewById(R.id.btn_fragment_shop_mart).performClick();
        Intent[] started = new Intent[1];
        // Only the intent is captured, so the gateway can be stopped before the confirm screen
        // makes its first request.
        waitUntil(() -> (started[0] = nextStarted()) != null);
        gateway.stop();
        // Cleared so that stopGateway after the test does not stop it a second time.
        gateway = null;
        // Built from the captured intent, as the app would have started it.
        Robolectric.buildActivity(EnsureOrderActivity.class, started[0]).setup();
        waitUntil(() -> "您的网络有问题".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void typeQuantity(ListView lines, String quantity) {
        tap(lines, 0, R.id.et_adapter_shop_mart);
        InputNumActivity input = follow(InputNumActivity.class);
        ((EditText) input.findViewById(R.id.et_activity_select_num)).setText(quantity);
        input.findViewById(R.id.btn_activity_select_num_ensure).performClick();
        // Runs what the ensure button posted before the caller reads the cart.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A screen left saves the cart; the start-up restores it. */
    @Test
    public void theCartLeftOnAScreenIsRestoredWhenTheAppStartsAgain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        follow(MainActivity.class);
        // Two adds of 201 and one of 101 give counts 2 and 1, in the order each spec was first
        // added.
        ShopMartUtils.addGoods(201L);
        ShopMartUtils.addGoods(201L);
        ShopMartUtils.addGoods(101L);
        // LoginActivity serves only as some screen to pause; nobody logs in here.
        Robolectric.buildActivity(LoginActivity.class).setup().pause();
        // Dropping the in-memory cart makes the saved copy the only source onCreate can restore
        // from.
        AppInfo.shopMart = null;
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(Arrays.asList(201L, 101L), AppInfo.shopMart.getSpecId());
        assertEquals(Arrays.asList(2, 1), AppInfo.shopMart.getNums());
        // The total is the sum of the counts, 2 + 1.
        assertEquals(3, AppInfo.shopMart.getTotalNum());
    }
}
