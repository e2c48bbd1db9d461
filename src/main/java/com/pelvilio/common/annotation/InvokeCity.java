/*
 * Marks a method or parameter, kept at runtime so it can be read by reflection; argPos gives the
 * position of the argument that holds the city id.
 */
package com.pelvilio.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注城市id所在的参数位置
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.PARAMETER,ElementType.METHOD})
public @interface InvokeCity {

	public int argPos();
}
