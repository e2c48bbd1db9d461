package com.pelvilio.common.enums;

/**
 * @desc 客户类型
 */
public enum CustomerRestaurantType {

	/** 火锅 */
	HOTPOT,

	/** 菜馆 */
	DISHES,

	/** 面馆 */
	NOODLE,

	/** 其他 */
	OTHER;
}
