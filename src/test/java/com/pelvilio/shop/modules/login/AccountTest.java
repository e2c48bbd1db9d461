/*
 * Runs registration, login, password reset and the screens' own input checks through the real
 * login, register and reset activities, against the gateway running in the test JVM. SMS codes are
 * read back from the gateway, so a test can type the very code it just asked for. Each test ends
 * by checking the gateway, the shared preferences or the latest toast. The last test stops the
 * gateway to check that the screens recover from a failed request. Every test uses one mobile
 * number, which is unregistered at each start because the gateway gets fresh data for each test.
 */
package com.pelvilio.shop.modules.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.util.MobilePurseSecurityUtils;
import com.pelvilio.shop.R;
import com.pelvilio.shop.ShopTestSupport;
import com.pelvilio.shop.base.AppInfo;
import com.pelvilio.shop.modules.main.activity.MainActivity;
import com.pelvilio.shop.modules.splash.activity.SplashActivity;
import com.pelvilio.shop.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ShopTestSupport {

    private static final String MOBILE = "13800000001";

    @Test
    public void registerWithTheSmsCodeLogInAndSeeTheUserCentre() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        // While logged out, the user-centre entry starts the login screen. That screen is followed
        // rather than built, so its result can later be handed back to main.
        main.findViewById(R.id.ll_user_center).performClick();
        LoginActivity login = follow(LoginActivity.class);
        login.findViewById(R.id.tv_login_register).performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.et_activity_register_phonenum, MOBILE);
        register.findViewById(R.id.btn_activity_register_get_verify_code).performClick();
        // The code exists at the gateway only after it has processed the request, so the test
        // waits for it before typing it.
        waitUntil(() -> gateway.gateway().smsCode(MOBILE, "CUSTOMER_REGISTER") != null);
        type(register, R.id.et_activity_register_verify_code, gateway.gateway().smsCode(MOBILE, "CUSTOMER_REGISTER"));
        type(register, R.id.et_activity_register_passwd, PASSWORD);
        type(register, R.id.et_activity_register_passwd_reconfirm, PASSWORD);
        register.findViewById(R.id.btn_activity_register_ensure).performClick();
        // Registration closes the register screen only on success, so its finishing ends the wait,
        // and the toast is checked after that.
        waitUntil(register::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());

        // The login screen followed earlier is reused. It stayed open under the register screen.
        type(login, R.id.et_login_phonenum, MOBILE);
        type(login, R.id.et_login_passwd, PASSWORD);
        login.findViewById(R.id.btn_login_ensure).performClick();
        waitUntil(login::isFinishing);
        String token = SharedPreferenceUtil.getString(login, "token", null);
        JSONObject byToken = new JSONObject();
        byToken.put("token", token);
        // The gateway resolves the token that login saved to a customer id, and that id must equal
        // the userId saved beside it.
        int customerId = gateway.gateway().call("yplpGateHessianService.getCustomerIdByToken", byToken, null).getIntValue("customerId");
        assertEquals(String.valueOf(customerId), SharedPreferenceUtil.getString(login, "userId", null));
        // The alias stored in the "jpush" preferences is the mobile signed with AppInfo.secretKey.
        assertEquals(MobilePurseSecurityUtils.hmacSign(MOBILE, AppInfo.secretKey),
                login.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null));

        // Robolectric delivers no activity results on its own, so the login's result is handed to
        // main here. The user centre then shows the mobile.
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), null);
        waitUntil(() -> visibleTexts(main.findViewById(android.R.id.content)).contains(MOBILE));
    }

    @Test
    public void loginInAnotherCityReloadsTheCustomersCatalogue() {
        // the app holds Shanghai's catalogue; the new customer is in Beijing, the stand-in's default city
        AppInfo.userInfo.setCityCode("310000");
        // Clearing the cached catalogue means a non-null catalogue afterwards can only have come
        // from this login.
        AppInfo.categories = null;
        logIn(MOBILE);
        // After login the saved city is "110000", the customer's city at the gateway, replacing
        // "310000".
        assertEquals("110000", SharedPreferenceUtil.getString(RuntimeEnvironment.getApplication(), "cityCode", null));
        // goods 7 (spec 701) is sold in Beijing only
        assertNotNull(AppInfo.categories.getGoodsMap().get("701"));
    }

    @Test
    public void resetThePasswordWithACodeAndLogInWithTheNewOne() {
        // logIn registers the number so the reset has an account to change. It also finishes its
        // own login screen, so a fresh one is built here.
        logIn(MOBILE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_find_passwd).performClick();
        FindPassActivity reset = follow(FindPassActivity.class);
        type(reset, R.id.et_activity_changepasswd_phonenum, MOBILE);
        reset.findViewById(R.id.btn_activity_changepasswd_get_verifycode).performClick();
        waitUntil(() -> "验证码已发送，请稍等".equals(ShadowToast.getTextOfLatestToast()));
        // A code the gateway did not send is refused with a toast, and the reset screen stays open
        // for a second try.
        type(reset, R.id.et_activity_changepasswd_verifycode, "12345");
        type(reset, R.id.et_activity_changepasswd_passwd, "newpw1");
        type(reset, R.id.et_activity_changepasswd_passwd_reconfirm, "newpw1");
        reset.findViewById(R.id.btn_activity_changepasswd_sure).performClick();
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The reset needs the code of type "MODIFY_PASSWORD", which is separate from the
        // registration code.
        type(reset, R.id.et_activity_changepasswd_verifycode, gateway.gateway().smsCode(MOBILE, "MODIFY_PASSWORD"));
        reset.findViewById(R.id.btn_activity_changepasswd_sure).performClick();
        waitUntil(reset::isFinishing);
        assertEquals("修改密码成功！", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_phonenum, MOBILE);
        type(login, R.id.et_login_passwd, PASSWORD);
        login.findViewById(R.id.btn_login_ensure).performClick();
        // The old password is now refused, and the login screen stays open.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        type(login, R.id.et_login_passwd, "newpw1");
        login.findViewById(R.id.btn_login_ensure).performClick();
        waitUntil(login::isFinishing);
    }

    @Test
    public void theScreensRefuseWhatTheyCheck() {
        // Registering MOBILE here is what makes the register screen's code request fail later with
        // "该手机号已注册".
        logIn(MOBILE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // assertToast reads the toast straight after the click with no looper run, so each of
        // these refusals must come from the screen itself and not from the gateway.
        type(login, R.id.et_login_phonenum, "1380000");
        assertToast("请输入正确的手机号码", login, R.id.btn_login_ensure);
        type(login, R.id.et_login_phonenum, MOBILE);
        // "abc12" has five characters.
        type(login, R.id.et_login_passwd, "abc12");
        assertToast("密码必须大于6位", login, R.id.btn_login_ensure);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The code request with an empty phone field is refused.
        assertToast("请输入正确的手机号码", register, R.id.btn_activity_register_get_verify_code);
        type(register, R.id.et_activity_register_phonenum, MOBILE);
        assertToast("验证码不能为空！", register, R.id.btn_activity_register_ensure);
        // Each step fills just enough fields to reach the next refusal.
        type(register, R.id.et_activity_register_verify_code, "123456");
        type(register, R.id.et_activity_register_passwd, "abc12");
        assertToast("密码不能少于6位！", register, R.id.btn_activity_register_ensure);
        type(register, R.id.et_activity_register_passwd, PASSWORD);
        // The confirmation differs from the password by its last character.
        type(register, R.id.et_activity_register_passwd_reconfirm, "abc124");
        assertToast("两次输入的密码不相符！", register, R.id.btn_activity_register_ensure);
        // This refusal comes from the gateway, so unlike the checks above it is awaited.
        register.findViewById(R.id.btn_activity_register_get_verify_code).performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));

        FindPassActivity reset = Robolectric.buildActivity(FindPassActivity.class).setup().get();
        type(reset, R.id.et_activity_changepasswd_phonenum, MOBILE);
        assertToast("请输入验证码！", reset, R.id.btn_activity_changepasswd_sure);
        type(reset, R.id.et_activity_changepasswd_verifycode, "123456");
        type(reset, R.id.et_activity_changepasswd_passwd, "newpw1");
        assertToast("两次输入的密码不一致，请检查！", reset, R.id.btn_activity_changepasswd_sure);
        // None of the refused inputs closed a screen.
        assertFalse(login.isFinishing() || register.isFinishing() || reset.isFinishing());
    }

    @Test
    public void aFailedNetworkLeavesNoScreenBlocked() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Stopped after the screens are built, so they start normally and only their requests
        // fail.
        gateway.stop();
        type(login, R.id.et_login_phonenum, MOBILE);
        type(login, R.id.et_login_passwd, PASSWORD);
        login.findViewById(R.id.btn_login_ensure).performClick();
        waitUntil(() -> "您的网络有问题，请重试！".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog shown for the request is closed again after the failure, so the screen is not
        // left blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        type(register, R.id.et_activity_register_phonenum, MOBILE);
        type(register, R.id.et_activity_register_verify_code, "123456");
        type(register, R.id.et_activity_register_passwd, PASSWORD);
        type(register, R.id.et_activity_register_passwd_reconfirm, PASSWORD);
        register.findViewById(R.id.btn_activity_register_ensure).performClick();
        // Registration shows a different failure message from login.
        waitUntil(() -> "您的网络好像有问题，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void assertToast(String expected, Activity activity, int button) {
        activity.findViewById(button).performClick();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
