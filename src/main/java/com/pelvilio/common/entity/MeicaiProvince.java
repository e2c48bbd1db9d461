/*
 * Serializable province entity with no fields beyond its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 省份
 */
public class MeicaiProvince implements Serializable {

	private static final long serialVersionUID = 2687635328174246392L;
}
