/*
 * Drives the catalogue tab of the main screen by tapping its category list and the buttons on its
 * goods rows, then checks what the goods list and the cart badge show for the gateway's catalogue.
 * The static helpers pass, row, tap and startApp are shared with the other screen tests. tap finds
 * a row by its visible text, clicks it as a list item and then lets the looper clock run on. Each
 * test starts from SplashActivity, and startApp hands back MainActivity only once the category
 * list shows "蔬菜".
 */
package com.pelvilio.shop.modules.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

public class CategoryFragmentTest extends ShopTestSupport {

    /** Lets the main looper's clock run on, for the app's animations and delays. */
    public static void pass(long millis) {
        // idleFor takes no real time: it moves the paused main looper's clock forward and runs
        // every task that falls due within that span, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The row of the list that shows the text. */
    public static View row(AdapterView<?> list, String text) {
        // Only rows that are laid out as children are searched, so a text scrolled out of view
        // counts as absent. The first matching row wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists every visible text of the list, so a failure shows what was there
        // instead.
        throw new AssertionError(text + " not in " + visibleTexts(list));
    }

    public static void tap(AdapterView<?> list, String text) {
        View row = row(list, text);
        // performItemClick needs the adapter position. It differs from the child index once the
        // list is scrolled, so it is taken from the view.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        // Half a second on the looper clock lets the tap's animation and any follow-up it posted
        // finish before the caller checks.
        pass(500);
    }

    /** The app started from its splash, on the catalogue tab. */
    public static MainActivity startApp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        // The catalogue has arrived from the gateway and been bound once the category list carries
        // "蔬菜".
        waitUntil(() -> visibleTexts(main.findViewById(R.id.el_all_category)).contains("蔬菜"));
        return main;
    }

    @Test
    public void subCategoryShowsItsGoodsAndPlusAndMinusCountOnTheCartBadge() {
        MainActivity main = startApp();
        AdapterView<?> categories = main.findViewById(R.id.el_all_category);
        ListView goods = main.findViewById(R.id.lv_single_category);
        tap(categories, "肉禽蛋");
        tap(categories, "禽蛋");
        // Each good shows three texts, name, pack and price, and no count while none of it is in
        // the cart.
        assertEquals(Arrays.asList("鸡蛋", "30斤/箱", "￥ 156.00", "鸡腿", "10斤/箱", "￥ 110.00"), visibleTexts(goods));

        // The badge is read from the group around the cart button, so its count is that group's
        // only visible text.
        View cart = (View) main.findViewById(R.id.btn_fragment_category_shopmart).getParent();
        ViewGroup window = (ViewGroup) main.getWindow().getDecorView();
        // Counted before any add, so the later comparison shows that the layers the adds put on
        // the window are gone again.
        int layers = window.getChildCount();
        row(goods, "鸡蛋").findViewById(R.id.rl_adapter_singlecategory_add).performClick();
        pass(500);
        assertEquals(Arrays.asList("1"), visibleTexts(cart));
        row(goods, "鸡蛋").findViewById(R.id.rl_adapter_singlecategory_add).performClick();
        row(goods, "鸡腿").findViewById(R.id.rl_adapter_singlecategory_add).performClick();
        pass(500);
        // Two more adds, one on each good, take the badge from 1 to 3: it sums quantities (2 + 1),
        // not distinct goods.
        assertEquals(Arrays.asList("3"), visibleTexts(cart));
        // each ball's layer goes when it lands
        assertEquals(layers, window.getChildCount());
        // Each row now ends with its count after the price: 2 for "鸡蛋" and 1 for "鸡腿".
        assertEquals(Arrays.asList("鸡蛋", "30斤/箱", "￥ 156.00", "2", "鸡腿", "10斤/箱", "￥ 110.00", "1"), visibleTexts(goods));
        row(goods, "鸡腿").findViewById(R.id.rl_adapter_singlecategory_decrease).performClick();
        // Checked without pass: the decrease updates the badge at once, from 3 to 2.
        assertEquals(Arrays.asList("2"), visibleTexts(cart));
    }

    @Test
    public void aGroupWithoutSubCategoriesOrGoodsShowsNoGoods() {
        // Added before startApp so the app loads these groups with the rest. Group 4 has one
        // sub-category with no goods, and group 5 has an empty sub-category list.
        gateway.gateway().addCatlog("{catlogId:4,catlogName:'水产',meicaiCatlog:[{catlogId:41,catlogName:'鱼类'}]}");
        gateway.gateway().addCatlog("{catlogId:5,catlogName:'饮品',meicaiCatlog:[]}");
        MainActivity main = startApp();
        AdapterView<?> categories = main.findViewById(R.id.el_all_category);
        ListView goods = main.findViewById(R.id.lv_single_category);
        tap(categories, "水产");
        // Both groups leave the goods list with no visible text, where before the tap it showed
        // the first sub-category's goods.
        assertEquals(Arrays.asList(), visibleTexts(goods));
        tap(categories, "饮品");
        assertEquals(Arrays.asList(), visibleTexts(goods));
    }
}
