/*
 * Links three wheel views so the user can choose a city, then an area, then a district from
 * CityInfoUtil.cityInfoResult. Each settled choice writes its code and name into CityInfoUtil's
 * static fields. Changing the city reloads the area wheel and resets the districts to those of the
 * first area. Changing the area reloads the districts, and choosing a district only records it.
 * The index fields hold the current city and area positions used to resolve the lower levels.
 */
package com.pelvilio.shop.modules.usercenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelvilio.common.entity.MeicaiArea;
import com.pelvilio.common.entity.MeicaiCity;
import com.pelvilio.common.entity.MeicaiDistrict;
import com.pelvilio.shop.R;
import com.pelvilio.shop.modules.usercenter.utils.CityInfoUtil;
import com.pelvilio.shop.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker extends LinearLayout {
    private WheelView mCityPicker;
    private WheelView mAreaPicker;
    private WheelView mDistrictPicker;

    /**
     * These mirror the wheel positions; endSelect compares them with the new id, so settling on
     * the same row again skips the reload.
     */
    private int mCityPickerIndex = 0;
    private int mAreaPickerIndex = 0;
    private int mDistrictPickerIndex = 0;

    /**
     * Display names in the same order as the lists in cityInfoResult, so a wheel position maps
     * back to its entity by index.
     */
    private ArrayList<String> cityList = new ArrayList<String>();
    private ArrayList<String> areaList = new ArrayList<String>();
    private ArrayList<String> districtList = new ArrayList<String>();

    private static final int REFRESH_VIEW = 0x001;

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The data must be loaded before inflation so the name lists are filled when setData is
        // called below.
        initData();

        LayoutInflater.from(getContext()).inflate(R.layout.wheelview_city_picker, this);


        mCityPicker = (WheelView) findViewById(R.id.wheelview_city_picker_city);
        mAreaPicker = (WheelView) findViewById(R.id.wheelview_city_picker_area);
        mDistrictPicker = (WheelView) findViewById(R.id.wheelview_city_picker_district);
        mCityPicker.setData(cityList);
        mCityPicker.setDefault(0);

        mAreaPicker.setData(areaList);
        mAreaPicker.setDefault(0);

        mDistrictPicker.setData(districtList);
        mDistrictPicker.setDefault(0);

        mCityPicker.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A settled selection with empty text is ignored.
                if(text.equals("") || text == null){
                    return;
                }
                // The lower levels are rebuilt only when the city actually changes.
                if(mCityPickerIndex != id){
                    mCityPickerIndex = id;
                    String selectProvince = mCityPicker.getSelectedText();
                    if(selectProvince == null || selectProvince.equals("")){
                        return;
                    }
                    // The id is the position in the city list, which matches getCityList() because
                    // initData built the names in that order. The city's code then selects its
                    // areas.
                    List<MeicaiArea> areas = CityInfoUtil.cityInfoResult.getAreaMap().get(CityInfoUtil.cityInfoResult.getCityList().get(id).getCityCode());
                    areaList.clear();
                    for (MeicaiArea area : areas) {
                        areaList.add(area.getAreaName());
                    }

                    // A city with no areas clears both lower wheels. This return also skips the
                    // cityCode and cityName update below, so CityInfoUtil keeps the previous city.
                    if (areaList.size() == 0) {
                        mAreaPicker.setData(areaList);
                        mDistrictPicker.setData(new ArrayList<String>());
                        return;
                    }

                    mAreaPicker.setData(areaList);
                    mAreaPicker.setDefault(0);
                    mAreaPickerIndex = 0;

                    // These are the districts of the city's first area; a missing map entry is
                    // treated as an empty list.
                    ArrayList<String> districtsName = new ArrayList<>();
                    List<MeicaiDistrict> lists = new ArrayList<>();
                    if (CityInfoUtil.cityInfoResult.getDistrictMap().get(areas.get(0).getAreaCode()) != null) {
                        lists = CityInfoUtil.cityInfoResult.getDistrictMap().get(areas.get(0).getAreaCode());
                    }
                    for (MeicaiDistrict district : lists) {
                        districtsName.add(district.getDistrictName());
                    }

                    mDistrictPicker.setData(districtsName);
                    mDistrictPicker.setDefault(0);
                    mDistrictPickerIndex = 0;
                    CityInfoUtil.areaCode = areas.get(0).getAreaCode().toString();
                    // A first area without districts keeps the previous district, as the area wheel does.
                    if (!lists.isEmpty()) {
                        CityInfoUtil.districtCode = lists.get(0).getDistrictId().toString();
                    }

                    CityInfoUtil.areaName = areas.get(0).getAreaName();
                    if (!lists.isEmpty()) {
                        CityInfoUtil.districtName = lists.get(0).getDistrictName();
                    }
                }

                // The city is recorded on every settled selection, including when the same row is
                // chosen again.
                CityInfoUtil.cityCode = String.valueOf(CityInfoUtil.cityInfoResult.getCityList().get(id).getCityCode());

                CityInfoUtil.cityName = CityInfoUtil.cityInfoResult.getCityList().get(id).getCityName();

            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        mAreaPicker.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(final int id, String text) {
                if(text.equals("") || text == null){
                    return;
                }
                if(mAreaPickerIndex != id){
                    mAreaPickerIndex = id;

                    // The city comes from mCityPickerIndex, the last city position seen by the
                    // city wheel's endSelect.
                    MeicaiCity city = CityInfoUtil.cityInfoResult.getCityList().get(mCityPickerIndex);
                    // For example, with city index 2 and area id 1, this reads areaMap[code of
                    // city 2].get(1).
                    long areaCode = CityInfoUtil.cityInfoResult.getAreaMap().get(city.getCityCode()).get(id).getAreaCode();

                    List<MeicaiDistrict> districts = CityInfoUtil.cityInfoResult.getDistrictMap().get(areaCode);
                    districtList.clear();

                    // The area is recorded before districts are checked, so an area without
                    // districts still updates areaCode and areaName but leaves the district fields
                    // as they were.
                    CityInfoUtil.areaCode = String.valueOf(areaCode);
                    CityInfoUtil.areaName = CityInfoUtil.cityInfoResult.getAreaMap().get(city.getCityCode()).get(id).getAreaName();

                    // A null or empty district list leaves the district wheel showing nothing.
                    if (districts == null) {
                        mDistrictPicker.setData(districtList);
                        return;
                    }
                    for (MeicaiDistrict district : districts) {
                        districtList.add(district.getDistrictName());
                    }


                    if(districtList.size() == 0){
                        mDistrictPicker.setData(districtList);
                        return;
                    }

                    mDistrictPicker.setData(districtList);

                    // The first district becomes the recorded choice, matching the wheel's default
                    // row 0.
                    CityInfoUtil.districtCode = districts.get(0).getDistrictId().toString();
                    CityInfoUtil.districtName = districts.get(0).getDistrictName();

                    mDistrictPicker.setDefault(0);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

        mDistrictPicker.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                if(text.equals("") || text == null){
                    return;
                }
                // The district is resolved through both stored indices, so they must match the
                // rows shown on the city and area wheels.
                MeicaiCity city = CityInfoUtil.cityInfoResult.getCityList().get(mCityPickerIndex);
                long areaCode = CityInfoUtil.cityInfoResult.getAreaMap().get(city.getCityCode()).get(mAreaPickerIndex).getAreaCode();
                // The id is the position within the selected area's district list.
                long districtCode = CityInfoUtil.cityInfoResult.getDistrictMap().get(areaCode).get(id).getDistrictId();

                CityInfoUtil.districtCode = String.valueOf(districtCode);
                CityInfoUtil.districtName = CityInfoUtil.cityInfoResult.getDistrictMap().get(areaCode).get(id).getDistrictName();
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
    }


    /**
     * Fills the three name lists and records the first city, its first area and that area's first
     * district. Each get(0) needs that level to be non-empty, and the map lookups need entries for
     * the first city and its first area.
     */
    private void initData() {
        for (MeicaiCity city : CityInfoUtil.cityInfoResult.getCityList()) {
            cityList.add(city.getCityName());
        }

        MeicaiCity city = CityInfoUtil.cityInfoResult.getCityList().get(0);
        CityInfoUtil.cityCode = String.valueOf(city.getCityCode());

        CityInfoUtil.cityName = city.getCityName();
        List<MeicaiArea> areas = CityInfoUtil.cityInfoResult.getAreaMap().get(city.getCityCode());

        for (MeicaiArea area : areas) {
            areaList.add(area.getAreaName());
        }

        List<MeicaiDistrict> distrcts = CityInfoUtil.cityInfoResult.getDistrictMap().get(areas.get(0).getAreaCode());
        CityInfoUtil.districtCode = String.valueOf(distrcts.get(0).getDistrictId());

        for (MeicaiDistrict district : distrcts) {
            districtList.add(district.getDistrictName());
        }
        CityInfoUtil.areaCode = String.valueOf(areas.get(0).getAreaCode());
        CityInfoUtil.areaName = areas.get(0).getAreaName();

        CityInfoUtil.districtCode = String.valueOf(distrcts.get(0).getDistrictId());
        CityInfoUtil.districtName = distrcts.get(0).getDistrictName();
    }

}
