/*
 * Optimistic-lock exception: registers a single code, LOCK0001, with its message, and its
 * constructors pass an optional string on to SimpleException.
 */
package com.pelvilio.common.exception;

public class StaleObjectStateException extends SimpleException {
	// 定义乐观锁异常
	public static final String OPTIMISTIC_LOCK_ERROR = "LOCK0001";

	static {
		errMap.put(StaleObjectStateException.OPTIMISTIC_LOCK_ERROR, "乐观锁异常");
	}

	private static final long serialVersionUID = 4039314423110012567L;

	public StaleObjectStateException() {
	}

	public StaleObjectStateException(String errorMsg) {
		super(errorMsg);
	}
}
