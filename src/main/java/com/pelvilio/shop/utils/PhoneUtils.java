package com.pelvilio.shop.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话
 */
public class PhoneUtils {
    public static void dial(Context mContext, String phoneNum) {
        // Use format with "tel:" and phone number to create phoneNumber


        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ StringUtils.getPhoneNum(phoneNum)));
        mContext.startActivity(intent);
    }
}
