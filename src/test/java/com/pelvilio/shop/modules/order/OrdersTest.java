/*
 * Robolectric tests for a customer's orders, driven through the real screens against the test
 * gateway that `ShopTestSupport` provides. Each test opens the main screen through the splash,
 * logs a customer in and authorises them, then places orders straight at the gateway with
 * `placeOrder`. It then walks the UI: today's orders tab, the order history and the order detail.
 * It checks the displayed lines and totals, cancelling with its confirmation dialog, and "order
 * again", which refills the cart without creating an order. `main` is set only by
 * `loggedInMainScreen`, so each test calls it before using `history()` or the tab buttons.
 */
package com.pelvilio.shop.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.modules.order.activity.HistoryOrderActivity;
import com.pelvilio.shop.modules.order.activity.OrderDetailActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class OrdersTest extends ShopTestSupport {

    /**
     * Set by `loggedInMainScreen` and reused by `history()` and the tests to reach the orders tab,
     * its history link and the pager.
     */
    MainActivity main;

    /** The app started (catalogue loaded) and the customer logged in and authorised. */
    private View loggedInMainScreen() {
        // `setup()` runs the splash through create, start and resume; `follow` then picks up the
        // `MainActivity` it starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        main = follow(MainActivity.class);
        // The login and the gateway authorisation use the same mobile number, so the orders placed
        // next belong to an authorised customer.
        logIn("13800000011");
        gateway.gateway().authorise("13800000011");
        return main.findViewById(android.R.id.content);
    }

    /** Places 2 bags of 大白菜 and 3 of 菠菜 at the gateway, as the confirm screen sends it; answers the order number. */
    private String placeOrder() {
        // Uses the same field names and string-typed values as the app's confirm screen. Spec 101
        // with count 2 and spec 201 with count 3 are what `assertCartRefilled` later expects back
        // in the cart.
        JSONObject order = JSON.parseObject("{customerId:'" + AppInfo.userInfo.getUserId()
                + "',bookTime:'08:00',description:'早点送',systemCode:'shop',buyGoods:["
                + "{cityGoodsId:'11001',count:'2',goodsId:'1',price:'1.20',specsId:'101'},"
                + "{cityGoodsId:'11002',count:'3',goodsId:'2',price:'3.50',specsId:'201'}]}");
        // The logged-in user id is passed as an `Integer`, so it must be numeric. The answer's
        // `trxorderNo` is the number that the screens show after "订单编号： " or "订单号： ".
        return gateway.gateway().call("yplpAppTrxorderService.createTrxorder", order,
                Integer.valueOf(AppInfo.userInfo.getUserId())).getString("trxorderNo");
    }

    /**
     * Clicks the positive button of the most recent dialog, which is the cancel confirmation that
     * each cancel button raises.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Order again has opened the cart with the order's goods; no order was made. */
    private void assertCartRefilled(int orders) {
        // Order again must have started `ShopMartActivity`; `follow` fails otherwise.
        View cart = follow(ShopMartActivity.class).findViewById(android.R.id.content);
        // Spec ids and counts are kept in the same order as the buy lines: 101 with 2 and 201 with
        // 3.
        assertEquals(Arrays.asList(101L, 201L), AppInfo.shopMart.getSpecId());
        assertEquals(Arrays.asList(2, 3), AppInfo.shopMart.getNums());
        waitUntil(() -> visibleTexts(cart).containsAll(Arrays.asList("大白菜", "菠菜")));
        // The order list size stays at the number of orders placed, which proves that ordering
        // again added none.
        assertEquals(orders, gateway.gateway().call("yplpAppTrxorderService.getUserTrxorderList", new JSONObject(),
                Integer.valueOf(AppInfo.userInfo.getUserId())).getJSONArray("listTrxOrder").size());
    }

    @Test
    public void todaysOrderShowsWithItsLinesCancelsAndOrdersAgain() {
        View content = loggedInMainScreen();
        String trxNo = placeOrder();
        // Opens the orders tab, which loads today's orders from the gateway asynchronously, so the
        // next line waits for the status text.
        main.findViewById(R.id.rl_order).performClick();
        waitUntil(() -> visibleTexts(content).contains("订单状态：已下单"));
        // Line amounts 24.00 and 52.50 add up to the asserted total 76.50, which is also the
        // one-order amount the history test waits for.
        assertTrue(visibleTexts(content).containsAll(Arrays.asList("订单编号： " + trxNo, "大白菜", "2袋", "￥ 24.00",
                "菠菜", "3袋", "￥ 52.50", "￥ 76.50", "备注：早点送")));
        // The same button cancels while the order is placed and turns into order again once the
        // status reads "已取消". Both clicks here use it.
        content.findViewById(R.id.btn_adapter_order_detail_cancel_order).performClick();
        confirm();
        waitUntil(() -> visibleTexts(content).contains("订单状态：已取消"));
        content.findViewById(R.id.btn_adapter_order_detail_cancel_order).performClick();
        assertCartRefilled(1);
    }

    /** Opens the history from the orders tab's link. */
    private HistoryOrderActivity history() {
        // `rl_fragment_my_order` only exists once the orders fragment is shown, hence the wait
        // between the two clicks.
        main.findViewById(R.id.rl_order).performClick();
        waitUntil(() -> main.findViewById(R.id.rl_fragment_my_order) != null);
        main.findViewById(R.id.rl_fragment_my_order).performClick();
        return follow(HistoryOrderActivity.class);
    }

    private static ListView list(Activity history) {
        // Both `HistoryOrderActivity` and the receiving-note history use this id for their list.
        return (ListView) history.findViewById(R.id.lv_fragment_single_loadmore_listview);
    }

    @Test
    public void historyListsOrdersCancelsOneAndOrdersItAgain() {
        loggedInMainScreen();
        placeOrder();
        placeOrder();
        HistoryOrderActivity history = history();
        waitUntil(() -> visibleTexts(list(history)).containsAll(Arrays.asList("已下单", "76.50")));
        // Two placed orders must give exactly two "已下单" statuses, with no duplicate and no missing
        // row.
        assertEquals(2, visibleTexts(list(history)).stream().filter("已下单"::equals).count());
        // Row 0's button cancels it, after the confirmation. Once cancelled, the same button reads
        // "再下一单" and orders again.
        list(history).getChildAt(0).findViewById(R.id.btn_adapter_orderlist).performClick();
        confirm();
        waitUntil(() -> visibleTexts(list(history)).contains("已取消"));
        assertEquals("取消订单成功！", ShadowToast.getTextOfLatestToast());
        // Items 1 to 3 of the row's visible texts are status, amount and button label, in that
        // order; index 0 is left unchecked.
        assertEquals(Arrays.asList("已取消", "76.50", "再下一单"), visibleTexts(list(history).getChildAt(0)).subList(1, 4));
        list(history).getChildAt(0).findViewById(R.id.btn_adapter_orderlist).performClick();
        assertCartRefilled(2);
        // Ordering again from the history closes the history screen.
        assertTrue(history.isFinishing());
    }

    @Test
    public void detailShowsTheOrderWithItsLinesCancelsAndOrdersAgain() {
        loggedInMainScreen();
        String trxNo = placeOrder();
        HistoryOrderActivity history = history();
        waitUntil(() -> list(history).getChildCount() > 0);
        // The detail opens by clicking the row, not its button.
        shadowOf(list(history)).performItemClick(0);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        View content = detail.findViewById(android.R.id.content);
        waitUntil(() -> visibleTexts(content).contains("订单状态：已下单"));
        // The detail formats differ from the tab: "订单号： " instead of "订单编号： ", and a space after
        // "备注：".
        assertTrue(visibleTexts(content).containsAll(Arrays.asList("订单号： " + trxNo, "大白菜", "2袋", "￥ 24.00",
                "菠菜", "3袋", "￥ 52.50", "￥ 76.50", "备注： 早点送")));
        detail.findViewById(R.id.btn_adapter_order_detail_cancel_order).performClick();
        confirm();
        // Cancelling from the detail closes it and returns to the history list, which is still
        // alive for the next click.
        waitUntil(detail::isFinishing);
        assertEquals("取消订单成功！", ShadowToast.getTextOfLatestToast());
        // Reopens the same row, whose detail now shows the cancelled state and an order-again
        // button under the cancel button's id.
        shadowOf(list(history)).performItemClick(0);
        OrderDetailActivity cancelled = follow(OrderDetailActivity.class);
        View again = cancelled.findViewById(android.R.id.content);
        waitUntil(() -> visibleTexts(again).contains("订单状态：已取消"));
        cancelled.findViewById(R.id.btn_adapter_order_detail_cancel_order).performClick();
        assertCartRefilled(1);
        // Ordering again from a cancelled detail closes both the detail and the history beneath
        // it.
        assertTrue(cancelled.isFinishing());
        assertTrue(history.isFinishing());
    }

    @Test
    public void withoutOrdersTodayAndHistoryShowTheirEmptyStates() {
        View content = loggedInMainScreen();
        main.findViewById(R.id.rl_order).performClick();
        waitUntil(() -> visibleTexts(content).contains("您今天还没有下单"));
        // The empty page's button switches the pager back to page 0, which the next line waits
        // for.
        main.findViewById(R.id.btn_fragment_shopmart_empth).performClick();
        waitUntil(() -> main.viewPager.getCurrentItem() == 0);
        HistoryOrderActivity history = history();
        waitUntil(() -> visibleTexts(history.findViewById(android.R.id.content)).contains("暂时还没有记录"));
        // On an empty history the load-more list's button closes the screen.
        history.findViewById(R.id.btn_fragment_single_loadmore_lisrview).performClick();
        assertTrue(history.isFinishing());
    }

    /** A finger drags the list up by dy pixels (down for a negative dy), slowly enough not to fling it. */
    static void swipe(View list, int dy) {
        // Every event shares this down time. Event times run from `t` to `t + 2000` ms without
        // waiting, so the drag's speed comes only from these timestamps.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // Starts 10 px from the bottom edge for an upward drag, or 10 px from the top for a
        // downward one, so the whole `dy` fits inside the list.
        float y = dy > 0 ? list.getHeight() - 10 : 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of dy/10 each, 100 ms apart. For dy = 200 each step is 20 px, about 200
            // px/s, which is slow enough not to start a fling.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - dy, 0));
        // Runs the pending main-looper work so the scrolled rows are laid out and bound before the
        // caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsScrolledIntoViewShowTheirOwnOrdersStatusAndButton() {
        loggedInMainScreen();
        // Six orders in all: four left placed, one cancelled and one dispatched, so the list is
        // longer than one screen.
        for (int i = 0; i < 4; i++) {
            placeOrder();
        }
        String cancelled = placeOrder();
        // Cancels and dispatches at the gateway directly, so those statuses exist before the tab
        // first loads.
        gateway.gateway().call("yplpAppTrxorderService.cancelUserTrxorder", JSON.parseObject("{trxNo:'" + cancelled + "'}"),
                Integer.valueOf(AppInfo.userInfo.getUserId()));
        String dispatched = placeOrder();
        gateway.gateway().dispatch(dispatched);
        main.findViewById(R.id.rl_order).performClick();
        waitUntil(() -> main.findViewById(R.id.lv_today_order_list_fragment) != null
                && ((ListView) main.findViewById(R.id.lv_today_order_list_fragment)).getChildCount() > 0);
        ListView today = main.findViewById(R.id.lv_today_order_list_fragment);
        // Checks the visible rows, then scrolls by one row height, six times, so recycled rows are
        // checked after being rebound.
        for (int row = 0; row < 6; row++) {
            for (int i = 0; i < today.getChildCount(); i++) {
                List<String> texts = visibleTexts(today.getChildAt(i));
                // Expected status and button per row: dispatched shows "处理中" with no button,
                // cancelled shows "再下一单", any other shows "取消订单".
                assertEquals(texts.contains("订单编号： " + dispatched) ? Arrays.asList("订单状态：处理中")
                        : texts.contains("订单编号： " + cancelled) ? Arrays.asList("订单状态：已取消", "再下一单")
                        : Arrays.asList("订单状态：已下单", "取消订单"), texts.stream()
                        .filter(t -> t.startsWith("订单状态") || t.equals("取消订单") || t.equals("再下一单")).collect(Collectors.toList()));
            }
            swipe(today, today.getChildAt(0).getHeight());
        }

        HistoryOrderActivity history = history();
        waitUntil(() -> list(history).getChildCount() > 0);
        for (int screen = 0; screen < 3; screen++) {
            // Three 200 px upward drags. After each one, every visible history row must show
            // "取消订单" exactly when it shows "已下单".
            swipe(list(history), 200);
            for (int i = 0; i < list(history).getChildCount(); i++) {
                List<String> texts = visibleTexts(list(history).getChildAt(i));
                assertEquals(texts.contains("已下单"), texts.contains("取消订单"));
            }
        }
    }

    @Test
    public void todaysOrdersOutOfReachShowTheNetworkToast() {
        loggedInMainScreen();
        // The gateway is stopped before the orders tab loads, so that request fails.
        gateway.stop();
        gateway = null;
        main.findViewById(R.id.rl_order).performClick();
        waitUntil(() -> ShadowToast.showedToast("您的网络有问题，请检查！"));
        // After the network failure toast, the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
