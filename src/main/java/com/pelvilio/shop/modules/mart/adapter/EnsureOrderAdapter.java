/*
 * Binds one row per OrderItem: CommonAdapter supplies the recycled ViewHolder and calls convert
 * for each item, which copies the title, unit, price and count into the row's four text views.
 */
package com.pelvilio.shop.modules.mart.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.modules.mart.entity.OrderItem;

import java.util.List;

public class EnsureOrderAdapter extends CommonAdapter<OrderItem>
{

	public EnsureOrderAdapter(Context context, List<OrderItem> datas, int layoutId)
	{
		super(context, datas, layoutId);
	}

	@Override
	public void convert(ViewHolder holder, OrderItem bean)
	{
		TextView title = holder.getView(R.id.tv_adapter_ensure_order_title);
		TextView unit = holder.getView(R.id.tv_adapter_ensure_order_unit);
		TextView prize = holder.getView(R.id.tv_adapter_ensure_order_prize);
		TextView count = holder.getView(R.id.tv_adapter_ensure_order_count);
		title.setText(bean.getTitle());
		unit.setText(bean.getUnit());
		// The price is prefixed with a yuan sign and a space, so 12.5 is shown as "￥ 12.5".
		prize.setText("￥ "+bean.getPrize());
		count.setText(bean.getCount());
	}
	
}
