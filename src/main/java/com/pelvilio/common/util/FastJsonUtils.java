package com.pelvilio.common.util;

import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * fastjson序列化选项
 */
public class FastJsonUtils {

	/** 输出空值，不用循环引用 */
	public static SerializerFeature[] features = { SerializerFeature.WriteMapNullValue,
			SerializerFeature.DisableCircularReferenceDetect };
}
