/*
 * Returns the local host's address, or the loopback literal when the host cannot be resolved.
 */
package com.pelvilio.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * 本机IP
 */
public class IPUtils {

	public static String getIp() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (UnknownHostException e) {
			return "127.0.0.1";
		}
	}
}
