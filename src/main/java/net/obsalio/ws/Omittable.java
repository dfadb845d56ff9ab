package net.obsalio.ws;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Annotation for the optional element inside composite structure (which is
 * translated into a Record/{}/compound/etc).
 * </p>
 * <p>
 * A field annotated as omittable need not appear in a JSON rendering of the structure.
 * </p>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Omittable {
    /**
     * Defines the "omittability" status for this field.
     */
    boolean value();
}
