/*
 * Chooses which child fragment fills the fl_fragment_collection frame. When AppInfo.userInfo holds
 * collected ids it shows the list fragment, otherwise the empty-state fragment. Each swap replaces
 * the frame's content and adds an entry to the back stack. The string events
 * "loadCollectionListSuccess" and "collectionListChange" later put a fresh list fragment in the
 * frame.
 */
package com.pelvilio.shop.modules.collection.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.fragement.BaseFragment;

public class CollectionFragment extends BaseFragment{
    FrameLayout frameLayout;
    FragmentTransaction transaction;

    @Override
    public void onRefresh() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_collection,null);
        frameLayout = (FrameLayout) view.findViewById(R.id.fl_fragment_collection);
        // The transaction made here is used by whichever init method runs next. A
        // FragmentTransaction can be committed only once, so onEvent begins a new one before it
        // swaps again.
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // A null collection and an empty one both lead to the empty-state fragment.
        if (AppInfo.userInfo.getMyCollection() != null&&AppInfo.userInfo.getMyCollection().size() != 0){
            initShowCollectionFragment();
        }else {
            initNoCollectionFragment();
        }
        return  view;
    }

    @Override
    public void onEvent(Object object) {

    }

    public void onEvent(String string) {
        if (string.equals("loadCollectionListSuccess") || string.equals("collectionListChange")){
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
            initShowCollectionFragment();
        }
    }

    private void initNoCollectionFragment(){
        //不带参数为空的碎片
        transaction.replace(R.id.fl_fragment_collection,new NoCollectionFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void initShowCollectionFragment(){
        transaction.replace(R.id.fl_fragment_collection,new ShowCollectionFragment());
        transaction.addToBackStack(null);
        // Unlike commit, this does not throw when the activity has already saved its state. That
        // matters because onEvent can trigger it at any moment, not only during view creation.
        transaction.commitAllowingStateLoss();
    }
}
