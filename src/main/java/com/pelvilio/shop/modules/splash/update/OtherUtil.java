/*
 * Static helpers for the update flow: app version and package lookups, an MD5 hex string, and the
 * file name, storage path and cleanup of the downloaded APK.
 */
package com.pelvilio.shop.modules.splash.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Random;

public class OtherUtil {
	/**
	 * 获得版本标识
	 * @param mContext 
	 * @return
	 */
	public static int getVersionCode(Context mContext) {

		// Stays 0 if the package lookup throws, so callers see 0 rather than an exception.
		int i = 0;
		try {
			PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
			i = pi.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return i;
	}

	/**
	 * 获取包名
	 * @param mContext
	 * @return
	 */
	public static String getPackageName(Context mContext) {
		return mContext.getPackageName();
	}

	/**
	 * 获取MD5
	 * @param inputStr
	 * @return
	 */
	public static String getMD5(String inputStr) {

		String s = null;
		if (inputStr != null) {
			try {
				MessageDigest md = MessageDigest.getInstance("MD5");
				md.update(inputStr.getBytes());
				// BigInteger drops leading zero digits, so the loop pads the hex string back to
				// the full 32 characters of a 128-bit digest.
				String md5Str = new BigInteger(1, md.digest()).toString(16);
				while (md5Str.length() < 32) {
					md5Str = "0" + md5Str;
				}
				s = md5Str;
			} catch (Exception e) {
			}
		}

		return s;
	}

	/**
	 * 获取随机数
	 * @return
	 */
	public static int getRandom() {
		return new Random().nextInt();
	}

	/**
	 * 获取文件名
	 * @return
	 */
	public static String getFileName(String url) {
		// Takes the text after the last slash: "a/b/shop.apk" gives "shop.apk".
		String result[] = url.split("\\/");

		return result[result.length - 1];
	}

	/**
	 * 获取文件的存放路径
	 * @return
	 */
	public static String getFilePath(String fileName) {

		// The path is the external storage root plus /exampleshop/ plus the name; the directory
		// itself is not created here.
		StringBuffer path = new StringBuffer(Environment.getExternalStorageDirectory().toString());
		path.append("/exampleshop/");
		path.append(fileName);

		return path.toString();
	}

	public static void checkAPKAndDelete(String filePath) {

		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
		}
	}
}
