/*
 * Holds the current city, area and district selection as static codes and names, next to the
 * loaded CityInfoResult they refer to. CityPicker writes these fields as its wheels settle, and
 * the two lookups turn stored codes back into names.
 */
package com.pelvilio.shop.modules.usercenter.utils;

import com.pelvilio.common.entity.MeicaiArea;
import com.pelvilio.common.entity.MeicaiDistrict;
import com.pelvilio.shop.modules.usercenter.entity.CityInfoResult;

import java.util.List;

public class CityInfoUtil {
    public static String cityCode;
    public static String cityName;
    public static String areaCode;
    public static String areaName;
    public static String districtCode;
    public static String districtName;
    public static CityInfoResult cityInfoResult;

    /**
     * Scans the areas stored under cityCode and returns the name of the one whose code equals
     * areaCode, or null if none matches. The comparison unboxes the code, so values are compared,
     * not references.
     */
    public static String getAreaName() {
        for (MeicaiArea meicaiArea : cityInfoResult.getAreaMap().get(Long.parseLong(cityCode))) {
            if (meicaiArea.getAreaCode() == Long.parseLong(areaCode)) {
                return meicaiArea.getAreaName();
            }
        }
        return null;
    }

    /**
     * Works like getAreaName one level down: it scans the districts of areaCode for districtCode
     * and returns null if none matches.
     */
    public static String getDistrictName() {
        for (MeicaiDistrict district : cityInfoResult.getDistrictMap().get(Long.parseLong(areaCode))) {
            if (district.getDistrictId() == Long.parseLong(districtCode)) {
                return district.getDistrictName();
            }
        }
        return null;
    }

}
