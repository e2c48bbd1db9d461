/*
 * Binds one ordered goods entry per list row. CommonAdapter hands each row's ViewHolder and item
 * to convert, which fills in the goods name, the quantity with its unit, and the paid amount.
 */
package com.pelvilio.shop.modules.order.adapter;

import android.content.Context;
import android.widget.TextView;

import com.pelvilio.common.vo.MeicaiTrxorderGoodsVo;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.utils.StringUtils;

import java.util.List;

public class SingleCategoryOrderAdapter extends CommonAdapter<MeicaiTrxorderGoodsVo>{


    public SingleCategoryOrderAdapter(Context context, List<MeicaiTrxorderGoodsVo> datas, int layoutItemId) {
        super(context, datas, layoutItemId);
    }

    @Override
    public void convert(ViewHolder holder, MeicaiTrxorderGoodsVo bean) {
        TextView title=holder.getView(R.id.tv_adapter_single_category_order_title);
        TextView unit=holder.getView(R.id.tv_adapter_single_category_order_unit);
        TextView prize=holder.getView(R.id.tv_adapter_single_category_order_prize);

        title.setText(bean.getGoods().getGoodsName());
        // The goods count and the batch unit are joined with no separator between them, so a count
        // of 3 with unit "kg" shows as "3kg".
        unit.setText(bean.getTrxorderGoods().getGoodsCount()+bean.getGoodsSpecs().getBatchUnit());
        // The payment amount goes through StringUtils.twoDecimalPlaces and is then shown after a
        // yuan sign and a space.
        prize.setText("￥ "+ StringUtils.twoDecimalPlaces(bean.getTrxorderGoods().getPaymentAmount()));
    }



}
