/*
 * Serializable purchase order detail entity that declares only its serialization version.
 */
package com.pelvilio.common.entity;

import java.io.Serializable;

/**
 * 采购单明细
 */
public class MeicaiPurchaseOrderDetail implements Serializable {

	private static final long serialVersionUID = 396361666957758680L;
}
