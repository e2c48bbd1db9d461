/*
 * Robolectric tests for receiving notes, the delivery records that the test gateway creates when
 * it dispatches an order. `@Before` logs a customer in and authorises them before every test. Each
 * test then places orders at the gateway, dispatches or completes them there, and opens the main
 * screen through the splash. The tests cover today's note on the orders tab, confirming receipt
 * with ratings, the note's detail and history, the empty pages, rows rebound after scrolling, and
 * how an opened JPush notification picks the page to start. `distributionNo` reads the expected
 * note number back from the gateway, so assertions do not depend on how it is generated.
 */
package com.pelvilio.shop.modules.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.entity.MeicaiDistributionTrxorder;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.order.activity.EnsureReceiveGoodsActivity;
import com.pelvilio.shop.modules.order.activity.HistoryReceivingNoteActivity;
import com.pelvilio.shop.modules.order.activity.ReceivingNoteDetailActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ReceivingNoteTest extends ShopTestSupport {

    /**
     * Differs from the number used in `OrdersTest`.
     */
    private static final String MOBILE = "13800000012";

    /**
     * Logging in here runs before `mainScreen()`, so each test opens the splash already signed in.
     */
    @Before
    public void logInAuthorised() {
        logIn(MOBILE);
        gateway.gateway().authorise(MOBILE);
    }

    /** Today's order for one bag of 大白菜, placed at the stand-in as the checkout sends it; answers its number. */
    private String placedOrder() {
        // One bag of spec 101 with an empty remark. The note later shows "￥ 12.00" for that one
        // bag.
        JSONObject order = JSON.parseObject("{\"bookTime\":\"08:00\",\"description\":\"\",\"systemCode\":\"shop\",\"buyGoods\":"
                + "[{\"cityGoodsId\":\"11001\",\"count\":\"1\",\"goodsId\":\"1\",\"price\":\"1.20\",\"specsId\":\"101\"}]}");
        // Set after parsing, so the id goes in as the value `getUserId()` returns, not as
        // concatenated text.
        order.put("customerId", AppInfo.userInfo.getUserId());
        // Answers the order number that `dispatch` takes to create a note.
        return gateway.gateway().call("yplpAppTrxorderService.createTrxorder", order,
                Integer.valueOf(AppInfo.userInfo.getUserId())).getString("trxorderNo");
    }

    /**
     * Reads the note that the gateway keeps under id `note` and prefixes it the way the screens
     * show it; `shows` then matches it as a substring.
     */
    private String distributionNo(long note) {
        return "配送单号:" + ((MeicaiDistributionTrxorder) gateway.gateway().note(note).get("disOrderDetail")).getDistributionNo();
    }

    /** The main screen, reached as a person does, through the splash that loads the catalogue. */
    private static MainActivity mainScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return follow(MainActivity.class);
    }

    /** The main screen's orders tab, switched to its receiving-note sub-tab. */
    private static View receivingNoteTab(MainActivity main) {
        main.findViewById(R.id.rl_order).performClick();
        // Idles the main looper after each click so the fragment switch completes before the next
        // `findViewById`.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tv_fragment_my_order_receiving_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(android.R.id.content);
    }

    /**
     * Substring match on any visible text, for texts that carry the value among other words.
     */
    private static boolean shows(View view, String text) {
        return visibleTexts(view).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void dispatchedOrderShowsAsTodaysNoteWithItsDriver() {
        // `dispatch` answers the new note's id, used later to look up its number.
        long note = gateway.gateway().dispatch(placedOrder());
        View screen = receivingNoteTab(mainScreen());
        // Waits on the driver text because the tab's note arrives asynchronously; the other texts
        // are checked once it shows.
        waitUntil(() -> shows(screen, "司机手机号为13900000001"));
        assertTrue(shows(screen, distributionNo(note)));
        assertTrue(visibleTexts(screen).containsAll(Arrays.asList("配送中", "大白菜", "￥ 12.00", "立即验收")));
    }

    @Test
    public void confirmingWithRatingsSignsTheNoteInItsDetailAndHistory() {
        long first = gateway.gateway().dispatch(placedOrder());
        MainActivity main = mainScreen();
        View screen = receivingNoteTab(main);
        waitUntil(() -> shows(screen, "司机手机号为"));
        main.findViewById(R.id.btn_fragment_deliver_order_detail_ensure).performClick();
        EnsureReceiveGoodsActivity ensure = follow(EnsureReceiveGoodsActivity.class);
        // Confirming before any star is tapped only raises the rating toast.
        ensure.findViewById(R.id.btn_activity_ensure_receive).performClick();
        assertEquals("请给货品打分！", ShadowToast.getTextOfLatestToast());
        // The fourth vegetables star and the fifth transportation star give the `goodsScore` 4 and
        // `driverScore` 5 asserted below.
        ensure.findViewById(R.id.iv_activity_receive_goods_vegetables_fourth).performClick();
        ensure.findViewById(R.id.iv_activity_receive_goods_transportation_fifth).performClick();
        ((EditText) ensure.findViewById(R.id.et_activity_ensure_receive_goods_remarks)).setText("菜很新鲜");
        ensure.findViewById(R.id.btn_activity_ensure_receive).performClick();
        waitUntil(ensure::isFinishing);
        // Once confirmed, today's note no longer offers "立即验收".
        assertFalse(visibleTexts(screen).contains("立即验收"));
        JSONObject kept = gateway.gateway().note(first);
        assertEquals(4, kept.getIntValue("goodsScore"));
        assertEquals(5, kept.getIntValue("driverScore"));
        assertEquals("菜很新鲜", kept.getString("userAdvise"));

        // the next order goes out before the detail comes up, so today's note is another one by then
        gateway.gateway().dispatch(placedOrder());
        // The detail opened after confirming must still show the first note's number, not the
        // newly dispatched one's.
        View detail = follow(ReceivingNoteDetailActivity.class).findViewById(android.R.id.content);
        waitUntil(() -> shows(detail, "已签收"));
        assertTrue(shows(detail, distributionNo(first)));

        main.findViewById(R.id.rl_fragment_my_order).performClick();
        HistoryReceivingNoteActivity history = follow(HistoryReceivingNoteActivity.class);
        ListView list = history.findViewById(R.id.lv_fragment_single_loadmore_listview);
        // Two notes: row 0 is the new unreceived one with "确认收货", row 1 the first, already
        // received.
        waitUntil(() -> list.getChildCount() == 2);
        assertTrue(visibleTexts(list.getChildAt(0)).containsAll(Arrays.asList("未收货", "确认收货")));
        assertTrue(visibleTexts(list.getChildAt(1)).contains("已收货"));
        // Opening row 1 from the history shows the same signed state and number as the detail
        // reached after confirming.
        shadowOf(list).performItemClick(1);
        View fromHistory = follow(ReceivingNoteDetailActivity.class).findViewById(android.R.id.content);
        waitUntil(() -> shows(fromHistory, "已签收"));
        assertTrue(shows(fromHistory, distributionNo(first)));
    }

    @Test
    public void aNoteScrolledBackIntoTheHistoryKeepsItsConfirmButton() {
        // Five notes completed through `complateDisOrder` with full scores, then one left open, so
        // the history holds six and needs scrolling.
        for (int i = 0; i < 5; i++) {
            JSONObject receipt = JSON.parseObject("{goodsScore:'5',driverScore:'5'}");
            receipt.put("distributionId", gateway.gateway().dispatch(placedOrder()));
            gateway.gateway().call("yplpAppDistributionService.complateDisOrder", receipt, Integer.valueOf(AppInfo.userInfo.getUserId()));
        }
        gateway.gateway().dispatch(placedOrder());
        MainActivity main = mainScreen();
        receivingNoteTab(main);
        main.findViewById(R.id.rl_fragment_my_order).performClick();
        HistoryReceivingNoteActivity history = follow(HistoryReceivingNoteActivity.class);
        ListView list = history.findViewById(R.id.lv_fragment_single_loadmore_listview);
        waitUntil(() -> list.getChildCount() > 0);
        // Drags 400 px up and back, so rows leave the screen and are rebound on return.
        OrdersTest.swipe(list, 400);
        OrdersTest.swipe(list, -400);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = visibleTexts(list.getChildAt(i));
            // A row shows "确认收货" exactly when it shows "未收货", including the open note's row once
            // it is rebound.
            assertEquals(texts.contains("未收货"), texts.contains("确认收货"));
        }
    }

    @Test
    public void noNoteTodayShowsTheEmptyPage() {
        // The order is placed but never dispatched, so the orders tab lists it while no receiving
        // note exists.
        String trxNo = placedOrder();
        MainActivity main = mainScreen();
        main.findViewById(R.id.rl_order).performClick();
        View screen = main.findViewById(android.R.id.content);
        waitUntil(() -> shows(screen, trxNo));
        main.findViewById(R.id.tv_fragment_my_order_receiving_note).performClick();
        waitUntil(() -> shows(screen, "您今天还没有下单"));
        main.findViewById(R.id.rl_fragment_my_order).performClick();
        HistoryReceivingNoteActivity history = follow(HistoryReceivingNoteActivity.class);
        waitUntil(() -> shows(history.findViewById(android.R.id.content), "暂时还没有记录"));
    }

    @Test
    public void eachPushTypeOpensItsPage() {
        long note = gateway.gateway().dispatch(placedOrder());
        // An opened notification of type mainPage starts `MainActivity` with no "type" extra.
        RuntimeEnvironment.getApplication().sendBroadcast(opened("mainPage"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = nextStarted();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getStringExtra("type"));
        // Type transPortMessage starts it with type "todayReceivingNote", which opens the pager on
        // `MYORDER`.
        RuntimeEnvironment.getApplication().sendBroadcast(opened("transPortMessage"));
        shadowOf(Looper.getMainLooper()).idle();
        started = nextStarted();
        assertEquals("todayReceivingNote", started.getStringExtra("type"));
        // Builds the activity from the recorded intent, since Robolectric records started
        // activities without launching them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertEquals(MainActivity.MYORDER, main.viewPager.getCurrentItem());
        main.findViewById(R.id.tv_fragment_my_order_receiving_note).performClick();
        View screen = main.findViewById(android.R.id.content);
        waitUntil(() -> shows(screen, distributionNo(note)));

        // a finger drags the pager on to 我的: only that tab shows as chosen
        float width = main.viewPager.getWidth();
        // Drags from 90% to 10% of the pager's width within 100 ms, far enough and fast enough to
        // move on one page.
        long now = SystemClock.uptimeMillis();
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width * 0.9f, 100, 0));
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, width * 0.5f, 100, 0));
        main.viewPager.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, width * 0.1f, 100, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen tab is the one whose text colour is `lightGreen`; exactly one of the four
        // tabs may have it.
        int chosen = main.getResources().getColor(R.color.lightGreen);
        assertEquals(Arrays.asList("我的"), Stream.of(R.id.tv_activity_main_first, R.id.tv_activity_main_second,
                R.id.tv_activity_main_third, R.id.tv_activity_main_fourth).map(id -> (TextView) main.findViewById(id))
                .filter(tab -> tab.getCurrentTextColor() == chosen).map(tab -> tab.getText().toString()).collect(Collectors.toList()));
    }

    /**
     * Builds the JPush notification-opened broadcast for this app's package category, with the
     * type in the JSON extra.
     */
    private static Intent opened(String type) {
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        intent.addCategory("com.pelvilio.shop");
        intent.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\"}");
        return intent;
    }
}
