package com.pelvilio.common.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * 异常基类：各模块异常在自己的静态块里把错误码的文字放进同一个errMap。
 */
public class SimpleException extends RuntimeException {

	private static final long serialVersionUID = 4187362514120139012L;

	/**
	 * One map for every subclass, so the codes share one namespace.
	 */
	protected static final Map<String, String> errMap = new HashMap<String, String>();

	public SimpleException() {
		super();
	}

	/**
	 * The message is the text stored under the code, or the code itself when it has none.
	 */
	public SimpleException(String code) {
		super(code == null ? null : errMap.getOrDefault(code, code));
	}

	/**
	 * 取错误码对应的文字；没有文字的错误码返回null。
	 */
	public static String getErrMsg(String code) {
		return code == null ? null : errMap.get(code);
	}
}
