/*
 * Carries the three-level location data: a list of cities, each city's areas keyed by city code,
 * and each area's districts keyed by area code. CityPicker and CityInfoUtil walk it from city to
 * areas to districts through the two maps.
 */
package com.pelvilio.shop.modules.usercenter.entity;

import com.pelvilio.common.entity.MeicaiArea;
import com.pelvilio.common.entity.MeicaiCity;
import com.pelvilio.common.entity.MeicaiDistrict;

import java.util.List;
import java.util.Map;

public class CityInfoResult {
    List<MeicaiCity> cityList;
    /**
     * Keyed by city code; the value is the list of that city's areas.
     */
    Map<Long, List<MeicaiArea>> areaMap;
    /**
     * Keyed by area code rather than city code; the value is the list of that area's districts.
     */
    Map<Long, List<MeicaiDistrict>> districtMap;


    public List<MeicaiCity> getCityList() {
        return cityList;
    }

    public void setCityList(List<MeicaiCity> cityList) {
        this.cityList = cityList;
    }

    public Map<Long, List<MeicaiArea>> getAreaMap() {
        return areaMap;
    }

    public void setAreaMap(Map<Long, List<MeicaiArea>> areaMap) {
        this.areaMap = areaMap;
    }

    public Map<Long, List<MeicaiDistrict>> getDistrictMap() {
        return districtMap;
    }

    public void setDistrictMap(Map<Long, List<MeicaiDistrict>> districtMap) {
        this.districtMap = districtMap;
    }
}
