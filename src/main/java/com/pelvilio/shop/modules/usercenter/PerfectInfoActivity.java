/*
 * Loads the logged-in customer's profile, then the region list, and fills a profile form from
 * both. The customer's cas value decides whether the form can be edited and saved ("INIT") or is
 * locked read-only. Control runs initView → getUserData → getCityInfo → initCurrentView → getArea,
 * because each step needs the result of the one before. Region codes and names are shared through
 * the static CityInfoUtil fields, which getArea seeds, ChooseAreaActivity may change and saving
 * reads. After a save that changes the city, the hotline and category catalogue are reloaded for
 * the new city code.
 */
package com.pelvilio.shop.modules.usercenter;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pelvilio.common.entity.MeicaiCity;
import com.pelvilio.common.entity.MeicaiCustomer;
import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.base.activity.BaseActivity;
import com.pelvilio.shop.base.entity.CommonResult;
import com.pelvilio.shop.base.entity.ErrorResult;
import com.pelvilio.shop.modules.category.entity.AllCategories;
import com.pelvilio.shop.modules.login.RegisterActivity;
import com.pelvilio.shop.modules.usercenter.entity.CityInfoResult;
import com.pelvilio.shop.modules.usercenter.utils.CityInfoUtil;
import com.pelvilio.shop.utils.ConstantUtils;
import com.pelvilio.shop.utils.HttpUtil;
import com.pelvilio.shop.utils.SharedPreferenceUtil;
import com.pelvilio.shop.utils.ShopMartUtils;
import com.pelvilio.shop.utils.StringUtils;
import com.pelvilio.shop.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerfectInfoActivity extends BaseActivity {

    TextView welCome;
    EditText userName;
    TextView phoneNum;
    EditText resName;
    EditText address;
    ImageView back;
    Button save;
    Button changePhoneNum;
    TextView selectedArea;
    RelativeLayout chooseArea;
    TextView companyPhone;
    /**
     * Set only by the getUserData success callback; initCurrentView and getArea dereference it, so
     * they must run after that callback.
     */
    MeicaiCustomer customer;

    /**
     * Service and method names for the catalogue query sent by gotoStep3.
     */
    final String goodsApiName = "yplpAppGoodsService";
    final String queryGoodsName = "queryCatlogGoods";

    /**
     * Written on the background thread in handleAllCategoryData and read in onPostExecute; null
     * there means the category load finished without a server error.
     */
    String errorMsg = null;

    @Override
    public void onEvent(Object obj) {

    }

    /**
     * Only back navigation and the hotline call are wired here. The save, choose-area and
     * change-phone listeners are attached later in initCurrentView, so those controls do nothing
     * until both profile and region requests succeed.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_perfect_profile);

        welCome = (TextView)findViewById(R.id.tv_activity_perfect_profile_welcome);
        userName = (EditText)findViewById(R.id.et_activity_perfect_profile_name);
        phoneNum = (TextView)findViewById(R.id.tv_activity_perfect_profile_phoneNum);
        resName  = (EditText)findViewById(R.id.et_activity_perfect_profile_restaurant_name);
        address = (EditText)findViewById(R.id.et_activity_perfect_profile_address);
        changePhoneNum = (Button)findViewById(R.id.btn_activity_perfect_profile_change_phonenum);
        companyPhone = (TextView)findViewById(R.id.tv_activity_perfect_profile_company_phonenum);
        selectedArea = (TextView)findViewById(R.id.tv_activity_perfect_profile_address);
        back = (ImageView)findViewById(R.id.btn_activity_perfect_profile_back);
        save = (Button)findViewById(R.id.btn_activity_perfect_profile_save);
        chooseArea = (RelativeLayout)findViewById(R.id.rl_activity_perfect_profile_choose_area);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // AppInfo.companyPhone can later be replaced by getCompanyPhone after a city change.
        companyPhone.setText(AppInfo.companyPhone);

        companyPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once rather than opening the dialer, and it requires the
                // CALL_PHONE permission.
                Intent intent=new Intent("android.intent.action.CALL",
                        Uri.parse("tel:"+ StringUtils.getPhoneNum(AppInfo.companyPhone)));
                startActivity(intent);
            }
        });

        // Starts the chain of requests that ends in initCurrentView.
        getUserData();

    }

    @Override
    public void refresh() {

    }

    /**
     * Checks run in order and only the first failing field's message is shown. The phone rule is
     * length only: "1380013800" (10 chars) is rejected, while any text of 11 or more characters
     * passes. Returns true only when every check passes.
     */
    private boolean checkInput(){
        boolean flag = false;
        if(StringUtils.isEmpty(userName.getText().toString())){
            ToastUtils.show(this,"请输入您的名字！");
        }else if(phoneNum.getText().toString().length()<11){
            ToastUtils.show(this,"请输入您的手机号码");
        }else if(StringUtils.isEmpty(resName.getText().toString())){
            ToastUtils.show(this,"请输入您的饭店名称，以便给您更好的服务");
        }else if(StringUtils.isEmpty(address.getText().toString())){
            ToastUtils.show(this,"请输入您的饭店地址，以便给您更好的服务");
        }
        else{
            flag = true;
        }
        return flag;
    }

    /**
     * Posts modifyUserInfo with login parameters. success is a string compared with "true". Any
     * other value makes the result parse as an ErrorResult whose errMsg is shown.
     */
    private void saveInfo(){
        HttpUtils utils = new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppUserService",getPerfectInfoJson(),"modifyUserInfo"), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        if(commonResult.getSuccess().equals("true")){
                            ToastUtils.show(PerfectInfoActivity.this,"保存成功!");
                            onSaveSuccess();
                        }else{
                            ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                            ToastUtils.show(PerfectInfoActivity.this,errorResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(PerfectInfoActivity.this,"网络异常，请检查！");
                    }
                });
    }

    /**
     * Builds double-encoded JSON: the inner map is serialized first and stored as a string under
     * paramMap, e.g. {"paramMap":"{\"mobile\":\"...\",...}"}. The region codes come from
     * CityInfoUtil, so they reflect either the stored profile set by getArea or a newer choice
     * from ChooseAreaActivity.
     */
    private String getPerfectInfoJson(){
        Map<String,String> tempMap = new HashMap<>();
        Map<String,String> entity = new HashMap<>();
        entity.put("mobile",phoneNum.getText().toString());
        entity.put("customerName",userName.getText().toString());
        entity.put("restaurantName",resName.getText().toString());
        entity.put("customerAddress",address.getText().toString());
        entity.put("cityCode", CityInfoUtil.cityCode);
        entity.put("areaCode",CityInfoUtil.areaCode);
        entity.put("districtId",CityInfoUtil.districtCode);
        entity.put("customerId",AppInfo.userInfo.getUserId());
        tempMap.put("paramMap", JSON.toJSONString(entity));
        return JSON.toJSONString(tempMap);
    }

    /**
     * The inner map is empty, so this always yields {"paramMap":"{}"}.
     */
    private String getCityInfoJson(){
        Map<String,String> entity = new HashMap<>();
        Map<String,Object> tempMap = new HashMap<>();
        entity.put("paramMap",JSON.toJSONString(tempMap));
        return JSON.toJSONString(entity);
    }

    /**
     * Uses unlogged-in parameters. The region list is stored in CityInfoUtil before
     * initCurrentView runs, because getArea reads it. Every branch dismisses the progress dialog
     * that getUserData opened.
     */
    private void getCityInfo(){
        HttpUtils utils = new HttpUtils();
        utils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getUnloginParams("yplpAppCommonService",getCityInfoJson(),"getRegionInfo"), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        if(commonResult.getSuccess().equals("true")){
                            CityInfoResult cityInfoResult = JSON.parseObject(commonResult.getResult().toString(),CityInfoResult.class);
                            CityInfoUtil.cityInfoResult = cityInfoResult;
                            initCurrentView();
                        }else{
                            ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                            ToastUtils.show(PerfectInfoActivity.this,errorResult.getErrMsg());
                        }
                        dismissPorgressDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        ToastUtils.show(PerfectInfoActivity.this,"网络异常，请检查！");
                        dismissPorgressDialog();
                    }
                });
    }

    /**
     * Only non-empty profile values overwrite the fields, so layout defaults stay for missing
     * data.
     */
    private void initCurrentView(){
        if(!StringUtils.isEmpty(customer.getCustomerName())){
            userName.setText(customer.getCustomerName());
        }
        if(!StringUtils.isEmpty(customer.getMobile())){
            phoneNum.setText(customer.getMobile());
        }
        if(!StringUtils.isEmpty(customer.getRestaurantName())){
            resName.setText(customer.getRestaurantName());
        }
        selectedArea.setText(getArea());
        if(!StringUtils.isEmpty(customer.getAddress())){
            address.setText(customer.getAddress());
        }

        // The string form of cas is compared with "INIT"; only that value gets editable fields and
        // the save button.
        if(customer.getCas().toString().equals("INIT")) {
            changePhoneNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PerfectInfoActivity.this, RegisterActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            // Opens the popup that writes the chosen codes and names into CityInfoUtil; onResume
            // shows them on return.
            chooseArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PerfectInfoActivity.this, ChooseAreaActivity.class));
                }
            });

            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkInput()) {
                        saveInfo();
                    }
                }
            });
            // The welcome text here asks the user to contact support for verification.
            welCome.setText("您还没有认证过哦，请咨询客服认证！");
        }else {
            // In this branch the profile is locked: text filters block edits, focus is removed and
            // save is hidden.
            selectedArea.setTextColor(this.getResources().getColor(R.color.black));
            // This filter drops any inserted text by returning "" for a non-empty source. On a
            // deletion the source is empty, so it returns the characters being removed,
            // dest[dstart, dend), and they stay. Typing "a" inserts nothing, and backspacing "x"
            // puts "x" back.
            userName.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return source.length() < 1 ? dest.subSequence(dstart, dend) : "";
                }
            }});

            // Removing focus also keeps the keyboard from opening on the locked field.
            userName.setFocusable(false);

            // The change-phone action stays available in both branches; it replaces this screen
            // with RegisterActivity.
            changePhoneNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PerfectInfoActivity.this, RegisterActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            changePhoneNum.setFocusable(false);
            resName.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return source.length() < 1 ? dest.subSequence(dstart, dend) : "";
                }
            }});
            resName.setFocusable(false);
            address.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return source.length() < 1 ? dest.subSequence(dstart, dend) : "";
                }
            }});
            address.setFocusable(false);
            welCome.setText("如需修改资料，请联系客服！");

            // No listener is attached to chooseArea in this branch, and making it non-clickable
            // keeps it from reacting to taps.
            chooseArea.setClickable(false);
            save.setVisibility(View.GONE);
        }

    }

    /**
     * Also runs on the first show, before any network result arrives. The three names are joined
     * with no separator, and the result overrides the text getArea set.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 当返回此页面时，如果CityInfoUtil中的名字都不为空，说明用户已选择了区域，此时更新所选区域名字
        if(CityInfoUtil.cityName!=null &&
                CityInfoUtil.areaName!=null &&
                CityInfoUtil.districtName!=null){
            selectedArea.setText(CityInfoUtil.cityName+CityInfoUtil.areaName+CityInfoUtil.districtName);
        }
    }

    /**
     * Only the shared region list is released; the codes and names in CityInfoUtil keep their
     * values.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CityInfoUtil.cityInfoResult = null;
    }

    /**
     * The progress dialog opened here stays up across the follow-up getCityInfo request and closes
     * when that finishes or when this request fails. The customer record is nested under
     * customerInfo inside the result. A network failure closes the dialog without a message.
     */
    private void getUserData(){
        showProgressDialog();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppUserService", getUserInfoJson(), "getUserInfo"), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        if(commonResult.getSuccess().equals("true")){
                            JSONObject jsonObject = JSON.parseObject(commonResult.getResult().toString());
                            String customerInfo = jsonObject.get("customerInfo").toString();
                            customer = JSON.parseObject(customerInfo, MeicaiCustomer.class);
                            getCityInfo();
                        }else{
                            ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(),ErrorResult.class);
                            ToastUtils.show(PerfectInfoActivity.this, errorResult.getErrMsg());
                            dismissPorgressDialog();
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        dismissPorgressDialog();
                    }
                });
    }

    /**
     * Same double encoding as getPerfectInfoJson, carrying only customerId.
     */
    private String getUserInfoJson(){
        Map<String,String> tempMap = new HashMap<>();
        Map<String,String> entity = new HashMap<>();
        entity.put("customerId",AppInfo.userInfo.getUserId());
        tempMap.put("paramMap",JSON.toJSONString(entity));
        return JSON.toJSONString(tempMap);
    }

    /**
     * Builds the area label as city name + area name + district name and stops at the first
     * missing code. Along the way it copies the stored codes into CityInfoUtil, so a save without
     * a new choice resubmits them. Example: cityCode "1" matches a city in the list and areaCode
     * is null, so only that city's name is returned.
     */
    private String getArea(){
        StringBuffer sb = new StringBuffer();
        // 当cityCode有值，则取值，否则提示选择商圈

        if (!StringUtils.isEmpty(AppInfo.userInfo.getCityCode())){
            List<MeicaiCity> cityList = CityInfoUtil.cityInfoResult.getCityList();
            for (MeicaiCity city:cityList){
                // City codes are compared as strings. If no city matches, no name is appended, but
                // cityCode below is still stored.
                if (AppInfo.userInfo.getCityCode().equals(String.valueOf(city.getCityCode()))){
                    sb.append(city.getCityName());
                    break;
                }
            }
            CityInfoUtil.cityCode = AppInfo.userInfo.getCityCode();
            // 没区域code了
            if (customer.getAreaCode()==null){
                return sb.toString();
            }
            CityInfoUtil.areaCode = customer.getAreaCode().toString();

            // 没有区域code
            if (StringUtils.isEmpty(CityInfoUtil.areaCode)){
                return sb.toString();
            }
            // Called only after areaCode has been stored in CityInfoUtil above.
            sb.append(CityInfoUtil.getAreaName());
            // 没有商圈code
            if (customer.getDistrictId()==null){
                return sb.toString();
            }
            CityInfoUtil.districtCode = customer.getDistrictId().toString();
            // 没有商圈code
            if (StringUtils.isEmpty(CityInfoUtil.districtCode)){
                return sb.toString();
            }
            // Called only after districtCode has been stored in CityInfoUtil above.
            sb.append(CityInfoUtil.getDistrictName());
        }else{
            // Returned when the profile has no city code; CityInfoUtil codes are left untouched.
            return "请选择商圈";
        }

        return sb.toString();
    }


    /**
     * Copies the saved fields into AppInfo.userInfo and SharedPreferences. TextUtils.equals treats
     * two nulls as equal, so an unchanged or still-empty city just finishes. A different code is
     * written to userInfo before getCompanyPhone and gotoStep3, because both request builders read
     * userInfo's city code. The screen then closes only when the category load succeeds.
     */
    private void onSaveSuccess(){
        AppInfo.userInfo.setUserName(userName.getText().toString());
        AppInfo.userInfo.setPhoneNum(phoneNum.getText().toString());
        AppInfo.userInfo.setRestaurantName(resName.getText().toString());
        AppInfo.userInfo.setAddress(address.getText().toString());

        SharedPreferenceUtil.putString(this,"userName",userName.getText().toString());
        SharedPreferenceUtil.putString(this,"phoneNum",phoneNum.getText().toString());
        SharedPreferenceUtil.putString(this,"restaurantName",resName.getText().toString());
        SharedPreferenceUtil.putString(this,"userAddress",address.getText().toString());

        if (TextUtils.equals(AppInfo.userInfo.getCityCode(), CityInfoUtil.cityCode)){
            finish();
        }else{
            AppInfo.userInfo.setCityCode(CityInfoUtil.cityCode);
            getCompanyPhone();
            gotoStep3();
        }
    }

    /**
     * Fetches the goods catalogue for the new city. On failure a toast is shown with a 15000
     * duration and the screen stays open.
     */
    private void gotoStep3(){
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getUnloginParams(goodsApiName, getQueryJson(), queryGoodsName), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        handleAllCategoryData(responseInfo.result.toString());
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                        super.onLoading(total, current, isUploading);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        ToastUtils.show(PerfectInfoActivity.this,"您的网络有问题，请检查！",15000);
                    }
                });
    }

    /**
     * Same double encoding, carrying the user's current city code.
     */
    private String getQueryJson(){
        Map<String,String> paramMap = new HashMap<>();
        Map<String,String> entity = new HashMap<>();
        entity.put("cityCode", AppInfo.userInfo.getCityCode());
        paramMap.put("paramMap",JSON.toJSONString(entity));
        return JSON.toJSONString(paramMap);
    }

    /**
     * 处理所有商品分类的数据。
     *
     * @param responseInfo 请求返回的分类数据。
     */
    private void handleAllCategoryData(final String responseInfo) {
        // Parsing runs off the UI thread and writes AppInfo.categories or errorMsg. onPostExecute
        // then runs on the UI thread: it calls ShopMartUtils.clear() in both outcomes and closes
        // the screen only when errorMsg is null.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                CommonResult commonResult = JSON.parseObject(responseInfo, CommonResult.class);
                if (commonResult.getSuccess().equals("true")) {
                    AppInfo.categories = JSON.parseObject(commonResult.getResult().toString(), AllCategories.class);
                } else {
                    ErrorResult errorResult = JSON.parseObject(commonResult.getResult().toString(), ErrorResult.class);
                    errorMsg = errorResult.getErrMsg();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                ShopMartUtils.clear();
                if (errorMsg == null) {
                    finish();
                } else {
                    ToastUtils.show(PerfectInfoActivity.this, errorMsg);
                }
            }
        }.execute();
    }

    /**
     * Runs in parallel with gotoStep3, and its outcome does not affect whether the screen closes.
     * A non-"true" success value or a network failure is ignored silently.
     */
    private void getCompanyPhone(){
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.send(HttpRequest.HttpMethod.POST, ConstantUtils.BASE_URL,
                HttpUtil.getLoginParams("yplpAppCommonService", getHotlineJson(), "getHotLine"), new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        CommonResult commonResult = JSON.parseObject(responseInfo.result.toString(), CommonResult.class);
                        if(commonResult.getSuccess().equals("true")){
                            // The result is cast to JSONObject, then re-serialized and parsed
                            // again to read hotLine. The value updates AppInfo and is saved under
                            // "companyPhone".
                            JSONObject jsonObject = (JSONObject)commonResult.getResult();
                            String hotline = JSON.parseObject(jsonObject.toJSONString()).get("hotLine").toString();
                            AppInfo.companyPhone = hotline;
                            SharedPreferenceUtil.putString(PerfectInfoActivity.this,"companyPhone",hotline);
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                    }
                });
    }

    /**
     * Same double encoding, carrying the updated city code for the hotline lookup.
     */
    private String getHotlineJson(){
        Map<String,String> tempMap = new HashMap<>();
        Map<String,String> entity = new HashMap<>();
        entity.put("cityCode",AppInfo.userInfo.getCityCode());
        tempMap.put("paramMap",JSON.toJSONString(entity));
        return JSON.toJSONString(tempMap);
    }
}
