package stubs.gateway;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelvilio.common.util.Digest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The gateway stand-in answers a call signed as the app signs it and refuses one whose hmac does not fit. */
public class GatewayServerTest {

    @Test
    public void answersARightHmacAndRefusesAWrongOne() throws IOException {
        GatewayServer server = GatewayServer.start("api.shop.example", 80);
        try {
            JSONObject answered = getCityCode("上海市", "上海市");
            assertEquals("true", answered.getString("success"));
            assertEquals(310000, answered.getJSONObject("result").getIntValue("cityCode"));

            JSONObject refused = getCityCode("上海市", "北京市");
            assertEquals("false", refused.getString("success"));
            assertEquals("签名错误，请求被拒绝", refused.getJSONObject("result").getString("errMsg"));
        } finally {
            server.stop();
        }
    }

    /** Posts getCityCode for sentCity as shop HttpUtil.getUnloginParams does, its hmac signed over signedCity. */
    private static JSONObject getCityCode(String sentCity, String signedCity) throws IOException {
        String form = "apiname=yplpAppCommonService&version=1.0&type=json&_param=%s&appid=YOUR_APP_ID&methodName=getCityCode&cityCode=110000";
        String sent = "{\"paramMap\":\"{\\\"cityName\\\":\\\"" + sentCity + "\\\"}\"}";
        String signed = sent.replace(sentCity, signedCity);
        String twice = URLEncoder.encode(URLEncoder.encode(sent, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        String body = String.format(form, twice) + "&hmac=" + Digest.hmacSign(String.format(form, signed), "shop-app-secret");
        HttpURLConnection connection = (HttpURLConnection) new URL("http://api.shop.example/gate/api.do?").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
