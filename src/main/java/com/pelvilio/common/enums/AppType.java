package com.pelvilio.common.enums;

/**
 * Reordering or inserting constants changes ordinal() and values() order.
 */
public enum AppType {

	/** android */
	ANDROID,

	/** ios */
	IOS;
}
