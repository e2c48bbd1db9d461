/*
 * Base fragment whose onCreateView delegates entirely to the subclass's initView. It stays
 * registered with EventBus from onCreate to onDestroy and forwards progress dialog calls to the
 * host activity.
 */
package com.pelvilio.shop.base.fragement;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvilio.shop.base.activity.BaseActivity;

import de.greenrobot.event.EventBus;

/**
 * 所有 Fragment 的基类：视图由 initView 构建，整个生命周期注册 EventBus，进度框用宿主界面的。
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever initView returns becomes the fragment's root view; returning null leaves the
        // fragment without a view.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showProgressDialog() {
        // instanceof is false for null, so this does nothing while the fragment is detached and
        // getActivity returns null; a host that is not a BaseActivity is ignored too.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissPorgressDialog();
        }
    }

    public abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onEvent(Object event);

    public abstract void onRefresh();
}
