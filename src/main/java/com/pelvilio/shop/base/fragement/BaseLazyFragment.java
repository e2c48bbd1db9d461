/*
 * lazyLoad fires on both paths: when a resumed fragment becomes visible, and on every resume while
 * visible. It can therefore run more than once, and subclasses must tolerate repeats.
 */
package com.pelvilio.shop.base.fragement;

/**
 * 对用户可见时调用 lazyLoad。
 */
public abstract class BaseLazyFragment extends BaseFragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
