/*
 * Mixed boxing states; same six constants and order as DistributionStatus.
 */
package com.pelvilio.common.enums;

/**
 * 混装装箱状态
 */
public enum DisorderStatus {
	
	SUCCESS,
	
	DISTRIBUTION,
	
	OUT,
	
	SORTING,
	
	PROCESS,
	
	/**等待*/
	INIT;
	
}
