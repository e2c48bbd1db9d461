/*
 * Serializable employee entity that declares only its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 员工
 */
public class AdminEmployee implements Serializable {

	private static final long serialVersionUID = 434098205243707435L;
}
