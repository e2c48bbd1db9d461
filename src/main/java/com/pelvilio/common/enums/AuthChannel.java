/*
 * Two authentication channels, SINA and QQ; ordinals follow declaration order.
 */
package com.pelvilio.common.enums;

public enum AuthChannel {
	SINA,
	QQ
}
