/*
 * Lists delivery records, read through getMdTrxorder, with completion date, amount and a received
 * label taken from disorderStatus. Only statuses other than SUCCESS and INIT get a confirm button.
 * That button opens EnsureReceiveGoodsActivity with the delivery time, amount, distribution record
 * id and current user id as string extras.
 */
package com.pelvilio.shop.modules.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvilio.common.vo.MeicaiTrxOrderVo;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.modules.order.activity.EnsureReceiveGoodsActivity;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.TimeUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 收货单列表的适配器
 */
public class ReceivingNoteAdapter extends CommonAdapter<MeicaiTrxOrderVo> {
    List<MeicaiTrxOrderVo> mDatas;
    Context mContext;

    public ReceivingNoteAdapter(Context context, List<MeicaiTrxOrderVo> data, int layoutId) {
        super(context, data, layoutId);
        mDatas = data;
        mContext = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, final MeicaiTrxOrderVo bean) {
        TextView time = viewHolder.getView(R.id.tv_adapter_order_list_time);
        TextView prize = viewHolder.getView(R.id.tv_adapter_order_list_prize);
        TextView status = viewHolder.getView(R.id.tv_adapter_order_list_status);

        // A new SimpleDateFormat is made on each bind; it formats in the device's default time
        // zone with the pattern yyyy-MM-dd HH:mm:ss.
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeData = date.format(bean.getMdTrxorder().getComplateDate());

        time.setText("配送时间：" + timeData);
        final Button button = viewHolder.getView(R.id.btn_adapter_orderlist);
        prize.setText("￥ " + StringUtils.twoDecimalPlaces(bean.getMdTrxorder().getTrxorderAmount()));

        // SUCCESS shows as received. INIT and every other status show as not received, but only
        // the final branch shows the confirm button.
        if (bean.getMdTrxorder().getDisorderStatus().toString().equals("SUCCESS")) {
            status.setText("已收货");
            button.setVisibility(View.GONE);
        } else if (bean.getMdTrxorder().getDisorderStatus().toString().equals("INIT")) {
            status.setText("未收货");
            button.setVisibility(View.GONE);

        } else {
            status.setText("未收货");
            button.setVisibility(View.VISIBLE);
            button.setText("确认收货");
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent toEnsureReceiveGoods = new Intent(mContext, EnsureReceiveGoodsActivity.class);
                    // The activity's time extra comes from TimeUtils.getTime, not the
                    // SimpleDateFormat pattern used for the row text.
                    toEnsureReceiveGoods.putExtra("deliverTimeData", TimeUtils.getTime(bean.getMdTrxorder().getComplateDate()));
                    toEnsureReceiveGoods.putExtra("prizeData", StringUtils.twoDecimalPlaces(bean.getMdTrxorder().getTrxorderAmount()));
                    //配送记录Id
                    toEnsureReceiveGoods.putExtra("distributionId", String.valueOf(bean.getMdTrxorder().getDistributionTrxorderId()));
                    toEnsureReceiveGoods.putExtra("customerId", AppInfo.userInfo.getUserId());
                    mContext.startActivity(toEnsureReceiveGoods);
                }
            });
        }
    }
}
