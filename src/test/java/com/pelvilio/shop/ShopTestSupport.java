package com.pelvilio.shop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.util.MobilePurseSecurityUtils;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;
import stubs.gateway.GatewayServer;

/**
 * The app's screen tests: the gateway stand-in runs in the test JVM with fresh data for each test, and the
 * app reaches it through stubs/hosts, as it would its back end.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestSupport {

    protected GatewayServer gateway;

    @Before
    public void startGateway() throws Exception {
        // the screens of earlier tests stay registered on the app's static bus and would answer this test's events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        gateway = GatewayServer.start("api.shop.example", 80);
    }

    @After
    public void stopGateway() {
        if (gateway != null) {
            gateway.stop();
        }
    }

    /** The password of the customers {@link #logIn} makes. */
    public static final String PASSWORD = "abc123";

    /**
     * Registers a customer at the gateway (its SMS code read from the stand-in) and logs them in through the
     * login screen, as a person would; returns when the login screen has closed.
     */
    protected void logIn(String mobile) {
        JSONObject sms = new JSONObject();
        sms.put("mobile", mobile);
        sms.put("smsType", "CUSTOMER_REGISTER");
        gateway.gateway().call("yplpAppCommonService.sendSms", sms, null);
        JSONObject user = new JSONObject();
        user.put("mobile", mobile);
        user.put("password", MobilePurseSecurityUtils.secrect(PASSWORD, AppInfo.secretKey));
        user.put("randomCode", gateway.gateway().smsCode(mobile, "CUSTOMER_REGISTER"));
        gateway.gateway().call("yplpAppUserService.registerUser", user, null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phonenum)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_passwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login_ensure).performClick();
        waitUntil(login::isFinishing);
    }

    /** Runs the main looper, where the answers from the network arrive, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of that type and brings it up. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null && started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
