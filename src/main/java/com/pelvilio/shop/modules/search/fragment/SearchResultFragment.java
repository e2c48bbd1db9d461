/*
 * Lists the goods found by a search through SingleCategoryAdapter and opens DetailActivity for a
 * tapped row. SearchActivity passes in the goods list, plus the cart icon and badge owned by
 * TitleWithShopMartFragment, and these are handed on to the adapter.
 */
package com.pelvilio.shop.modules.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.category.adapter.SingleCategoryAdapter;
import com.pelvilio.shop.modules.detail.activity.DetailActivity;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment {

    List<MeicaiGoodsSpecs> specsList = new ArrayList<>();
    ImageView shopMart;
    BadgeView mBadgeView;

    /**
     * The system uses this constructor when it recreates the fragment; the list then stays empty
     * and the icon and badge stay null.
     */
    public SearchResultFragment() {
    }

    public SearchResultFragment(ImageView shopMart, List<MeicaiGoodsSpecs> specsList, BadgeView mBadgeView) {
        this.specsList = specsList;
        this.shopMart = shopMart;
        this.mBadgeView = mBadgeView;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search_result, null);
        ListView singleCategoryListView = (ListView) v.findViewById(R.id.lv_activity_search);
        SingleCategoryAdapter singleCategoryAdapter = new SingleCategoryAdapter(getActivity(), specsList, R.layout.adapter_singlecategory, mBadgeView, shopMart);
        singleCategoryListView.setAdapter(singleCategoryAdapter);
        singleCategoryListView.setClickable(true);
        singleCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                startDetailActivity(position);
            }
        });
        return v;
    }

    @Override
    public void onEvent(Object event) {

    }

    /**
     * 调用展示商品详细信息的activity
     *
     * @param position 当前ListView条目
     */
    private void startDetailActivity(int position) {
        // The row position indexes specsList directly, which matches the adapter built from the
        // same list. The id is converted with String.valueOf, so a value 1024 becomes "1024", and
        // is sent to DetailActivity as the extra "specId".
        String specsId = String.valueOf(specsList.get(position).getSpecsId());
        if (specsId != null) {
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("specId", specsId);
            getActivity().startActivity(intent);
        } else{
            ToastUtils.show(getContext(),"id有误！");
        }
    }

    @Override
    public void onRefresh() {

    }
}
