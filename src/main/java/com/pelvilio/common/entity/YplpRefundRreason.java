/*
 * Serializable refund reason entity that declares only its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 退货原因
 */
public class YplpRefundRreason implements Serializable {

	private static final long serialVersionUID = 1109862194316708751L;
}
