/*
 * Robolectric tests of start-up and the main screen. They cover the splash loading the catalogue
 * and opening MainActivity, tab switching by tap and by swipe, the two-press exit, and a stopped
 * gateway that leads to a retry dialog. They also cover a wrong signing key that keeps the splash
 * open, and an app restart that restores a stored login. Each test drives real activities against
 * the gateway server kept in the inherited gateway field, and waits with waitUntil for results
 * that arrive asynchronously.
 */
package com.pelvilio.shop.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvilio.shop.AppStart;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.ShopApplication;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;
import com.pelvilio.shop.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.gateway.GatewayServer;

public class AppStartTest extends ShopTestSupport {

    @Test
    public void splashLoadsTheCatalogueAndOpensTheMainScreen() {
        MainActivity main = AppStart.toMainScreen();
        // The category list is read in the order drawn. The first three texts of the product list
        // are one item's name, pack size and price.
        assertEquals(Arrays.asList("蔬菜", "叶菜类", "根茎类", "肉禽蛋", "粮油调料"), visibleTexts(main.findViewById(R.id.el_all_category)));
        assertEquals(Arrays.asList("大白菜", "10斤/袋", "￥ 12.00"), visibleTexts(main.findViewById(R.id.lv_single_category)).subList(0, 3));
        // The splash leaves the city code it used in shared preferences, where later screens read
        // it.
        assertEquals("110000", SharedPreferenceUtil.getString(main, "cityCode", null));
    }

    @Test
    public void tabsSwitchByTapAndBySwipeOnceLoggedIn() {
        MainActivity main = AppStart.toMainScreen();
        // At start only tab 0 is drawn as chosen, with both its icon and its text.
        assertEquals(Arrays.asList(0), chosenTabs(main));
        // While logged out, tapping the user-centre tab starts LoginActivity instead of turning
        // the pager, so the page stays at 0.
        main.findViewById(R.id.ll_user_center).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(0, main.viewPager.getCurrentItem());

        logIn("13800000001");
        // A swipe from right to left turns the pager from page 0 to page 1, and the tab bar
        // follows the pager as well as the taps.
        swipeLeft(main.viewPager);
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(Arrays.asList(1), chosenTabs(main));
        // Tapping jumps both forward (to 2) and back (to 0) without passing through the pages
        // between.
        main.findViewById(R.id.rl_order).performClick();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertEquals(Arrays.asList(2), chosenTabs(main));
        main.findViewById(R.id.ll_order_goods).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        assertEquals(Arrays.asList(0), chosenTabs(main));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = AppStart.toMainScreen();
        // The first press only warns with a toast and leaves the activity running; the second
        // press finishes it.
        main.onBackPressed();
        assertEquals("请再次点击退出示例商城", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutTheGatewayTheSplashOffersToLoadTheCatalogueAgain() throws Exception {
        // The gateway is stopped before the splash is built, so the splash's first requests fail.
        gateway.stop();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The failure shows a toast and then a retry dialog; waiting for the dialog is enough,
        // since the toast comes with it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("您的网络有问题，请检查！", ShadowToast.getTextOfLatestToast());
        // While the dialog is open, no next screen has been started.
        assertNull(nextStarted());
        // The gateway is restarted on the same host and port before the retry is pressed, so the
        // retried request reaches it.
        gateway = GatewayServer.start("api.shop.example", 80);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(MainActivity.class);
    }

    @Test
    public void requestsSignedWithAnotherKeyAreRefusedAndTheSplashStays() {
        // The app now signs requests with a key the gateway does not hold, so the gateway refuses
        // every request.
        AppInfo.secretKey = "another-key";
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // checkVersion's and queryCatlogGoods' refusals
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("签名错误，请求被拒绝", ShadowToast.getTextOfLatestToast());
        // After both refusals the splash neither finishes nor moves on.
        assertFalse(splash.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void startWithAStoredLoginRefreshesTheTokenAndReloadsTheUser() {
        logIn("13800000002");
        Context app = RuntimeEnvironment.getApplication();
        String stored = SharedPreferenceUtil.getString(app, "token", null);
        int customerId = Integer.parseInt(AppInfo.userInfo.getUserId());
        // These calls go straight to the gateway as this customer, so the server holds a favourite
        // and a profile the app has not fetched yet; only a reload on restart can bring them in.
        gateway.gateway().call("yplpAppGoodsService.addCustomerCollect", JSONObject.parseObject("{\"specsId\":\"101\"}"), customerId);
        gateway.gateway().call("yplpAppUserService.modifyUserInfo",
                JSONObject.parseObject("{\"customerName\":\"张三\",\"restaurantName\":\"张记饭馆\",\"customerAddress\":\"朝阳路1号\"}"), customerId);

        // the app starts again: its start-up restores the stored login
        ((ShopApplication) app).onCreate();
        // The new user name only arrives from the reload, so waiting for it means the restart's
        // requests are done.
        waitUntil(() -> "张三".equals(AppInfo.userInfo.getUserName()));
        String refreshed = SharedPreferenceUtil.getString(app, "token", null);
        // The restart swaps the stored token for a new one, kept both in preferences and in
        // AppInfo.userInfo.
        assertNotEquals(stored, refreshed);
        assertEquals(refreshed, AppInfo.userInfo.getToken());
        // The favourite added with specsId "101" comes back as the Long 101.
        assertEquals(Arrays.asList(101L), AppInfo.userInfo.getMyCollection());
        assertEquals("张记饭馆", SharedPreferenceUtil.getString(app, "restaurantName", null));

        // a token the gateway no longer knows logs the user out
        SharedPreferenceUtil.putString(app, "token", stored);
        ((ShopApplication) app).onCreate();
        // The old token was replaced at the gateway, so restoring it makes the start-up log the
        // user out, and userId disappears from preferences.
        waitUntil(() -> SharedPreferenceUtil.getString(app, "userId", null) == null);
        assertNull(SharedPreferenceUtil.getString(app, "token", null));
    }

    /** The tabs drawn as chosen; a tab's icon and text must agree. */
    private static List<Integer> chosenTabs(MainActivity main) {
        // The four arrays are indexed by tab position 0 to 3, so their orders must match.
        int[] icons = {R.id.iv_activity_main_first, R.id.iv_activity_main_second, R.id.iv_activity_main_third, R.id.iv_activity_main_fourth};
        int[] texts = {R.id.tv_activity_main_first, R.id.tv_activity_main_second, R.id.tv_activity_main_third, R.id.tv_activity_main_fourth};
        int[] chosenIcons = {R.drawable.shop_icon_chosen, R.drawable.collection_icon_chosen, R.drawable.order_icon_chosen, R.drawable.user_center_icon_chose};
        List<Integer> chosen = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // A tab's text counts as chosen when its colour is lightGreen.
            boolean green = ((TextView) main.findViewById(texts[i])).getCurrentTextColor() == main.getResources().getColor(R.color.lightGreen);
            // A tab's icon counts as chosen when its drawable was created from that tab's chosen
            // resource.
            boolean icon = shadowOf(((ImageView) main.findViewById(icons[i])).getDrawable()).getCreatedFromResId() == chosenIcons[i];
            // The message names the tab whose icon and text disagree.
            assertEquals("tab " + i, green, icon);
            if (green) {
                chosen.add(i);
            }
        }
        return chosen;
    }

    /** A finger drawn from right to left across the pager. */
    private static void swipeLeft(ViewPager pager) {
        // Every event of the gesture shares this down time.
        long down = SystemClock.uptimeMillis();
        // For a pager 1000 px wide, the finger runs from x 900 to x 100 along the middle row.
        float y = pager.getHeight() / 2f;
        float from = pager.getWidth() * 0.9f;
        float to = pager.getWidth() * 0.1f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 4; step++) {
            // Four moves 10 ms apart, each a quarter of the way; at width 1000 they land on 700,
            // 500, 300 and 100.
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from + (to - from) * step / 4, y, 0));
        }
        // Lifting 50 ms after touching down gives a fast fling to the end point.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, to, y, 0));
        // Idling the main looper lets the pager settle on its new page and deliver its page-change
        // callbacks before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
