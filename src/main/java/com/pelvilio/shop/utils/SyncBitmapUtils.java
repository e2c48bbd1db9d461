/*
 * Lazily builds one shared xUtils BitmapUtils whose default display config shows one drawable
 * while an image loads and another when loading fails. Callers reach it through
 * getInstance(context) and then getBitmapUtils() or the public field.
 */
package com.pelvilio.shop.utils;

import android.content.Context;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.pelvilio.shop.R;

/**
 * 图片加载bitmapUtils类
 * 
 */
public class SyncBitmapUtils {

	private static SyncBitmapUtils instance;
	public BitmapUtils mBitmapUtils;
	public BitmapDisplayConfig mBitmapDispalyConfig;

	private SyncBitmapUtils(Context context) {
		if (mBitmapDispalyConfig == null)
			mBitmapDispalyConfig = new BitmapDisplayConfig();
		mBitmapDispalyConfig.setLoadFailedDrawable(context.getResources()
				.getDrawable(R.drawable.display_default_filed));
		mBitmapDispalyConfig.setLoadingDrawable(context.getResources()
				.getDrawable(R.drawable.display_default_image));

		if (mBitmapUtils == null)
			mBitmapUtils = new BitmapUtils(context);
		mBitmapUtils.configDefaultDisplayConfig(mBitmapDispalyConfig);

	}

	/**
	 * The context from the first call builds the instance; contexts passed in later calls are
	 * ignored.
	 */
	public static SyncBitmapUtils getInstance(Context context) {
		if (instance == null) {
			synchronized (SyncBitmapUtils.class) {
				if (instance == null) {
					instance = new SyncBitmapUtils(context);
				}
			}
		}
		return instance;
	}

	public BitmapUtils getBitmapUtils() {
		return mBitmapUtils;
	}

}
