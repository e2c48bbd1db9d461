/*
 * Drives app startup behind a spinning image through a chain of asynchronous steps, each started
 * from the previous step's callback. It first settles the city, either trusting the stored city
 * code after a recent login or taking one AMap location fix, then checks for an app update, which
 * may stop at a forced-update dialog or offer an optional download. Next it resolves the city name
 * to a city code, then loads the full goods catalog into the shared AppInfo. Only a successful
 * catalog load opens MainActivity and closes the splash; a catalog network failure offers a retry.
 */
package com.pelvilio.shop.modules.splash.activity;

import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.category.entity.AllCategories;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.update.ForceUpdateActivity;
import com.pelvilio.shop.modules.splash.update.NotificationUtil;
import com.pelvilio.shop.modules.splash.update.entity.AppInfo;
import com.pelvilio.shop.modules.splash.update.entity.CityCode;
import com.pelvilio.shop.modules.splash.update.entity.UpdateResult;
import com.pelvilio.shop.utils.BasicUtil;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.SharedPreferenceUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.TimeUtils;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.materialdialog.MaterialDialog;

public class SplashActivity extends BaseActivity implements AMapLocationListener {
    /**
     * 定位的管理实例
     */
    private LocationManagerProxy mLocationManagerProxy;
    @Override
    public void onEvent(Object event) {

    }

    /**
     * Spinner shown for the whole startup; its animation is started in initView and never stopped
     * in this class.
     */
    ImageView loadingImage;

    @Override
    public void initView() {
        setContentView(R.layout.activity_splash);
        loadingImage = (ImageView) findViewById(R.id.iv_splash_launching);
        // Loads the rotate animation and swaps in a linear interpolator so each turn runs at
        // constant speed instead of easing in and out.
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.rotate);
        LinearInterpolator lir = new LinearInterpolator();
        anim.setInterpolator(lir);
        loadingImage.startAnimation(anim);
        // Kicks off the startup chain; everything after this runs from location or network
        // callbacks.
        startLocate();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    final int NO_UPDATE = 0;
    final int NORMAL_UPDATE = 1;
    final int FORCE_UPDATE = 2;
    int cityCode;
    String cityName;
    int updateStatus;
    HttpUtils httpUtils;
    /**
     * Service and method names passed to HttpUtil.getUnloginParams: the common service answers the
     * version and city lookups, the goods service answers the catalog query, and every request
     * goes by POST to ConstantUtils.BASE_URL.
     */
    final String commonApiName = "yplpAppCommonService";
    final String checkUpdateMethodName = "checkVersion";
    final String getCityCodeMethodName = "getCityCode";
    final String goodsApiName = "yplpAppGoodsService";
    final String queryGoodsName = "queryCatlogGoods";

    /**
     * Step 1 of the chain. Every outcome except a needed update moves on to gotoStep2: a rejected
     * check first shows the server's error message, and a network failure first shows a warning
     * toast.
     */
    private void checkUpdate(){
        RequestParams params = HttpUtil.getUnloginParams(commonApiName,getAppInfo(),checkUpdateMethodName);
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL, params, new RequestCallBack<Object>() {

            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                // The success flag is compared as the string "true"; on any other value the result
                // is parsed as an ErrorResult instead of an UpdateResult.
                if (commonResult.getSuccess().equals("true")){
                    UpdateResult updateResult = JSON.parseObject(commonResult.getResult().toString(),UpdateResult.class);
                    if (updateResult.getNeedUpdate().equals("true")){
                        onUpdate(updateResult);
                    }else {
                        gotoStep2();
                    }
                }else{
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                    ToastUtils.show(SplashActivity.this, errorResult.getErrMsg());
                    gotoStep2();
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(SplashActivity.this, "您的网络有问题，请检查！", 15000);
                gotoStep2();
            }
        });
    }


    /**
     * Builds a double-encoded body: the AppInfo bean is serialized first and its JSON text stored
     * as the string value of "paramMap", giving e.g. {"paramMap":"{\"appType\":\"ANDROID\",...}"}
     * rather than a nested object.
     */
    private String getAppInfo(){
        Map<String,String> paramMap = new HashMap<>();
        AppInfo appInfo = new AppInfo();
        appInfo.setPackageName(com.pelvilio.shop.base.AppInfo.packageName);
        appInfo.setVersionCode(String.valueOf(BasicUtil.getVersionCode(this)));
        appInfo.setAppType("ANDROID");
        paramMap.put("paramMap",JSON.toJSONString(appInfo));
        return JSON.toJSONString(paramMap);
    }

    private RequestParams getParams_2(){
        RequestParams params = new RequestParams();
        params.addBodyParameter("cityCode",ConstantUtils.BEIJING_CITYDOE);
        params.addBodyParameter("timeStam","1445519851857");
        return params;
    }
    /**
     * Step 2 sends cityName to getCityCode. A success stores the returned code in both userInfo
     * and shared preferences under "cityCode"; a rejection stores ConstantUtils.BEIJING_CITYDOE in
     * both places; a network failure changes neither, so step 3 uses whatever code userInfo
     * already holds.
     */
    private void gotoStep2(){
        HttpUtils httpUtils = new HttpUtils();
        // cityName is set only by onLocationChanged, so on the recent-login path it is still unset
        // when this request is built.
        RequestParams params = HttpUtil.getUnloginParams(commonApiName,getCityCodeJson(),getCityCodeMethodName);
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                if (commonResult.getSuccess().equals("true")) {
                    CityCode cityCode = JSON.parseObject(commonResult.getResult().toString(), CityCode.class);
                    com.pelvilio.shop.base.AppInfo.userInfo.setCityCode(String.valueOf(cityCode.getCityCode()));
                    SharedPreferenceUtil.putString(SplashActivity.this,"cityCode",String.valueOf(cityCode.getCityCode()));
                }else {
                    com.pelvilio.shop.base.AppInfo.userInfo.setCityCode(ConstantUtils.BEIJING_CITYDOE);
                    SharedPreferenceUtil.putString(SplashActivity.this,"cityCode",ConstantUtils.BEIJING_CITYDOE);
                }
                gotoStep3();
            }

            @Override
            public void onFailure(HttpException e, String s) {
                gotoStep3();
            }
        });
    }

    /**
     * Step 3 requests the catalog for userInfo's current city code. Success hands the raw response
     * text to handleAllCategoryData; failure shows a toast and a retry dialog.
     */
    private void gotoStep3(){
        httpUtils = new HttpUtils();
        RequestParams params = HttpUtil.getUnloginParams(goodsApiName,getQueryJson(),queryGoodsName);
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                handleAllCategoryData(responseInfo.result.toString());
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                ToastUtils.show(SplashActivity.this, "您的网络有问题，请检查！", 15000);
                final MaterialDialog materialDialog = new MaterialDialog(SplashActivity.this);
                materialDialog.setMessage("商品加载失败");
                // Retry dismisses the dialog and reruns the whole step with a new request; each
                // further failure builds a fresh dialog, so retries have no limit.
                materialDialog.setPositiveButton("重试", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        materialDialog.dismiss();
                        gotoStep3();
                    }
                });
                materialDialog.show();
            }
        });
    }

    /**
     * Same double encoding as getAppInfo: a city code of e.g. "123456" yields
     * {"paramMap":"{\"cityCode\":\"123456\"}"}.
     */
    private String getQueryJson(){
        Map<String,String> paramMap = new HashMap<>();
        Map<String,String> city = new HashMap<>();
        city.put("cityCode", com.pelvilio.shop.base.AppInfo.userInfo.getCityCode());
        paramMap.put("paramMap", JSON.toJSONString(city));
        return JSON.toJSONString(paramMap);
    }
    /**
     * Final step on success: opens MainActivity and finishes the splash so Back does not return to
     * it.
     */
    private void gotoMainPage() {
        Intent intent = new Intent(SplashActivity.this,MainActivity.class);
        startActivity(intent);
        finish();
    }


    /**
     * Wraps cityName with the same double encoding, giving {"paramMap":"{\"cityName\":...}"}.
     */
    private String getCityCodeJson() {
        Map<String,String> entity = new HashMap<>();
        Map<String,String> json = new HashMap<>();
        json.put("cityName",cityName);
        entity.put("paramMap",JSON.toJSONString(json));
        return JSON.toJSONString(entity);
    }

    /**
     * Continues the chain only for optional updates: both buttons resume at gotoStep2, and
     * confirming first starts a background download through NotificationUtil. A necessary update
     * shows a dialog whose single button opens ForceUpdateActivity with the download URL and never
     * calls gotoStep2, so startup stops there.
     */
    private void onUpdate(final UpdateResult updateResult){
        if (updateResult.getNeedUpdate().equals("true")){
            if (updateResult.getIsNecessary().equals("true")){
                final MaterialDialog materialDialog = new MaterialDialog(this);
                materialDialog.setMessage("有新的更新需要下载！");
                materialDialog.setPositiveButton("马上更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SplashActivity.this, ForceUpdateActivity.class);
                        intent.putExtra("url",updateResult.getDownloadUrl());
                        startActivity(intent);
                    }
                });
                materialDialog.show();
            }else{
                final MaterialDialog materialDialog = new MaterialDialog(this);
                materialDialog.setMessage("有可用的更新");
                materialDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NotificationUtil notificationUtil = new NotificationUtil(SplashActivity.this);
                        notificationUtil.startNormalDownload(updateResult.getDownloadUrl());
                        materialDialog.dismiss();
                        gotoStep2();
                    }
                });
                materialDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        materialDialog.dismiss();
                        gotoStep2();
                    }
                });
                materialDialog.show();
            }
        }
    }
    /**
     * Parses the catalog response in an AsyncTask so the JSON work stays off the main thread;
     * onPostExecute then runs on the main thread, where the navigation and toast happen.
     */
    private void handleAllCategoryData(final String responseJson){
        new AsyncTask<Void,Void,Void>(){

            @Override
            protected Void doInBackground(Void... voids) {
                CommonResult commonResult = JSON.parseObject(responseJson, CommonResult.class);
                if (commonResult.getSuccess().equals("true")){
                    // Stores the parsed catalog in the static AppInfo.categories, which is shared
                    // beyond this activity.
                    com.pelvilio.shop.base.AppInfo.categories = JSON.parseObject(commonResult.getResult().toString(),AllCategories.class);
                }else{
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                    // errorMessage is written on the background thread and read in onPostExecute,
                    // which AsyncTask runs only after doInBackground returns.
                    errorMessage = errorResult.getErrMsg();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // ShopMartUtils.clear runs on both outcomes, before the navigation choice.
                ShopMartUtils.clear();
                if (errorMessage == null){
                    gotoMainPage();
                }else{
                    // On a rejected catalog the splash only shows the message and stays open; no
                    // retry is offered on this path.
                    ToastUtils.show(SplashActivity.this,errorMessage);
                }
            }
        }.execute();
    }

    /**
     * Starts null and is set only when the catalog response reports failure; nothing in this class
     * resets it.
     */
    String errorMessage = null;

    /**
     * Skips location when getLastLoginHour is under 24 and userInfo already holds a city code:
     * e.g. 5 with a stored code goes straight to checkUpdate, while 24 or more, or any value with
     * an empty code, requests a location fix first.
     */
    private void startLocate(){
        if (TimeUtils.getLastLoginHour(this)<24
                && ! StringUtils.isEmpty(com.pelvilio.shop.base.AppInfo.userInfo.getCityCode())){
            checkUpdate();
        }else {
            // The proxy is created only on this path, which is why onDestroy checks it for null
            // before removing updates.
            mLocationManagerProxy = LocationManagerProxy.getInstance(this);
            mLocationManagerProxy.requestLocationData("lbs", -1, 1000, this);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        cityName = aMapLocation.getCity();
        // Stops updates at the first fix; otherwise each later fix would call checkUpdate again
        // and start another request chain.
        mLocationManagerProxy.removeUpdates(this);
        checkUpdate();
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationManagerProxy != null) {
            mLocationManagerProxy.removeUpdates(this);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

}
