/*
 * Static wrappers that pass click events, and valued events with their attribute map, straight to
 * Umeng's MobclickAgent.
 */
package com.pelvilio.shop.utils;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UmengUtils {
	
	public static void onClick(Context mContext, String id){
		MobclickAgent.onEvent(mContext, id);
	}
	
	public static void onEventValue(Context mContext, 
			String id,
			HashMap<String,String>mapValue,
			int value){
		MobclickAgent.onEventValue(mContext, id, mapValue, value);
	}

}
