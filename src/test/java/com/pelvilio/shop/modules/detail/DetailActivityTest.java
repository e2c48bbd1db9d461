/*
 * Follows a good from the catalogue to its detail screen, adds it to the cart there, and then
 * collects and uncollects it with the star. It checks both the screens and the gateway's list of
 * collected goods. Collecting needs a logged-in customer, so the test logs one in with logIn
 * partway through and keeps using the same detail screen. The collection tab on the main screen
 * must list the good after it is collected and drop it after it is uncollected.
 */
package com.pelvilio.shop.modules.detail;

import static com.pelvilio.shop.modules.category.CategoryFragmentTest.pass;
import static com.pelvilio.shop.modules.category.CategoryFragmentTest.startApp;
import static com.pelvilio.shop.modules.category.CategoryFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.detail.activity.DetailActivity;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class DetailActivityTest extends ShopTestSupport {

    private List<Object> collectedAtGateway() {
        // Asks the gateway directly for the collected spec ids in "shoucJsonList", as the customer
        // whose id AppInfo holds after logIn.
        return gateway.gateway().call("yplpAppGoodsService.showCustomerCollect", new JSONObject(),
                Integer.valueOf(AppInfo.userInfo.getUserId())).getJSONArray("shoucJsonList");
    }

    private void tapStarAndWaitFor(DetailActivity detail, String toast) {
        detail.findViewById(R.id.iv_activity_detail_collection).performClick();
        // The toast is the only sign that the gateway answered, so the wait ends on that exact
        // text rather than on the click.
        waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailAddsToCartAndCollectedGoodsShowOnTheCollectionTab() {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.lv_single_category), "菠菜");
        DetailActivity detail = follow(DetailActivity.class);
        detail.findViewById(R.id.iv_activity_detail_increase).performClick();
        // The texts are compared in layout order, so a moved or renamed view on the detail screen
        // fails this check as well.
        assertEquals(Arrays.asList("商品详情", "1", "菠菜", "￥ 17.50", "袋(5斤)", "收藏", "商品描述", "当日采摘", "1"),
                visibleTexts(detail.findViewById(android.R.id.content)));

        // logged out, the star opens the login screen first
        detail.findViewById(R.id.iv_activity_detail_collection).performClick();
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
        // The tap is refused with a toast and starts LoginActivity. That screen is not brought up;
        // logIn builds its own login screen.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        logIn("13800000009");
        tapStarAndWaitFor(detail, "收藏成功！");
        // The gateway now holds exactly one collected id, 201, the spec of the good just starred.
        assertEquals(Arrays.asList(201L), collectedAtGateway());

        detail.findViewById(R.id.iv_activity_detail_back).performClick();
        assertTrue(detail.isFinishing());
        main.findViewById(R.id.rl_my_collection).performClick();
        waitUntil(() -> main.findViewById(R.id.lv_fragment_collection) != null);
        // The collection entry switches the main pager to index 1.
        assertEquals(1, main.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("菠菜", "5斤/袋", "￥ 17.50", "1"), visibleTexts(main.findViewById(R.id.lv_fragment_collection)));

        tap(main.findViewById(R.id.lv_fragment_collection), "菠菜");
        // Opening the good from the collection list starts a new DetailActivity, and its star now
        // uncollects.
        tapStarAndWaitFor(follow(DetailActivity.class), "取消收藏成功！");
        assertEquals(Arrays.asList(), collectedAtGateway());
        // Lets the collection tab refresh after the uncollect before its list is checked to be
        // empty.
        pass(500);
        assertEquals(Arrays.asList(), visibleTexts(main.findViewById(R.id.lv_fragment_collection)));
    }
}
