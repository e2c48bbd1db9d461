/*
 * Shows a two-pane category browser: an animated expandable list of top-level categories and their
 * sub-categories built from AppInfo.categories, and a list of the goods specs for the selected
 * sub-category. initView first builds the parent and child arrays through initData, then creates
 * the adapters and wires the click listeners. Group and child clicks call changeSingleAdapterData,
 * which rebuilds singleCategorydata and currentSpecIdList, then hand the new list to
 * singleCategoryAdapter. currentParent and currentChild remember the selection so onResume can
 * rebuild the goods list. A badge on the cart button shows AppInfo.shopMart's total count, and
 * tapping a good opens DetailActivity with the spec id at that position.
 */
package com.pelvilio.shop.modules.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvilio.common.entity.MeicaiCatlog;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.category.adapter.CategoryAdapter;
import com.pelvilio.shop.modules.category.adapter.SingleCategoryAdapter;
import com.pelvilio.shop.modules.detail.activity.DetailActivity;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.modules.search.SearchActivity;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.AnimatedExpandableListView;
import com.pelvilio.shop.widget.BadgeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CategoryFragment extends BaseFragment implements View.OnClickListener {

    View fragmentView;
    /**所有的分类**/
    Map<String, MeicaiCatlog> catlogMap;
    CategoryAdapter categoryAdapter;
    SingleCategoryAdapter singleCategoryAdapter;
    List<MeicaiGoodsSpecs> singleCategorydata;
    /**
     * Spec ids of the goods shown on the right, in display order; startDetailActivity indexes it
     * by list position, so it must match the list the adapter was last given.
     */
    List<Long> currentSpecIdList = new ArrayList<>();
    /**
     * parent[i] is a top-level category and child[i] holds its sub-categories; the two arrays must
     * stay index-aligned, which sortMeicaiCatLog keeps by swapping both together.
     */
    MeicaiCatlog[] parent;
    MeicaiCatlog[][] child;
    private RelativeLayout searchRelativeLayout;
    private AnimatedExpandableListView expandableListView;
    private ListView singleCateGoryListView;
    BadgeView mBadgeView;
    ImageView buyImg;
    private ViewGroup anim_mask_layout;
    private LayoutInflater layoutInflater;
    ImageView shopMart;
    TextView search;
    /**
     * A value of -1 means nothing has been clicked yet; onResume then falls back to group 0, child
     * 0.
     */
    int currentParent = -1;
    int currentChild = -1;

    @Override
    public void onRefresh() {
        mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the adapters are built, because CategoryAdapter and
        // SingleCategoryAdapter take parent, child and singleCategorydata as they stand at
        // construction.
        initData();
        fragmentView = inflater.inflate(R.layout.fragment_category, null);
        searchRelativeLayout = (RelativeLayout) fragmentView.findViewById(R.id.rl_fragment_category_search);
        searchRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getContext().startActivity(intent);
            }
        });

        // 进入购物车
        shopMart = (ImageView) fragmentView.findViewById(R.id.btn_fragment_category_shopmart);
        shopMart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Started through the host activity, so the result with request code 5 reaches the
                // activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(new Intent(getActivity(), ShopMartActivity.class), 5);
            }
        });

        initBadgeView();
        expandableListView = (AnimatedExpandableListView) fragmentView.findViewById(R.id.el_all_category);
        categoryAdapter = new CategoryAdapter(getActivity(), parent, child);
        expandableListView.setAdapter(categoryAdapter);
        singleCateGoryListView = (ListView) fragmentView.findViewById(R.id.lv_single_category);
        // The badge and cart button are passed in so the goods adapter can reach them as well.
        singleCategoryAdapter = new SingleCategoryAdapter(getActivity(), singleCategorydata, R.layout.adapter_singlecategory, mBadgeView, shopMart);
        singleCateGoryListView.setAdapter(singleCategoryAdapter);
        singleCateGoryListView.setClickable(true);
        singleCateGoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startDetailActivity(position);
            }
        });
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggles the tapped group, then collapses every other group so only the tapped
                // one can stay open.
                if (expandableListView.isGroupExpanded(groupPosition)) {
                    expandableListView.collapseGroupWithAnimation(groupPosition);
                } else {
                    expandableListView.expandGroupWithAnimation(groupPosition);
                }
                for (int i = 0; i < CategoryFragment.this.parent.length; i++) {
                    if (groupPosition != i) {
                        expandableListView.collapseGroupWithAnimation(i);
                    }
                }

                // Selecting a group always selects its first sub-category; for example, tapping
                // group 2 shows the goods of child[2][0] and highlights that row.
                changeSingleAdapterData(groupPosition, 0);
                categoryAdapter.clickedParent = groupPosition;
                categoryAdapter.clickedChild = 0;
                currentChild = 0;
                currentParent = groupPosition;
                categoryAdapter.notifyDataSetChanged();

                singleCategoryAdapter.setData(singleCategorydata);
                singleCategoryAdapter.notifyDataSetChanged();

                // Returning true marks the click as handled, so the list does not run its own
                // expand or collapse on top of the animated one.
                return true;
            }
        });
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                changeSingleAdapterData(groupPosition, childPosition);

                categoryAdapter.clickedParent = groupPosition;
                categoryAdapter.clickedChild = childPosition;
                currentChild = childPosition;
                currentParent = groupPosition;
                categoryAdapter.notifyDataSetChanged();
                singleCategoryAdapter.setData(singleCategorydata);
                singleCategoryAdapter.notifyDataSetChanged();
                // Returning false leaves the list's default child-click handling in place.
                return false;
            }
        });
        expandableListView.setGroupIndicator(null);
        // Group 0 starts open, which matches initSingleAdapterData loading the goods of
        // child[0][0].
        expandableListView.expandGroup(0);
        return fragmentView;
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * 跟新购物车的信息
     */
    public void onEvent(String eventName) {
        // "shopMartNumChange" also redraws the category list, "badgeviewFresh" only refreshes the
        // badge text, and any other name does nothing; a null name throws NullPointerException.
        if (eventName.equals("shopMartNumChange")) {
            categoryAdapter.notifyDataSetChanged();
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        } else if (eventName.equals("badgeviewFresh")) {
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge is shown only when the cart's total quantity is nonzero; otherwise it is
        // removed from layout with GONE.
        if (AppInfo.shopMart.getTotalNum() != 0) {
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            mBadgeView.show();
        } else {
            mBadgeView.setVisibility(View.GONE);
        }
        // Rebuilds the goods list for the remembered selection, since cart or catalogue data may
        // have changed while the fragment was not visible.
        if (currentParent != -1 && currentChild != -1) {
            changeSingleAdapterData(currentParent, currentChild);
            categoryAdapter.clickedChild = currentChild;
            categoryAdapter.clickedParent = currentParent;
        } else {
            changeSingleAdapterData(0, 0);
        }
        singleCategoryAdapter.setData(singleCategorydata);
        singleCategoryAdapter.notifyDataSetChanged();
        singleCateGoryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 数据初始化
     */
    private void initData() {
        initExpandableListviewData();
        initSingleAdapterData();
    }

    /**
     * 初始化左侧列表数据
     */
    private void initExpandableListviewData() {
        // size is counted by walking the key set, so it ends equal to the map's entry count.
        int size = 0, i = 0;
        catlogMap = AppInfo.categories.getCatlogMap();
        for (String key : catlogMap.keySet()) {
            size++;
        }
        Iterator<String> it = catlogMap.keySet().iterator();
        // parent and child are filled in the same pass; child[i] is an empty array when parent[i]
        // has no sub-categories.
        parent = new MeicaiCatlog[size];
        child = new MeicaiCatlog[size][];
        while (it.hasNext()) {
            String key = it.next();
            parent[i] = catlogMap.get(key);
            if (parent[i].getMeicaiCatlog().size() != 0) {
                List<MeicaiCatlog> childList = new ArrayList<>();
                // Sub-categories are copied into a fresh array; later changes to the category's
                // own list do not reach child[i].
                childList.addAll(parent[i].getMeicaiCatlog());
                child[i] = childList.toArray(new MeicaiCatlog[childList.size()]);
            } else {
                child[i] = new MeicaiCatlog[0];
            }
            i++;
        }
        // Sorting happens after both arrays are filled, so index i still pairs each parent with
        // its own children.
        sortMeicaiCatLog(parent);
    }

    /**
     * 初始化右侧列表数据
     */
    private void initSingleAdapterData() {
        // Reads child[0][0] directly, so at least one category must exist and the lowest-id
        // category must have a sub-category; otherwise this throws. Unlike
        // changeSingleAdapterData, ids missing from the goods map are added here as null entries.
        long id = child[0][0].getCatlogId();
        currentSpecIdList = AppInfo.categories.getCatlogGoodsRelactionMap().get(String.valueOf(id));
        singleCategorydata = new ArrayList<>();
        if (currentSpecIdList != null) {
            for (int i = 0; i < currentSpecIdList.size(); i++) {
                MeicaiGoodsSpecs singleGoods = AppInfo.categories.getGoodsMap().get(String.valueOf(currentSpecIdList.get(i)));
                singleCategorydata.add(singleGoods);
            }
        }
    }

    /**
     * 跟据点击事件动态改变右侧列表的数据
     */
    private void changeSingleAdapterData(int parent, int child) {
        // A new list is built each call, so the adapter's current list is not changed; callers
        // must pass singleCategorydata to setData afterwards.
        singleCategorydata = new ArrayList<>();
        // A group without sub-categories has no goods to show.
        if (this.child[parent].length == 0) {
            // currentSpecIdList is not touched on this path, so it still holds the previous
            // selection's ids while the goods list is empty.
            return;
        }
        long id = this.child[parent][child].getCatlogId();
        // Catalogue and goods maps are keyed by the id's decimal string, so each long id is
        // converted before lookup.
        currentSpecIdList = AppInfo.categories.getCatlogGoodsRelactionMap().get(String.valueOf(id));
        // With no goods for the chosen sub-category the right list stays empty and this returns
        // early, so no group is expanded.
        if (currentSpecIdList == null || currentSpecIdList.size() == 0) {
            return;
        }
        for (int i = 0; i < currentSpecIdList.size(); i++) {
            MeicaiGoodsSpecs singleGoods = AppInfo.categories.getGoodsMap().get(String.valueOf(currentSpecIdList.get(i)));
            // Stops at the first spec missing from the goods map, so only the ones before it are
            // shown; with ids [5, 7, 9] and 7 missing, only 5 appears.
            if (singleGoods == null) {
                break;
            } else {
                singleCategorydata.add(singleGoods);
            }
        }
        // Expands the group whose goods are now displayed, so the highlighted sub-category row
        // stays visible.
        expandableListView.expandGroup(parent);
    }

    /**
     * 启动详情页
     */
    private void startDetailActivity(int position) {
        // If no id list is held, it is reloaded from the remembered selection; with no selection
        // at all, nothing opens.
        if (currentSpecIdList == null) {
            if (currentParent == -1 || currentChild == -1) {
                return;
            }
            currentSpecIdList = AppInfo.categories.getCatlogGoodsRelactionMap().get(String.valueOf(child[currentParent][currentChild].getCatlogId()));
        }
        if (currentSpecIdList.get(position) != null) {
            // The Long spec id is turned into its decimal string, the form DetailActivity receives
            // under the "specId" extra.
            String specId = String.valueOf(currentSpecIdList.get(position));
            if (specId != null) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                intent.putExtra("specId", specId);
                // Started through the host activity with request code 0, so the result goes to the
                // activity.
                getActivity().startActivityForResult(intent, 0);
            } else {
                ToastUtils.show(getContext(), "id有误！");
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 初始化徽章视图
     */
    private void initBadgeView() {
        // The badge is anchored to the cart button and styled: green text, white background, size
        // 9, no margin.
        mBadgeView = new BadgeView(getActivity(), shopMart);
        mBadgeView.setTextColor(Color.parseColor("#1abf85"));
        mBadgeView.setBadgeBackgroundColor(Color.parseColor("#ffffff"));
        mBadgeView.setTextSize(9);
        mBadgeView.setBadgeMargin(0);

        // Visibility here depends on the number of distinct cart entries (getNums), whereas
        // onResume checks the total quantity.
        if (AppInfo.shopMart.getNums().size() > 0) {
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            mBadgeView.show();
        } else {
            mBadgeView.hide();
        }
    }

    /**
     * Exchange sort, ascending by catlog id, O(n²): ids [30, 10, 20] become [10, 30, 20] when i is
     * 0, then [10, 20, 30] when i is 1.
     */
    private void sortMeicaiCatLog(MeicaiCatlog[] catlogs) {
        for (int i = 0; i < catlogs.length; i++) {
            for (int j = i + 1; j < catlogs.length; j++) {
                if (catlogs[j].getCatlogId() < catlogs[i].getCatlogId()) {
                    MeicaiCatlog temp = catlogs[j];
                    catlogs[j] = catlogs[i];
                    catlogs[i] = temp;

                    // child rows are swapped alongside so child[i] still belongs to catlogs[i];
                    // this works only because it is called with the parent array.
                    MeicaiCatlog[] tempChild = child[j];
                    child[j] = child[i];
                    child[i] = tempChild;
                }
            }
        }
    }
}
