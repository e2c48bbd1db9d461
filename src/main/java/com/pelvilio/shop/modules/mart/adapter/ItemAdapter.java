/*
 * Cart list adapter whose rows show a goods spec's logo, name, unit, quantity and line total, and
 * let the user add, decrease, delete, edit the quantity or open the detail page. Each quantity
 * change goes through ShopMartUtils against the shared AppInfo.shopMart cart. refreshTotalNum then
 * copies the cart's total count and price into the two summary views passed in by the host. The
 * row's own quantity label is updated by parsing and rewriting its text, not by re-reading the
 * cart.
 */
package com.pelvilio.shop.modules.mart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.modules.detail.activity.DetailActivity;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.utils.GoodUtils;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.widget.InputNumActivity;

import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

/**
 * 购物车页面选项的适配器
 */
public class ItemAdapter extends CommonAdapter<MeicaiGoodsSpecs>{
	
	TextView mTotalItem,mPrize;
	
	ImageView imageView ; 
	
	/**
	 * This is the same list handed to the superclass, so removals here change the rows the adapter
	 * shows.
	 */
	List<MeicaiGoodsSpecs> mDatas ;
	
	/**
	 * The decrease handler casts this to ShopMartActivity when the cart empties.
	 */
	Context mContext;
	
	public ItemAdapter(Context context, List<MeicaiGoodsSpecs> datas,
			int layoutId,TextView totalItem,TextView prize) {
		super(context, datas, layoutId);
		mDatas = datas;
		mTotalItem = totalItem;
		mPrize = prize;
		mContext = context;
	}

	@Override
	public void convert(final ViewHolder holder,final MeicaiGoodsSpecs bean) {
		TextView title = holder.getView(R.id.tv_adapter_shop_mart_title);
		
		BitmapUtils bitmapUtils = new BitmapUtils(mContext);  
		
		imageView = holder.getView(R.id.iv_adapter_shop_mart);
		bitmapUtils.display(imageView, bean.getGoods().getGoodsLogo());
		
		TextView numUnit = holder.getView(R.id.tv_adapter_shop_mart_unit);
		final TextView numAmount = holder.getView(R.id.tv_adapter_shop_mart_amount);
		RelativeLayout add = holder.getView(R.id.rl_adapter_shop_mart_add);
		RelativeLayout decrease = holder.getView(R.id.rl_adapter_shop_mart_decrease);
		final TextView num = holder.getView(R.id.et_adapter_shop_mart);
		
		// The quantity is read from the cart's nums list by row position. This relies on the data
		// list following the cart's spec id order, which is how OnshowFragment.initData builds it.
		num.setText(String.valueOf(AppInfo.shopMart.getNums().get(holder.getmPosition())));
		
		title.setText(bean.getGoods().getGoodsName());
		numUnit.setText(GoodUtils.getShopMartUnit(bean));
		
		add.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {
				ShopMartUtils.addGoods(bean.getSpecsId());
				refreshTotalNum();
				// The new count comes from the label, not the cart: a label of "3" becomes 4, and
				// the line total is recomputed with 4.
				int num1 = Integer.parseInt(num.getText().toString());
				num1++;
				num.setText(String.valueOf(num1));
				numAmount.setText(GoodUtils.shopMartTotal(bean,num1));
			}
		});
		
		decrease.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				ShopMartUtils.decreaseSpecNum(bean.getSpecsId());
				refreshTotalNum();
				int num1 = Integer.parseInt(num.getText().toString());
				// At 1 the row is removed rather than shown as 0. If the cart's total count is
				// then 0, the host switches to its empty-cart page.
				if(num1 == 1){
					mDatas.remove(bean);
					notifyDataSetChanged();
					if(AppInfo.shopMart.getTotalNum() == 0){
						//如果数量为0，则显示空购物车页面
						ShopMartActivity activity = (ShopMartActivity)mContext;
						activity.initShopMartEmpty();
					}
				}else{
					num1--;
					num.setText(String.valueOf(num1));
					numAmount.setText(GoodUtils.shopMartTotal(bean,num1));
				}
				
			}
		});

		num.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(mContext,InputNumActivity.class);
				// The editor receives the spec id and the currently displayed quantity as an int.
				intent.putExtra("specId", bean.getSpecsId());
				intent.putExtra("num", Integer.parseInt(num.getText().toString()));
				mContext.startActivity(intent);
			}
		});
		
		numAmount.setText(GoodUtils.shopMartTotal(bean,Integer.parseInt(num.getText().toString())));
		
		holder.getmConverView().setOnLongClickListener(new View.OnLongClickListener() {
			
			public boolean onLongClick(View v) {
				
				final MaterialDialog materialDialog = new MaterialDialog(mContext);
				materialDialog.setMessage("是否删除该商品?");
				materialDialog.setPositiveButton("确定", new View.OnClickListener() {
					
					public void onClick(View v) {
						// Deletion looks up the row by the holder's current position. It sets that
						// spec's cart quantity to 0 and stores the recomputed total price before
						// removing the row and refreshing the summary.
						ShopMartUtils.setNumTo(mDatas.get(holder.getmPosition()).getSpecsId(), 0);
						AppInfo.shopMart.setTotalPrize(ShopMartUtils.computePrize());
						mDatas.remove(holder.getmPosition());
						notifyDataSetChanged();
						materialDialog.dismiss();
						refreshTotalNum();
					}
				});
				materialDialog.setNegativeButton("取消", new View.OnClickListener() {
					
					public void onClick(View v) {
						materialDialog.dismiss();
					}
				});
				
				materialDialog.show();
				
				return true;
			}
		});
		
		holder.getmConverView().setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				Intent intent = new Intent(mContext,DetailActivity.class);
				// The detail page receives the spec id converted to a String, unlike the quantity
				// editor above.
				intent.putExtra("specId", bean.getSpecsId().toString());
				mContext.startActivity(intent);
			}
		});
		
				
	}




	/**
	 * 刷新显示的购物车数量和总价
	 */
	private void refreshTotalNum(){
		// A cart total of 3 and a price of 45.0 show as "共3 件，" and "总价45.0元".
		mTotalItem.setText("共"+AppInfo.shopMart.getTotalNum()+" 件，");
		mPrize.setText("总价"+AppInfo.shopMart.getTotalPrize()+"元");
	}
}
