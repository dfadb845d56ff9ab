/*
 * Limits which Authorizer fields a FieldVisitor gets to see. The constructor takes the names of
 * the fields to expose. visitFieldsInstance then passes only those named fields to the supplied
 * visitor, with each field's element class and an exposure type, and writes back whatever the
 * visitor returns. Fields that were not named are never passed to the visitor and keep their
 * current values.
 */
package com.sec.android.ngen.common.alib.systemcommon.utils.up;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.obsalio.ws.Exposure.ExposureType;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride.FieldVisitorOverrider;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.ComplexAuthority;
import net.obsalio.ws.v1.SimpleApplicationAuthority;
import net.obsalio.ws.v1.SimpleAuthority;
import net.obsalio.ws.v1.authz.authorizer.Authorizer;

/**
 * This visitor class exposes Authorizer fields filtered by the input criteria
 */
final public class AuthorizerFieldsFilteringVisitor implements FieldVisitorOverrider {
    /**
     * Each name is matched exactly and case-sensitively against the eight field names handled
     * below. Duplicate names collapse into one entry, and unrecognised names have no effect.
     */
    private final Set<String> mFields;

    /**
     * Calling this with no arguments gives an empty set, so no field is ever visited.
     */
    public AuthorizerFieldsFilteringVisitor(String... fields) {
        mFields = new HashSet<String>(Arrays.asList(fields));
    }

    @Override
    public <T extends StructureTypeBase> boolean visitFieldsInstance(T inStruct, Class<? super T> unknownFields,
            FieldVisitor inFieldVisitor, Object inParam) {
        // The cast throws ClassCastException unless inStruct is an Authorizer, so this overrider
        // may only be used for Authorizer structures, for example by registering it for that class
        // in a CompositeFieldVisitorOverride.
        Authorizer authorizer = (Authorizer) inStruct;
        if (mFields.contains("simpleAuthorities")) {
            // The value returned by visitField replaces the field. Whatever the visitor hands
            // back, including a different object, becomes the Authorizer's new value.
            authorizer.simpleAuthorities = inFieldVisitor.visitField(inParam,
                    "simpleAuthorities",
                    authorizer.simpleAuthorities,
                    SimpleAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        if (mFields.contains("complexAuthorities")) {
            authorizer.complexAuthorities = inFieldVisitor.visitField(inParam,
                    "complexAuthorities",
                    authorizer.complexAuthorities,
                    ComplexAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        if (mFields.contains("simpleApplicationAuthorities")) {
            authorizer.simpleApplicationAuthorities = inFieldVisitor.visitField(inParam,
                    "simpleApplicationAuthorities",
                    authorizer.simpleApplicationAuthorities,
                    SimpleApplicationAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        if (mFields.contains("simpleAuthoritiesCap")) {
            authorizer.simpleAuthoritiesCap = inFieldVisitor.visitField(inParam,
                    "simpleAuthoritiesCap",
                    authorizer.simpleAuthoritiesCap,
                    SimpleAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        if (mFields.contains("simpleAuthoritiesProviderCap")) {
            authorizer.simpleAuthoritiesProviderCap = inFieldVisitor.visitField(inParam,
                    "simpleAuthoritiesProviderCap",
                    authorizer.simpleAuthoritiesProviderCap,
                    SimpleAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        if (mFields.contains("complexAuthoritiesCap")) {
            authorizer.complexAuthoritiesCap = inFieldVisitor.visitField(inParam,
                    "complexAuthoritiesCap",
                    authorizer.complexAuthoritiesCap,
                    ComplexAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        if (mFields.contains("simpleApplicationAuthoritiesCap")) {
            authorizer.simpleApplicationAuthoritiesCap = inFieldVisitor.visitField(inParam,
                    "simpleApplicationAuthoritiesCap",
                    authorizer.simpleApplicationAuthoritiesCap,
                    SimpleApplicationAuthority.class,
                    true,
                    ExposureType.XOA_WEB);
        }
        // This field is exposed as UNIFIED_PROTOCOL, while the other seven fields use XOA_WEB.
        if (mFields.contains("hiddenAuthorities")) {
            authorizer.hiddenAuthorities = inFieldVisitor.visitField(inParam,
                    "hiddenAuthorities",
                    authorizer.hiddenAuthorities,
                    SimpleAuthority.class,
                    true,
                    ExposureType.UNIFIED_PROTOCOL);
        }
        // Reports true even when none of the names matched and nothing was visited.
        return true;
    }
}
