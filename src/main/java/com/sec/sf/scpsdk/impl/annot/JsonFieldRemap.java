/*
 * Field annotation kept at runtime whose value has no default, so each use must give a string.
 */
package com.sec.sf.scpsdk.impl.annot;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD})
public  @interface JsonFieldRemap {
	public String value();
}
