/*
 * Serializable container entity with no fields beyond its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 容器
 */
public class MeicaiContainer implements Serializable {

	private static final long serialVersionUID = 4195269513192211573L;
}
