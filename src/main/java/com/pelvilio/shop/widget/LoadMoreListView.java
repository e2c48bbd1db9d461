/*
 * A plain ListView subclass that adds only the two-argument constructor used when inflating from
 * XML.
 */
package com.pelvilio.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 历史订单、历史收货单的列表
 */
public class LoadMoreListView extends ListView {

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
