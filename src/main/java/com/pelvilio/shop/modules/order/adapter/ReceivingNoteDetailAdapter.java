/*
 * Fills each goods row of a receiving note from a MeicaiDistributionTrxorderGoods: goods name, a
 * quantity-versus-weight text and the amount.
 */
package com.pelvilio.shop.modules.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelvilio.common.entity.MeicaiDistributionTrxorderGoods;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.utils.StringUtils;

import java.util.List;

public class ReceivingNoteDetailAdapter extends CommonAdapter<MeicaiDistributionTrxorderGoods> {


    public ReceivingNoteDetailAdapter(Context context, List<MeicaiDistributionTrxorderGoods> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, MeicaiDistributionTrxorderGoods bean) {
        TextView title = viewHolder.getView(R.id.tv_adapter_receiving_note_detail_title);
        TextView unit = viewHolder.getView(R.id.tv_adapter_receiving_note_unit);
        TextView prize = viewHolder.getView(R.id.tv_adapter_receiving_note_prize);

        title.setText(bean.getMeicaiGoods().getGoodsName());
        // The text reads as count, unit, "/", real weight, unit. The count goes through longValue
        // first, so a count of 2.5 is formatted as 2.
        unit.setText(StringUtils.twoDecimalPlaces(bean.getGoodsCount().longValue()) + bean.getGoodsUnit() + "/" + StringUtils.twoDecimalPlaces(bean.getRealGoodsWeight()) + bean.getGoodsUnit());
        prize.setText("￥ " + StringUtils.twoDecimalPlaces(bean.getGoodsAmount()));
    }
}
