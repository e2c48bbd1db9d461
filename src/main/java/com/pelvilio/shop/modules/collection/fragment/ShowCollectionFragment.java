/*
 * Lists the goods the user has collected, next to a cart icon with a count badge. initData maps
 * each collected id in AppInfo.userInfo to a goods spec in AppInfo.categories.
 * SingleCategoryAdapter shows that list, and tapping a row opens DetailActivity with the spec id.
 * String events keep the screen current: a cart change redraws the rows and the badge, and a
 * collection change rebuilds the data.
 */
package com.pelvilio.shop.modules.collection.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.fragement.BaseFragment;
import com.pelvilio.shop.modules.category.adapter.SingleCategoryAdapter;
import com.pelvilio.shop.modules.detail.activity.DetailActivity;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;

public class ShowCollectionFragment extends BaseFragment{
    //后端数据
    List<MeicaiGoodsSpecs> mDatas;
    //收藏列表的ListView
    ListView collectionList;
    //ListView 的适配器
    SingleCategoryAdapter singleCategoryAdapter;
    //购物车
    ImageView shopMart;
    //购物车的标签
    BadgeView mBadgeView;
    //主界面的刷新
    @Override
    public void onRefresh() {
        // Only the badge text is updated here; whether the badge is shown is left as it was.
        mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The data must exist before the adapter is built further down.
        initData();
        View view = inflater.inflate(R.layout.fragment_show_collection,null);
        collectionList = (ListView) view.findViewById(R.id.lv_fragment_collection);
        shopMart = (ImageView) view.findViewById(R.id.iv_fragment_show_collection_shopmart);

        shopMart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is started through the activity with request code 5, so the result
                // reaches the host activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(new Intent(getActivity(), ShopMartActivity.class),5);
            }
        });
        // This must run before the adapter is constructed, because the adapter receives mBadgeView
        // and the cart icon.
        initBadgeView();

        singleCategoryAdapter = new SingleCategoryAdapter(getActivity(),mDatas,R.layout.adapter_singlecategory,mBadgeView,shopMart);
        collectionList.setAdapter(singleCategoryAdapter);
        collectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gotoDetail(position);
            }
        });
        collectionList.setDivider(null);
        return view;
    }

    @Override
    public void onEvent(Object object) {

    }

    public void onEvent(String string) {
        if (string.equals("shopMartNumChange")){
            singleCategoryAdapter.notifyDataSetChanged();
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        }else if (string.equals("collectionListChange")){
            // initData replaces mDatas with a new list, so the adapter has to be handed that list
            // through setData before notifyDataSetChanged.
            initData();
            singleCategoryAdapter.setData(mDatas);
            singleCategoryAdapter.notifyDataSetChanged();
        }else if (string.equals("badgeviewFresh")){
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        }
    }

    private void initData(){
        mDatas = new ArrayList<>();
        // Ids with no entry in the goods map are skipped, so the list can be shorter than the
        // collection. For example, collected ids [7, 9] with only key "9" in goodsMap give a
        // single row.
        for (int i = 0; i< AppInfo.userInfo.getMyCollection().size();i++){
            long id = AppInfo.userInfo.getMyCollection().get(i);
            MeicaiGoodsSpecs goodsSpecs = AppInfo.categories.getGoodsMap().get(String.valueOf(id));
            if (goodsSpecs != null){
                mDatas.add(goodsSpecs);
            }
        }
    }
    private void gotoDetail(int position){
        // The position indexes mDatas, which lines up with the list rows because the adapter is
        // given this same list.
        String id = String.valueOf(mDatas.get(position).getSpecsId());
        if (id != null){
            Intent intent = new Intent(getActivity(), DetailActivity.class);
            intent.putExtra("specId",id);
            getActivity().startActivity(intent);
        }else{
            ToastUtils.show(getContext(),"id有误！");
        }
    }
    private void initBadgeView(){
        //购物车右上角的小标签
        mBadgeView = new BadgeView(getActivity(),shopMart);
        mBadgeView.setTextColor(Color.parseColor("#ffffff"));
        mBadgeView.setBadgeBackgroundColor(Color.parseColor("#1abf85"));
        mBadgeView.setTextSize(9);
        mBadgeView.setBadgeMargin(0);
        // The badge is shown only when the cart's nums has at least one entry. Later events only
        // change its text.
        if(AppInfo.shopMart.getNums().size() > 0){
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            mBadgeView.show();
        }else {
            mBadgeView.hide();
        }
    }

}
