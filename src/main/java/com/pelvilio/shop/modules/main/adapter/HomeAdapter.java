/*
 * Supplies the home pager's fixed pages from an array built when the adapter is constructed.
 */
package com.pelvilio.shop.modules.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvilio.shop.modules.category.CategoryFragment;
import com.pelvilio.shop.modules.collection.fragment.CollectionFragment;
import com.pelvilio.shop.modules.order.fragment.MyOrderFragment;
import com.pelvilio.shop.modules.usercenter.UserCenterFragment;

/**
 * 首页的四个标签页：分类、收藏、我的订单、个人中心（下标同 MainActivity.CATEGORY..MINE）。
 */
public class HomeAdapter extends FragmentPagerAdapter {
    /**
     * FragmentPagerAdapter calls getItem only for positions its FragmentManager does not already
     * hold, so after a state restore the restored fragments are shown instead of these.
     */
    private final Fragment[] fragments = {new CategoryFragment(), new CollectionFragment(),
            new MyOrderFragment(), new UserCenterFragment()};

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 throw ArrayIndexOutOfBoundsException; getCount keeps the pager
        // inside that range.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
