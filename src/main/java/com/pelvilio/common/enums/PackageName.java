/*
 * Four application identifiers; valueOf needs the exact uppercase names.
 */
package com.pelvilio.common.enums;

public enum PackageName {
	SHOP,
	TMS,
	ERP,
	CRM
}
