/*
 * Distribution boxing states; INIT means waiting, same order as DisorderStatus.
 */
package com.pelvilio.common.enums;

/**
 * 配送装箱状态
 */
public enum DistributionStatus {
	
	SUCCESS,
	
	DISTRIBUTION,
	
	OUT,
	
	SORTING,
	
	PROCESS,
	
	/**等待*/
	INIT;
	
}
