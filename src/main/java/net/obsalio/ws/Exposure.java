package net.obsalio.ws;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Annotation to retain the exposure of resources and method on the target host.
 * </p>
 * 
 * @see ExposureType
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.TYPE})
public @interface Exposure {

    /**
     * This enumeration provides the valid type of exposure for resources and
     * method addressable by the host system.
     * 
     */
    public enum ExposureType {
        /**
         * Pure internal. Strictly not addressable.
         */
        INTERNAL,

        /**
         * Will be exposed in the Unified Protocol API.
         */
        UNIFIED_PROTOCOL,

        /**
         * Addressable/accessible only via the Web Service layer.
         */
        XOA_WEB;
    }

    /**
     * Defines the semantics of the marked object's exposure in the service.
     * 
     * @return the {@link ExposureType}.
     */
    ExposureType value();
}
