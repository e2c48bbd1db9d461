/*
 * Robolectric test of product search, opened from the category page's search bar. `openSearch`
 * clicks the bar and builds the `SearchActivity` that the click requested. `search` types a term
 * and taps the search icon. The test covers the empty-term toast, no results, a result list, the
 * search history kept across two activity instances with the newest term first, and returning to
 * the history page after recreation.
 */
package com.pelvilio.shop.modules.search;

import static com.pelvilio.shop.modules.category.CategoryFragmentTest.pass;
import static com.pelvilio.shop.modules.category.CategoryFragmentTest.startApp;
import static com.pelvilio.shop.modules.category.CategoryFragmentTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.modules.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SearchActivityTest extends ShopTestSupport {

    private static ActivityController<SearchActivity> openSearch(MainActivity main) {
        main.findViewById(R.id.rl_fragment_category_search).performClick();
        // `setup()` drives the activity from create to resume using the intent the click recorded.
        return Robolectric.buildActivity(SearchActivity.class, nextStarted()).setup();
    }

    private static void search(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.et_activity_search)).setText(text);
        search.findViewById(R.id.iv_activity_search_search).performClick();
    }

    @Test
    public void searchByGoodsNameShowsResultsOrNoResultAndKeepsTheHistory() {
        MainActivity main = startApp();
        ActivityController<SearchActivity> first = openSearch(main);
        SearchActivity search = first.get();
        View page = search.findViewById(R.id.fl_activity_search);
        // An empty term only raises a toast and is not kept: the later history holds only "鸡" and
        // "牛肉".
        search(search, "");
        assertEquals("请输入查找内容！", ShadowToast.getTextOfLatestToast());
        search(search, "牛肉");
        waitUntil(() -> visibleTexts(page).equals(Arrays.asList("没有找到相关商品")));

        search(search, "鸡");
        // The shopping-cart icon appears once results are shown, and the test waits for it before
        // reading the list.
        waitUntil(() -> search.findViewById(R.id.iv_activity_search_shopmart) != null);
        pass(3000);
        // Each result shows its name, spec and price in that order.
        assertEquals(Arrays.asList("鸡蛋", "30斤/箱", "￥ 156.00", "鸡腿", "10斤/箱", "￥ 110.00"), visibleTexts(page));
        search.onBackPressed();
        // Runs the first instance through pause, stop and destroy so the second opens as a new
        // activity.
        first.pause().stop().destroy();

        // both searches are kept, the newest first, and one made before going back to the search box joins them
        ActivityController<SearchActivity> second = openSearch(main);
        SearchActivity again = second.get();
        View history = again.findViewById(R.id.fl_activity_search);
        assertEquals(Arrays.asList("搜索历史", "鸡", "牛肉", "清除搜索历史"), visibleTexts(history));
        search(again, "菠菜");
        waitUntil(() -> again.findViewById(R.id.iv_activity_search_shopmart) != null);
        pass(3000);
        // Tapping the search box while results show brings back the history page, now headed by
        // "菠菜".
        again.findViewById(R.id.et_activity_search).performClick();
        pass(500);
        assertEquals(Arrays.asList("搜索历史", "菠菜"), visibleTexts(history).subList(0, 2));

        // the screen turned while results show comes back on the search page
        search(again, "鸡");
        waitUntil(() -> again.findViewById(R.id.iv_activity_search_shopmart) != null);
        pass(3000);
        // Recreating while results show must bring back the history page, with "搜索历史" as its first
        // text.
        second.recreate();
        pass(500);
        assertEquals("搜索历史", visibleTexts(second.get().findViewById(R.id.fl_activity_search)).get(0));
    }
}
