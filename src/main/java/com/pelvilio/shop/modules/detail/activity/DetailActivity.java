/*
 * Shows one goods spec, named by the "specId" intent extra, with its price, unit, description,
 * image, collection star and how many of it are in the cart. initView first loads the values
 * through initData, then binds the views, and one click handler routes every control. Collecting
 * and uncollecting post to the server. On success they update AppInfo.userInfo's collection and
 * post "collectionListChange" on EventBus so the collection screens rebuild. Cart changes go
 * through ShopMartUtils and refresh the badge and the count. A typed quantity comes back from
 * InputNumActivity through onActivityResult with request code 3.
 */
package com.pelvilio.shop.modules.detail.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiGoodsSpecs;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.login.LoginActivity;
import com.pelvilio.shop.modules.mart.activity.ShopMartActivity;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.GoodUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.ToastUtils;
import com.pelvilio.shop.utils.UserDataUtils;
import com.pelvilio.shop.widget.BadgeView;
import com.pelvilio.shop.widget.InputNumActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailActivity extends BaseActivity implements View.OnClickListener {

    //后退
    ImageView back;
    //描述
    TextView description;
    //购物车
    ImageView shopMart;
    //图片
    ImageView imageView;
    //名字
    TextView title;
    //价格
    TextView prize;
    //单位
    TextView unit;
    //收藏的星星
    ImageView star;
    TextView collection;
    MeicaiGoodsSpecs goods;
    //购物车的标签
    BadgeView mBadgeView;
    ImageView add;
    ImageView decrease;
    TextView num;

    /**
     * These display values are copied out of goods in initData, before any view exists.
     */
    String specId;
    String prizeData;
    String unitData;
    String desc;
    //商品图片的链接
    String imageUrl;
    //商品的名字
    String titleData;
    /**
     * Tracks whether specId is in the user's collection. initData sets it, and it flips only after
     * the server confirms an add or a remove.
     */
    boolean ifCollection = false;
    @Override
    public void onEvent(Object event) {

    }

    /**
     * Both events do the same thing: the badge text is reset to the cart total.
     */
    public void onEvent(String string) {
        if (string.equals("shopMartNumChange")){
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        }else if (string.equals("badgeviewFresh")){
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        }
    }

    @Override
    public void initView() {
        // initData runs before setContentView because the binding below reads goods, titleData and
        // the other values. The finish() call in initData does not stop this method, so binding
        // goes on with whatever initData managed to set.
        initData();
        setContentView(R.layout.activity_detail);
        shopMart = (ImageView)findViewById(R.id.iv_activity_detail_shopmart);
        back = (ImageView) findViewById(R.id.iv_activity_detail_back);
        title = (TextView)findViewById(R.id.tv_activity_detail_title);
        prize = (TextView)findViewById(R.id.tv_activity_detail_prize);
        unit = (TextView)findViewById(R.id.tv_activity_detail_unit);
        description = (TextView)findViewById(R.id.tv_activity_detail_desc) ;
        imageView = (ImageView)findViewById(R.id.iv_activity_detail);
        star = (ImageView)findViewById(R.id.iv_activity_detail_collection);
        collection = (TextView) findViewById(R.id.tv_activitiy_detail_collection);
        num = (TextView) findViewById(R.id.tv_activity_detail_num);
        add = (ImageView) findViewById(R.id.iv_activity_detail_increase);
        decrease = (ImageView) findViewById(R.id.iv_activity_detail_decrease);
        add.setOnClickListener(this);
        back.setOnClickListener(this);
        decrease.setOnClickListener(this);
        initBadgeView();
        shopMart.setOnClickListener(this);
        title.setText(titleData);
        prize.setText("￥ " + prizeData);
        unit.setText(unitData);
        // This count is how many of this spec are in the cart, as reported by ShopMartUtils.
        num.setText(String.valueOf(ShopMartUtils.getNumInShopMart(goods)));
        description.setText(desc);
        // Only the collected look is applied here; the uncollected look is whatever the layout
        // defines.
        if(ifCollection){
            star.setImageResource(R.drawable.star_collected);
            collection.setTextColor(getResources().getColor(R.color.lightGreen));
        }
        imageView.setOnClickListener(this);
        collection.setOnClickListener(this);
        star.setClickable(true);
        star.setOnClickListener(this);
        num.setOnClickListener(this);
        // With none in the cart, the decrease button and the count are hidden and only the add
        // button is left.
        if (ShopMartUtils.getNumInShopMart(goods) == 0){
            decrease.setVisibility(View.GONE);
            num.setVisibility(View.GONE);
        }
        // BitmapUtils loads the image at imageUrl into imageView.
        BitmapUtils bitmapUtils = new BitmapUtils(this);
        bitmapUtils.display(imageView,imageUrl);
    }

    @Override
    public void refresh() {
        // Only the text changes here, not whether the badge is visible.
        mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
    }

    private void initData(){
        specId = getIntent().getStringExtra("specId");
        // Both a null extra and an empty one count as a bad id.
        if (specId != null&&!specId.equals("")){
            goods = AppInfo.categories.getGoodsMap().get(specId);
            prizeData = GoodUtils.getPrize(specId);
            unitData = GoodUtils.getUnit(specId);
            // The description, logo and name all come from the spec's nested goods object.
            desc = goods.getGoods().getGoodsDesc();
            imageUrl = goods.getGoods().getGoodsLogo();
            titleData = goods.getGoods().getGoodsName();
            if (AppInfo.userInfo.getMyCollection() != null){
                // The collection holds Long values, so specId is parsed first. The autoboxed Long
                // compares by value: "42" becomes 42L and matches a stored 42.
                if (AppInfo.userInfo.getMyCollection().contains(Long.parseLong(specId))){
                    ifCollection = true;
                }
            }
        }else {
            ToastUtils.show(this,"传递的商品id有误！");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // The star icon and its text label toggle the collected state the same way.
        switch (v.getId()){
            case R.id.iv_activity_detail_back:
                finish();
                break;
            case R.id.iv_activity_detail_shopmart:
                //未登录时跳转到登录页
                if(UserDataUtils.ifLogin(this)){
                    Intent intent = new Intent(this, ShopMartActivity.class);
                    startActivityForResult(intent,5);
                }else{
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.iv_activity_detail_collection:
                if(ifCollection){
                    cancelCollection();
                }
                else{
                    addCollection();
                }
                break;
            case R.id.tv_activitiy_detail_collection:
                if(ifCollection){
                    cancelCollection();
                }
                else{
                    addCollection();
                }
                break;
            case R.id.iv_activity_detail_increase:
               add();
                break;
            case R.id.tv_activity_detail_num:
                startInput();
                break;
            case R.id.iv_activity_detail_decrease:
                decrease();
                break;
        }
    }

    private void addCollection(){
        if(AppInfo.userInfo.getToken() == null){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            ToastUtils.show(this,"请先登陆");
        }else{
            addToCollection();
        }
    }
    private void addToCollection(){
        // Every outcome of the callback below dismisses this dialog.
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        // The POST carries the service name, the JSON from getJson and the method name
        // "addCustomerCollect". cancelCollection sends the same parameters with
        // "removeCustomerCollect".
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppGoodsService",getJson(),"addCustomerCollect"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(),CommonResult.class);
                // Success means the success field is the string "true". Otherwise the result field
                // is parsed as an ErrorResult and its message is shown.
                if(commonResult.getSuccess().equals("true")){
                    star.setImageResource(R.drawable.star_collected);
                    collection.setTextColor(getResources().getColor(R.color.lightGreen));
                    ToastUtils.show(DetailActivity.this,"收藏成功！");
                    // The list is created on first use, so collecting works for a user whose
                    // collection was null.
                    if (AppInfo.userInfo.getMyCollection() == null){
                        List<Long> collectionList = new ArrayList<>();
                        AppInfo.userInfo.setMyCollection(collectionList);
                    }
                    // Local state changes only after the server agrees. The event that follows
                    // makes CollectionFragment and ShowCollectionFragment rebuild from this list.
                    AppInfo.userInfo.getMyCollection().add(Long.parseLong(specId));
                    ifCollection = true;
                    EventBus.getDefault().post("collectionListChange");
                    dismissPorgressDialog();
                }else{
                    dismissPorgressDialog();
                    ErrorResult result = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                    ToastUtils.show(DetailActivity.this,result.getErrMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(DetailActivity.this,"加入收藏失败，请重试！");
                dismissPorgressDialog();
            }
        });
    }
    private void cancelCollection(){
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppGoodsService",getJson(),"removeCustomerCollect"), new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(),CommonResult.class);
                if(commonResult.getSuccess().equals("true")){
                    star.setImageResource(R.drawable.star_uncollected);
                    collection.setTextColor(getResources().getColor(R.color.textgray));
                    ifCollection = false;
                    // Wrapping the id in Long makes this remove the element equal to the id, not
                    // the element at that index.
                    AppInfo.userInfo.getMyCollection().remove(Long.valueOf(Long.parseLong(specId)));
                    ToastUtils.show(DetailActivity.this,"取消收藏成功！");
                    EventBus.getDefault().post("collectionListChange");
                    dismissPorgressDialog();
                }else{
                    ErrorResult result = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                    ToastUtils.show(DetailActivity.this,result.getErrMsg());
                    dismissPorgressDialog();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(DetailActivity.this,"取消收藏失败，请重试！");
                dismissPorgressDialog();
            }
        });
    }


    /**
     * Builds nested JSON: the outer object's paramMap value is itself a JSON string. For specId
     * "42" and user id "7", paramMap holds the string {"specsId":"42","customerId":"7"}, though
     * the key order may vary.
     */
    private String getJson(){
        Map<String,String> map = new HashMap<>();
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("specsId",specId);
        paramMap.put("customerId",AppInfo.userInfo.getUserId());
        map.put("paramMap",JSON.toJSONString(paramMap));
        return JSON.toJSONString(map);
    }
    /**
     * The colours are the reverse of the collection screen's badge: green text on white.
     */
    private void initBadgeView(){
        //购物车右上角的小标签
        mBadgeView = new BadgeView(this,shopMart);
        mBadgeView.setTextColor(Color.parseColor("#1abf85"));
        mBadgeView.setBadgeBackgroundColor(Color.parseColor("#ffffff"));
        mBadgeView.setTextSize(8);
        mBadgeView.setBadgeMargin(0);
        if(AppInfo.shopMart.getNums().size() > 0){
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            mBadgeView.show();
        }else {
            mBadgeView.hide();
        }
    }
    /**
     * After adding one to the cart, the badge is forced visible and the decrease button and count
     * are revealed.
     */
    private void add(){
        ShopMartUtils.addGoods(goods.getSpecsId());
        mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
        mBadgeView.show();
        num.setText(String.valueOf(ShopMartUtils.getNumInShopMart(goods)));
        decrease.setVisibility(View.VISIBLE);
        num.setVisibility(View.VISIBLE);
    }
    private void decrease(){
        ShopMartUtils.decreaseSpecNum(goods.getSpecsId());
        // When the count drops to 0 the decrease controls hide again. For example, a count of 1
        // becomes 0, the count shows "0" and is then hidden. The badge also hides once the cart's
        // nums is empty.
        if (ShopMartUtils.getNumInShopMart(goods) >=0){
            mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
            num.setText(String.valueOf(ShopMartUtils.getNumInShopMart(goods)));
            if (ShopMartUtils.getNumInShopMart(goods) == 0){
                decrease.setVisibility(View.GONE);
                num.setVisibility(View.GONE);
            }
            if(AppInfo.shopMart.getNums().size() > 0){
                mBadgeView.setText(String.valueOf(AppInfo.shopMart.getTotalNum()));
                mBadgeView.show();
            }else {
                mBadgeView.hide();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode != 3 && resultCode == 2){
            setResult(2);
            finish();
        }else if(requestCode ==3){
            if(resultCode == 0){
                decrease.setVisibility(View.GONE);
                num.setVisibility(View.GONE);
                add.setClickable(true);
                add.setOnClickListener(this);
            }else{
                num.setText(String.valueOf(resultCode));
                ShopMartUtils.setNumTo(goods.getSpecsId(),resultCode);
            }
        }
    }

    private void startInput(){
        Intent intent = new Intent(this, InputNumActivity.class);
        intent.putExtra("specId",goods.getSpecsId());
        // The count text is one this class set from the cart, so it parses as a whole number.
        intent.putExtra("num",Integer.parseInt(num.getText().toString()));
        startActivityForResult(intent,3);
    }
}
