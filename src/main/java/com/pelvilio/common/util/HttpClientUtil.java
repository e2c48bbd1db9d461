package com.pelvilio.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求工具
 */
public class HttpClientUtil {

	/**
	 * GET the url, with params (may be null) added to its query, and return the body read in
	 * the given charset.
	 */
	public static String getResponseByGet(String url, Map<String, String> params, String charset)
			throws IOException {
		StringBuilder query = new StringBuilder(url);
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				query.append(query.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), charset))
						.append('=').append(URLEncoder.encode(e.getValue(), charset));
			}
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(query.toString()).openConnection();
		try (InputStream in = conn.getInputStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			return out.toString(charset);
		} finally {
			conn.disconnect();
		}
	}
}
