/* Stand-in for the Baidu Map web API (api.map.baidu.com) that LatitudeUtils calls. */
package stubs.baidu;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * geoconv/v1 turns WGS84 points into BD-09 by the published formulas, and geocoder/v2 gives the nearest place
 * of the table in stubs/baidu-places.json (WGS84 coordinates) for a BD-09 location. A request it
 * cannot answer gets a non-zero status.
 */
public class BaiduMapStub {

	private static final String PLACES_FILE = "stubs/baidu-places.json";
	private static final double A = 6378245.0;
	private static final double EE = 0.00669342162296594323;
	private static final double X_PI = Math.PI * 3000.0 / 180.0;

	private static HttpServer server;
	private static List<JSONObject> places;

	/** Starts the stand-in on port 80 of the address api.map.baidu.com resolves to. */
	public static synchronized void start() throws IOException {
		places = JSON.parseArray(new String(Files.readAllBytes(Paths.get(PLACES_FILE)), StandardCharsets.UTF_8),
				JSONObject.class);
		for (JSONObject place : places) {
			double[] bd = wgs84ToBd09(place.getDoubleValue("lng"), place.getDoubleValue("lat"));
			place.put("bdLng", bd[0]);
			place.put("bdLat", bd[1]);
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("api.map.baidu.com"), 80), 0);
		// Only coords is read here: ak, from and to are ignored, so every request is converted
		// from WGS84 to BD-09, while the public geoconv API needs an ak and converts between the
		// systems that from and to name.
		server.createContext("/geoconv/v1/", exchange -> answer(exchange, geoconv(query(exchange))));
		// ak, output and coordtype are ignored as well: the answer is always JSON, and location is
		// always read as BD-09. The public geocoder also takes other coordinate types and formats,
		// and it needs an ak.
		server.createContext("/geocoder/v2/", exchange -> answer(exchange, geocoder(query(exchange))));
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("Baidu map stand-in on http://api.map.baidu.com/");
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
		byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static JSONObject error(int status, String message) {
		JSONObject body = new JSONObject(true);
		body.put("status", status);
		body.put("message", message);
		return body;
	}

	/** coords: "lng,lat" pairs separated by ";"; answers result as a list of {x: lng, y: lat}. */
	private static JSONObject geoconv(Map<String, String> params) {
		String coords = params.get("coords");
		if (coords == null || coords.isEmpty()) {
			return error(24, "coords format error");
		}
		List<JSONObject> result = new ArrayList<JSONObject>();
		for (String point : coords.split(";")) {
			double[] lngLat = parsePair(point);
			if (lngLat == null) {
				return error(24, "coords format error");
			}
			double[] bd = wgs84ToBd09(lngLat[0], lngLat[1]);
			JSONObject xy = new JSONObject(true);
			xy.put("x", bd[0]);
			xy.put("y", bd[1]);
			result.add(xy);
		}
		JSONObject body = new JSONObject(true);
		body.put("status", 0);
		body.put("result", result);
		return body;
	}

	/** location: "lat,lng" in BD-09; answers the nearest place of the table. */
	private static JSONObject geocoder(Map<String, String> params) {
		double[] latLng = parsePair(params.get("location"));
		if (latLng == null) {
			return error(2, "Request Parameter Error:location invalid");
		}
		JSONObject nearest = null;
		double best = Double.MAX_VALUE;
		double cosLat = Math.cos(Math.toRadians(latLng[0]));
		for (JSONObject place : places) {
			double dLng = (place.getDoubleValue("bdLng") - latLng[1]) * cosLat;
			double dLat = place.getDoubleValue("bdLat") - latLng[0];
			if (dLng * dLng + dLat * dLat < best) {
				best = dLng * dLng + dLat * dLat;
				nearest = place;
			}
		}
		// The address is that of the nearest table entry, with only these fields, whereas the
		// public service reverse-geocodes the point itself and returns more fields.
		JSONObject component = new JSONObject(true);
		component.put("country", "中国");
		for (String field : new String[] { "province", "city", "district", "street" }) {
			component.put(field, nearest.getString(field));
		}
		String province = nearest.getString("province");
		String city = nearest.getString("city");
		JSONObject location = new JSONObject(true);
		location.put("lng", latLng[1]);
		location.put("lat", latLng[0]);
		JSONObject result = new JSONObject(true);
		result.put("location", location);
		result.put("formatted_address", (province.equals(city) ? "" : province) + city
				+ nearest.getString("district") + nearest.getString("street"));
		result.put("addressComponent", component);
		JSONObject body = new JSONObject(true);
		body.put("status", 0);
		body.put("result", result);
		return body;
	}

	private static double[] parsePair(String pair) {
		String[] parts = pair == null ? new String[0] : pair.split(",");
		try {
			return parts.length == 2 ? new double[] { Double.parseDouble(parts[0]), Double.parseDouble(parts[1]) }
					: null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** WGS84 to GCJ-02 (offset inside China only), then GCJ-02 to BD-09; returns {lng, lat}. */
	private static double[] wgs84ToBd09(double lng, double lat) {
		double gcjLng = lng;
		double gcjLat = lat;
		if (lng >= 72.004 && lng <= 137.8347 && lat >= 0.8293 && lat <= 55.8271) {
			double radLat = lat / 180.0 * Math.PI;
			double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
			double sqrtMagic = Math.sqrt(magic);
			gcjLat += transformLat(lng - 105.0, lat - 35.0) * 180.0 / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
			gcjLng += transformLng(lng - 105.0, lat - 35.0) * 180.0 / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
		}
		double z = Math.sqrt(gcjLng * gcjLng + gcjLat * gcjLat) + 0.00002 * Math.sin(gcjLat * X_PI);
		double theta = Math.atan2(gcjLat, gcjLng) + 0.000003 * Math.cos(gcjLng * X_PI);
		return new double[] { z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006 };
	}

	private static double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	private static double transformLng(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
		return ret;
	}
}
