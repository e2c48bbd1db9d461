/*
 * Reacts to push-notification broadcasts. When the user opens a notification, it reads a JSON
 * object from the notification's extra data and checks its "type" field. It then launches
 * MainActivity, either plainly or with a "type" extra set to TODAY_RECEIVING_NOTE so a transport
 * notice can be told apart.
 */
package com.pelvilio.shop.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.utils.ConstantUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {
    static final String AD_MESSAGE = "mainPage";
    static final String TRANSPORT_MESSAGE = "transPortMessage";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Notifications that merely arrive are ignored; only an opened notification leads to
        // navigation.
        if (intent.getAction().equals(JPushInterface.ACTION_NOTIFICATION_RECEIVED)) {
        } else if (intent.getAction().equals(JPushInterface.ACTION_NOTIFICATION_OPENED)) {
            Bundle bundle = intent.getExtras();
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            try {
                // Malformed JSON or a missing "type" key throws JSONException, which is logged
                // below, so no activity starts; an unrecognised type also starts none.
                JSONObject jsonObject = new JSONObject(extras);
                if (jsonObject.getString("type").equals(AD_MESSAGE)) {
                    Intent i = new Intent(context, MainActivity.class);
                    // A receiver's context is not an Activity, so starting one from here needs
                    // NEW_TASK.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }else if(jsonObject.getString("type").equals(TRANSPORT_MESSAGE)){
                    Intent i = new Intent(context, MainActivity.class);
                    i.putExtra("type",ConstantUtils.TODAY_RECEIVING_NOTE);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
