/*
 * Calls Baidu's map web APIs over HTTP GET to convert a WGS84 longitude/latitude pair into Baidu
 * coordinates, or to turn a point into an address broken into parts. Each request takes one of
 * three access keys at random from getRandomKey, logs the raw response, parses it with fastjson,
 * and reads the result fields only when "status" is "0". Both methods return a string map on
 * success. They return null on blank input, a non-zero status, missing fields or any exception.
 * The only shared state is the fixed key list, filled once when the class loads.
 */
package com.pelvilio.common.util;

import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LatitudeUtils {
	private static final String KEY_1 = "YOUR_BAIDU_AK_1";
	private static final String KEY_2 = "YOUR_BAIDU_AK_2";
	private static final String KEY_3 = "YOUR_BAIDU_AK_3";
	private static Logger logger = Logger.getLogger(LatitudeUtils.class);
	/**
	 * Filled once in the static block below. getRandomKey needs it to be non-empty, because
	 * nextInt throws on a bound of zero.
	 */
	private static final List<String> baiduKeyList = new ArrayList<String>();

	static {
		baiduKeyList.add(KEY_1);
		baiduKeyList.add(KEY_2);
		baiduKeyList.add(KEY_3);
	}

	public static String getRandomKey() {
		Random random = new Random();
		// With three keys, nextInt(3) yields 0, 1 or 2, so each key has an equal chance on every
		// call.
		int index = random.nextInt(baiduKeyList.size());
		return baiduKeyList.get(index);
	}

	/**
	 * description 转换百度坐标体系
	 * 
	 * @param lng
	 * @param lat
	 * @return
	 */
	public static Map<String, String> convertWgs84ToBaidu(String lng,
												   String lat) {
		try {
			if (StringUtils.isBlank(lng) || StringUtils.isBlank(lat)) {
				return null;
			}
			// The geoconv request sends the pair as "lng,lat", for example coords=116.40,39.90.
			String rspStr = HttpClientUtil.getResponseByGet("http://api.map.baidu.com/geoconv/v1/?coords=" + URLEncoder.encode(lng, "UTF-8") + ","
					+ URLEncoder.encode(lat, "UTF-8") + "&output=json&ak=" + LatitudeUtils.getRandomKey(), null, "UTF-8");
			logger.info("++convertWgs84ToBaidu_baiduRSPINFO:" + rspStr);
			Map<String, Object> baiduMap = (Map<String, Object>) JSONObject.parse(rspStr);
			if (baiduMap.containsKey("status") && baiduMap.get("status").toString().equals("0")) {
				List<Map<String,Object>> locationList = (List<Map<String,Object>>) baiduMap.get("result");
				if (locationList != null && locationList.size() > 0) {
					// Only the first converted point in "result" is read.
					Object x = locationList.get(0).get("x");
					Object y = locationList.get(0).get("y");
					if (x != null && y != null) {
						Map<String,String> map = new HashMap<String,String>();
						map.put("lng", x.toString());
						map.put("lat", y.toString());
						return map;
					}
				}
			}
		} catch (Exception e) {
			// Network, parse and cast failures all land here, and the method then falls through to
			// return null.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * description 获取百度详细地址
	 * 
	 * @param lng
	 * @param lat
	 * @return
	 */
	public static Map<String, String> getBaiduAddressByLocation(String lng,
														 String lat) {
		try {
			if (StringUtils.isBlank(lng) || StringUtils.isBlank(lat)) {
				return null;
			}
			// The geocoder expects "lat,lng", the reverse of geoconv, so latitude is encoded first
			// here.
			String resStr = HttpClientUtil.getResponseByGet("http://api.map.baidu.com/geocoder/v2/?location="
					+ URLEncoder.encode(lat, "UTF-8") + "," + URLEncoder.encode(lng, "UTF-8") + "&output=json&ak=" + LatitudeUtils.getRandomKey(), null, "UTF-8");
			logger.info("++getBaiduAddressByLocation_baiduRSPINFO:" + resStr);
			Map<String, Object> baiduMap = (Map<String, Object>) JSONObject.parse(resStr);
			if (baiduMap.containsKey("status") && baiduMap.get("status").toString().equals("0")) {
				Map<String,Object> baiduResult = (Map<String,Object>) baiduMap.get("result");
				Map<String, Object> baiduAddress = (Map<String,Object>) baiduResult.get("addressComponent");
				if (baiduAddress != null) {
					Map<String,String> map = new HashMap<String,String>();
					Object addressInfo = baiduResult.get("formatted_address");
					Object country = baiduAddress.get("country");
					Object province = baiduAddress.get("province");
					Object city = baiduAddress.get("city");
					Object district = baiduAddress.get("district");
					Object street = baiduAddress.get("street");
					// Each value is cast to String. A key absent from the response simply gives a
					// null entry in the returned map.
					map.put("addressInfo",(String)addressInfo);
					map.put("country", (String)country);
					map.put("province", (String)province);
					map.put("city", (String)city);
					map.put("district", (String)district);
					map.put("street", (String)street);
					return map;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void main(String[] args) {

	}
}
