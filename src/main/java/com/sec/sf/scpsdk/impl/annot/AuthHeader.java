/*
 * Runtime-retained annotation for fields and methods, holding a string value and optional, secret
 * and accessToken flags that default to empty or false.
 */
package com.sec.sf.scpsdk.impl.annot;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD, ElementType.METHOD})
public  @interface AuthHeader {
	public String value() default "";
	public boolean optional() default false;
	public boolean secret() default false;
	public boolean accessToken() default false;
}
