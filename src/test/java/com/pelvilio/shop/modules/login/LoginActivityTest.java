package com.pelvilio.shop.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelvilio.shop.R;
import com.pelvilio.shop.base.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void loginScreenStartsWithItsInputsAfterTheAppStartUp() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.et_login_phonenum) instanceof EditText);
        assertTrue(activity.findViewById(R.id.et_login_passwd) instanceof EditText);
        // ShopApplication restored the user with the default city before any screen
        assertEquals("110000", AppInfo.userInfo.getCityCode());
        assertEquals(0, AppInfo.shopMart.getTotalNum());
    }
}
