/*
 * Tests LatitudeUtils against a map-service server started before the class and stopped after it:
 * converting WGS-84 coordinates to Baidu coordinates, looking up the address of a point, and
 * returning null for unusable input.
 */
package com.pelvilio.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.baidu.BaiduMapStub;

public class LatitudeUtilsTest {

	@BeforeClass
	public static void startBaidu() throws Exception {
		BaiduMapStub.start();
	}

	@AfterClass
	public static void stopBaidu() {
		BaiduMapStub.stop();
	}

	@Test
	public void convertsTiananmenToBaiduAndFindsItsAddress() {
		// Longitude comes first, then latitude; the converted values are compared within 0.001
		// because the conversion is approximate.
		Map<String, String> bd = LatitudeUtils.convertWgs84ToBaidu("116.3912", "39.9073");
		assertEquals(116.404, Double.parseDouble(bd.get("lng")), 0.001);
		assertEquals(39.915, Double.parseDouble(bd.get("lat")), 0.001);
		// The converted strings are fed straight into the address lookup, chaining the two calls.
		Map<String, String> address = LatitudeUtils.getBaiduAddressByLocation(bd.get("lng"), bd.get("lat"));
		assertEquals("北京市东城区东长安街", address.get("addressInfo"));
		assertEquals("中国北京市北京市东城区东长安街", address.get("country") + address.get("province")
				+ address.get("city") + address.get("district") + address.get("street"));
		// A second point checks that the address follows the coordinates rather than being fixed.
		assertEquals("广东省广州市海珠区阅江西路",
				LatitudeUtils.getBaiduAddressByLocation("113.336", "23.112").get("addressInfo"));
	}

	@Test
	public void blankInputOrNonZeroStatusGivesNull() {
		// Blank or empty coordinate text gives null rather than a request result.
		assertNull(LatitudeUtils.convertWgs84ToBaidu(" ", "39.9073"));
		assertNull(LatitudeUtils.getBaiduAddressByLocation("116.404", ""));
		// Text that is not a number also gives null.
		assertNull(LatitudeUtils.getBaiduAddressByLocation("东经", "39.915"));
	}
}
