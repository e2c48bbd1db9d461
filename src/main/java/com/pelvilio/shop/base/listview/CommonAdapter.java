/*
 * getView asks ViewHolder.get for a fresh or recycled row, lets the subclass fill it through
 * convert, and returns the row's root view.
 */
package com.pelvilio.shop.base.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用列表适配器：每行由 layoutId 生成，子类在 convert 中绑定数据。
 * 保留传入的 List 引用（子类可直接增删后 notifyDataSetChanged），null 列表按空处理。
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> datas;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.datas = datas;
        this.layoutId = layoutId;
    }

    /**
     * Swaps the list without notifying the view, so the caller must call notifyDataSetChanged
     * itself.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getItem or getView for a
        // position.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable across insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getmConverView();
    }

    public abstract void convert(ViewHolder holder, T item);
}
