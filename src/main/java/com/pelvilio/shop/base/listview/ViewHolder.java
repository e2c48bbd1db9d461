/*
 * Caches the views of one inflated row layout. The holder is stored as the root view's tag, so a
 * recycled convertView yields the same holder together with the child views it has already found.
 */
package com.pelvilio.shop.base.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 一行的视图缓存，随行复用；每次绑定时更新行号。
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflated against the parent but not attached to it, so the parent's layout params apply
        // while the adapter attaches the view.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * Expects a non-null convertView to come from this class with the same layoutId; any other tag
     * fails the cast.
     */
    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        ViewHolder holder = convertView == null ? new ViewHolder(context, parent, layoutId)
                : (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // Each id is searched once per row; an id missing from the layout caches null and is
        // searched again on every call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public View getmConverView() {
        return mConvertView;
    }

    public int getmPosition() {
        return mPosition;
    }
}
