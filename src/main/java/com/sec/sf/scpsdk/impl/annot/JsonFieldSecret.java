/*
 * Marker annotation with no members, kept at runtime so reflection can find the fields that carry
 * it.
 */
package com.sec.sf.scpsdk.impl.annot;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD})
public @interface JsonFieldSecret {
}
