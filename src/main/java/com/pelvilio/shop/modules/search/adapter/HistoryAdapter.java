/*
 * Shows search history strings in a list. CommonAdapter supplies a ViewHolder for each row, and
 * convert writes that row's string into its tv_adapter_search text view.
 */
package com.pelvilio.shop.modules.search.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;

import java.util.List;

public class HistoryAdapter extends CommonAdapter<String> {

    private List<String> mDatas;
    private Context mContext;

    public HistoryAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public void convert(ViewHolder holder, String s) {
        TextView mTvAdapterSearch = holder.getView(R.id.tv_adapter_search);
        mTvAdapterSearch.setText(s);
    }
}
