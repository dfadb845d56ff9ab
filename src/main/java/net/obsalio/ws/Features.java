package net.obsalio.ws;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation of the features represented by the specified resource.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({
    // Allowed on methods, fields and types, and retained at runtime so it can be read
    // reflectively.
    ElementType.METHOD, ElementType.FIELD, ElementType.TYPE
})
public @interface Features {
    /**
     * Defines the full set of features under the specified resource.
     */
    String [] value();
}
