package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for xUtils 2's RequestParams (com.lidroid.xutils), which no registry here serves:
 * body parameters, sent by HttpUtils as an application/x-www-form-urlencoded UTF-8 form in the
 * order they were added (a null value is sent as the bare name).
 */
public class RequestParams {

    private final List<String[]> bodyParams = new ArrayList<String[]>();

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[] { name, value });
    }

    /** The form body HttpUtils posts. */
    public String formBody() throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (String[] param : bodyParams) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param[0], "UTF-8"));
            if (param[1] != null) {
                body.append('=').append(URLEncoder.encode(param[1], "UTF-8"));
            }
        }
        return body.toString();
    }
}
