/*
 * Builds the POST body for three kinds of API call: anonymous, logged-in with an access token, and
 * gateway. Each builder adds its fields and URL-encodes the JSON parameters for the body. It then
 * computes an HMAC over a fixed-order string of the same fields, using the raw JSON, and adds it
 * as "hmac". getJsonString reads the response body back as a string.
 */
package com.pelvilio.shop.utils;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.pelvilio.common.util.Digest;
import com.pelvilio.shop.base.AppInfo;

import java.net.URLEncoder;

import static com.pelvilio.shop.utils.ConstantUtils.API_VERSION;
import static com.pelvilio.shop.utils.ConstantUtils.APPID;
import static com.pelvilio.shop.utils.ConstantUtils.BEIJING_CITYDOE;
import static com.pelvilio.shop.utils.ConstantUtils.GATE_APPID;

public class HttpUtil {
    public static RequestParams getUnloginParams(String apiname, String params,String methodName) {
        RequestParams rParams = new RequestParams();
        rParams.addBodyParameter("apiname", apiname);
        rParams.addBodyParameter("version", API_VERSION);
        rParams.addBodyParameter("type", "json");
        rParams.addBodyParameter("_param", urlEncode(params));
        rParams.addBodyParameter("appid", APPID);
        rParams.addBodyParameter("methodName", methodName);
        rParams.addBodyParameter("cityCode", BEIJING_CITYDOE);

        // The signed string lists the fields in a fixed order and uses params unencoded, while the
        // body carries the encoded form. Changing the order, a field or the encoding here changes
        // the digest, so the body and the sign string must change together.
        String signSource = "apiname=" + apiname + "&version=" + API_VERSION + "&type=json" +
                "&_param=" + params + "&appid=" + APPID
                + "&methodName="+methodName+
                "&cityCode="+BEIJING_CITYDOE;

        // Signed with AppInfo.secretKey; the gateway builder uses a separate key.
        String sign = Digest.hmacSign(signSource, AppInfo.secretKey);
        rParams.addBodyParameter("hmac", sign);
        return rParams;
    }


    /**
     * 带登录令牌的请求参数
     *
     * @param params json格式的请求参数
     **/
    public static RequestParams getLoginParams(String apiname, String params,String methodName) {
        RequestParams rParams = new RequestParams();
        rParams.addBodyParameter("apiname", apiname);
        rParams.addBodyParameter("version", API_VERSION);
        rParams.addBodyParameter("type", "json");
        rParams.addBodyParameter("_param", urlEncode(params));
        rParams.addBodyParameter("appid", APPID);
        rParams.addBodyParameter("methodName", methodName);
        // The token is read from AppInfo.userInfo, so that object must be set before this is
        // called. The token goes into both the body and the signature, and this variant sends
        // systemCode instead of cityCode.
        rParams.addBodyParameter("accessToken", AppInfo.userInfo.getToken());
        rParams.addBodyParameter("systemCode", "shop");

        String signSource = "apiname=" + apiname + "&version=" + API_VERSION + "&type=json" +
                "&_param=" + params + "&appid=" + APPID + "&methodName="+methodName+
                "&accessToken="+AppInfo.userInfo.getToken()+"&systemCode=shop";

        String sign = Digest.hmacSign(signSource, AppInfo.secretKey);
        rParams.addBodyParameter("hmac", sign);
        return rParams;
    }


    private static String urlEncode(String json) {
        // The one-argument encode uses the platform default charset and turns spaces into '+'.
        return URLEncoder.encode(json);
    }


    /**
     * 得到服务器返回的json格式字符串
     * @param responseInfo http结果信息
     * @return
     */
    public static String getJsonString(ResponseInfo responseInfo) {
        // Expects the request to have produced a String result; any other type fails the cast.
        return   (String) responseInfo.result;
    }
    // 网关查询服务
    public static RequestParams getGateParam(String apiname, String params, String methodName) {
        RequestParams rParams = new RequestParams();
        rParams.addBodyParameter("apiname", apiname);
        rParams.addBodyParameter("version", API_VERSION);
        rParams.addBodyParameter("type", "json");
        rParams.addBodyParameter("_param", urlEncode(params));
        // Gateway calls use GATE_APPID and AppInfo.gateSecretKey and send no city code or token.
        rParams.addBodyParameter("appid", GATE_APPID);
        rParams.addBodyParameter("methodName", methodName);

        String signSource = "apiname=" + apiname + "&version=" + API_VERSION + "&type=json" +
                "&_param=" + params + "&appid=" + GATE_APPID + "&methodName="+methodName;

        String sign = Digest.hmacSign(signSource, AppInfo.gateSecretKey);
        rParams.addBodyParameter("hmac", sign);
        return rParams;
    }
}
