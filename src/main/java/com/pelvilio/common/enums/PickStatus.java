package com.pelvilio.common.enums;

/**
 * 出库状态
 */
public enum PickStatus {
	
	/**拣货*/
	PICK,
	/**
	 * Add states after REPLENISHMENT so that earlier ordinals stay the same.
	 */
	SUCCESS,
	REVIEW,
	DISTRIBUTE,
	FINE,
	/**等待*/
	INIT,
	/**拣货完成*/
	PICKFINE,
	//补货中
	REPLENISHMENT;
}
