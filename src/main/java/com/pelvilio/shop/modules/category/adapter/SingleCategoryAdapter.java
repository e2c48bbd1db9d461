/*
 * Binds one goods spec per list row and lets the user change its cart quantity from that row. Each
 * bind shows the picture, name, batch price, unit and current cart count, and attaches new
 * listeners for add, decrease and manual entry. Adding plays a ball that flies from the tapped
 * button toward the badge on a temporary overlay in the window, and the badge is refreshed when
 * that flight ends, while decreasing refreshes it at once. Cart quantities are read and written
 * through ShopMartUtils, and the badge total comes from AppInfo.shopMart.
 */
package com.pelvilio.shop.modules.category.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.listview.CommonAdapter;
import com.pelvilio.shop.base.listview.ViewHolder;
import com.pelvilio.shop.utils.GoodUtils;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.widget.BadgeView;
import com.pelvilio.shop.widget.InputNumActivity;

import java.util.List;

/**
 * Description : 单个分类下的商品规格适配器
 */
public class SingleCategoryAdapter extends CommonAdapter<MeicaiGoodsSpecs> implements
        View.OnClickListener {

    private Context mContext;
    /**
     * Replaced by a new view on every add tap, so it refers to the latest ball.
     */
    private ImageView buyImg; // 跳动的小球
    private ImageView shopMart; // 购物车
    /**
     * Only the Activity constructor sets mActivity and shopMart, and the add handler and its
     * animation use both.
     */
    private Activity mActivity;
    /**
     * Refers to the overlay built for the latest add tap, since each tap creates a new one.
     */
    private ViewGroup anim_mask_layout;
    /**
     * 覆蓋在背景上的徽章
     */
    private BadgeView mBadView;
    private List<MeicaiGoodsSpecs> mDatas;
    /**
     * Reassigned on every convert call, so it holds the bean of whichever row was bound last.
     */
    MeicaiGoodsSpecs tmpBean = new MeicaiGoodsSpecs(); // 临时存储快速添加时的数据

    public SingleCategoryAdapter(Activity activity, List<MeicaiGoodsSpecs> datas, int layoutId,
            BadgeView badgeView, ImageView shopMart) {
        super(activity, datas, layoutId);
        this.mContext = activity;
        this.mDatas = datas;
        this.mBadView = badgeView;
        this.shopMart = shopMart;
        this.mActivity = activity;
    }

    public SingleCategoryAdapter(Context context, List<MeicaiGoodsSpecs> datas, int layoutId,
            BadgeView badgeView) {
        super(context, datas, layoutId);
        this.mContext = context;
        this.mDatas = datas;
        this.mBadView = badgeView;
    }

    @Override
    public void convert(ViewHolder holder, final MeicaiGoodsSpecs bean) {
        // A null bean leaves the reused row as it was, with its old contents and listeners.
        if (bean != null) {
            tmpBean = bean;
            ImageView imageView = (ImageView) holder
                    .getView(R.id.iv_singlecategory);
            final RelativeLayout add = (RelativeLayout) holder
                    .getView(R.id.rl_adapter_singlecategory_add);
            final RelativeLayout delete = (RelativeLayout) holder
                    .getView(R.id.rl_adapter_singlecategory_decrease);
            TextView title = (TextView) holder
                    .getView(R.id.tv_singlecategory_title);
            TextView prize = (TextView) holder
                    .getView(R.id.tv_singlecategory_prize);
            TextView count = (TextView) holder
                    .getView(R.id.tv_singlecategory_count);
            final ImageView deleteImg = (ImageView) holder
                    .getView(R.id.iv_singlecategory_delete);
            final TextView num = (TextView) holder
                    .getView(R.id.tv_adapter_singlecategory_num);
            BitmapUtils bitmapUtils = new BitmapUtils(mContext);
            bitmapUtils.display(imageView, bean.getGoods().getGoodsLogo());
            title.setText(bean.getGoods().getGoodsName());

            // The shown price is the unit price times batchCount: a price of 2.5 and a batchCount
            // of 4 give 10.0, which StringUtils.twoDouble formats after the currency sign.
            Double price = bean.getCityGoods().getGoodsPrice().doubleValue();
            int batchCount = bean.getBatchCount();
            prize.setText("￥ " + StringUtils.twoDouble(price * batchCount));
            count.setText(GoodUtils.getUnit(bean));
            int shopMartNum = ShopMartUtils.getNumInShopMart(bean);
            // With nothing in the cart, the count and the decrease button are hidden so the row
            // offers only add. Both branches set visibility because rows are reused.
            if (shopMartNum == 0) {
                num.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            } else {
                num.setText(String.valueOf(shopMartNum));
                num.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            }
            // Listeners are replaced on each bind so a reused row acts on the bean it now shows,
            // with bean, num and delete captured from this call.
            add.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The row count updates at once from the cart, but the badge waits for the
                    // flight to end.
                    startShopMartAnimation(v);
                    ShopMartUtils.addGoods(bean.getSpecsId());
                    num.setVisibility(View.VISIBLE);
                    num.setText(String.valueOf(ShopMartUtils.getNumInShopMart(bean)));
                    deleteImg.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    shopMart.setVisibility(View.VISIBLE);
                }
            });
            delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Lowers the cart count and refreshes the badge before the new count is read
                    // back.
                    delete(bean.getSpecsId());
                    int tmp = ShopMartUtils.getNumInShopMart(bean);
                    // At zero the count and the decrease button hide again, returning the row to
                    // its empty state.
                    if (tmp == 0) {
                        num.setText(String.valueOf(tmp));
                        num.setVisibility(View.GONE);
                        delete.setVisibility(View.GONE);
                    } else {
                        num.setText(String.valueOf(tmp));
                    }
                    shopMart.setVisibility(View.VISIBLE);
                }
            });
            num.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The count can be tapped only while visible, which is when its text holds the
                    // cart number, so parseInt reads that number.
                    Intent intent = new Intent(mContext, InputNumActivity.class);
                    intent.putExtra("specId", bean.getSpecsId());   // 购买规格Id
                    intent.putExtra("num", Integer.parseInt(num.getText().toString()));
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * The id is ignored: this only refreshes the badge, and it runs when a ball finishes its
     * flight.
     */
    private void add(long id) {
        refreshBadgeView();
    }

    private void delete(long id) {
        ShopMartUtils.decreaseSpecNum(id);
        refreshBadgeView();
    }

    private void refreshBadgeView() {
        // 刷新
        if (AppInfo.shopMart.getTotalNum() > 0) {
            mBadView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            mBadView.show();
        } else {
            mBadView.hide();
        }
    }

    /**
     * 添加动画
     * 
     * @param v
     */
    private void startShopMartAnimation(View v) {
        int[] start_location = new int[2];
        // The tapped button's window coordinates become the ball's start point.
        v.getLocationInWindow(start_location);

        buyImg = new ImageView(mContext);
        buyImg.setImageResource(R.drawable.shop_mart_ball);
        setAnim(buyImg, start_location);
    }

    /**
     * 动画
     * 
     * @param v
     * @param start_location
     */
    private void setAnim(final View v, int[] start_location) {
        anim_mask_layout = null;
        // Each call adds a new overlay to the window's decor view and puts the ball inside it.
        anim_mask_layout = createAnimLayout();
        anim_mask_layout.addView(v);// 把动画小球添加到动画层
        final View view = addViewToAnimLayout(anim_mask_layout, v, start_location);
        int[] end_location = new int[2];// 存储动画结束位置的X，Y坐标
        // The badge's position in the window is the target.
        mBadView.getLocationInWindow(end_location);

        // The offsets run from the button to the badge, with 40 added on X: a button at (600, 900)
        // and a badge at (300, 100) give endX -260 and endY -800.
        int endX = end_location[0] - start_location[0] + 40;// 动画位移的X坐标
        int endY = end_location[1] - start_location[1];// 动画位移的y坐标
        
        // X moves at a steady rate while Y accelerates, so the ball follows a curve rather than a
        // straight line to the badge.
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, endX,
                0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0,
                endY);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);// 动画重复执行的次数
        translateAnimationX.setFillAfter(true);

        // false lets each move keep its own interpolator instead of sharing one from the set.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setFillAfter(false);
        animationSet.addAnimation(translateAnimationY);
        animationSet.addAnimation(translateAnimationX);
        // Set on the AnimationSet, the 300 ms applies to both moves.
        animationSet.setDuration(300);// 动画的执行时间
        view.startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The badge is refreshed only now, so its count changes as the ball arrives.
                v.setVisibility(View.GONE);
                add(tmpBean.getSpecsId()); // 添加后刷新
                // Its layer leaves the window once this frame is drawn.
                final View layer = (View) v.getParent();
                layer.post(new Runnable() {
                    @Override
                    public void run() {
                        ((ViewGroup) layer.getParent()).removeView(layer);
                    }
                });
            }
        });

    }

    /**
     * @Description: 创建动画层
     * @return ViewGroup
     */
    private ViewGroup createAnimLayout() {
        // The overlay is placed on the decor view so it spans the whole window above the list.
        ViewGroup rootView = (ViewGroup) mActivity.getWindow().getDecorView();
        LinearLayout animLayout = new LinearLayout(mContext);
        // Full size and transparent, it lets the ball be positioned by window coordinates without
        // hiding what lies beneath.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;

    }

    /**
     * @Description: 设置view在动画层中的位置
     * @param parent
     * @param view
     * @param location
     * @return View
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view,
            int[] location) {
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins equal the start point's window coordinates, placing the ball over the tapped
        // button inside the overlay.
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }
}
