/*
 * Serializable operation log entity that declares only its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 操作日志
 */
public class YplpOperateLog implements Serializable {

	private static final long serialVersionUID = 990120612517596917L;
}
