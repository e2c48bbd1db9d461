/*
 * Serializable goods PN entity that declares only its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 商品PN码
 */
public class MeicaiGoodsPn implements Serializable {

	private static final long serialVersionUID = 1928478689004316506L;
}
