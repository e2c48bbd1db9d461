/*
 * Shows the cart screen, placing NoItemFragment in the frame container when the global cart has no
 * spec ids and OnshowFragment otherwise. Clear asks for confirmation, empties the cart and swaps
 * in the empty fragment. The back icon and the back key both finish the activity directly. When a
 * child activity finishes with result code 3, as EnsureOrderActivity does after a successful
 * order, this activity finishes in turn with code 2.
 */
package com.pelvilio.shop.modules.mart.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.modules.mart.fragment.NoItemFragment;
import com.pelvilio.shop.modules.mart.fragment.OnshowFragment;
import com.pelvilio.shop.utils.ShopMartUtils;

import me.drakeet.materialdialog.MaterialDialog;

public class ShopMartActivity extends BaseActivity{
    Button clear;
    ImageView back;


    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_shopmart);
        back=(ImageView)findViewById(R.id.iv_activity_shopmart_back);
        clear=(Button)findViewById(R.id.btn_activity_shop_mart_clear);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onClickClear();
            }
        });

        if (AppInfo.shopMart.getSpecId().size() == 0){
           initShopMartEmpty();
        }else{
            initShopMartEntity();
        }
    }

    @Override
    public void refresh() {

    }

    public void initShopMartEmpty(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // replace leaves only one fragment in the container, even when clearing follows the filled
        // view.
        transaction.replace(R.id.fl_activity_shopmart, new NoItemFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void initShopMartEntity(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.fl_activity_shopmart, new OnshowFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Skipping super stops the back key from popping the fragment back stack. Popping the
        // first replace would leave the container empty instead of closing the screen.
        finish();

    }

    private void onClickClear() {
        final MaterialDialog materialDialog = new MaterialDialog(this);
        materialDialog.setMessage("是否清空购物车？")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cart is emptied before the empty-state fragment is shown, so the
                        // screen and the data agree.
                        ShopMartUtils.clear();
                        initShopMartEmpty();
                        materialDialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                    }
                });
        materialDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 3 means an order was placed. It is passed on as code 2 to whatever started this
        // screen. Any other result leaves the cart screen open.
        if (resultCode==3){
            setResult(2);
            finish();
        }
    }
}
